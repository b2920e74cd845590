/*
 * Builds a full-size action bar for multi-select deletion from an inflated layout with back,
 * select-all and delete controls, and forwards each tap to a listener. It keeps one select-all
 * flag that drives the select-all icon: taps toggle or reset the flag before the listener is told,
 * while setSelectedAll lets the caller sync the flag without a callback.
 */
package com.zalveren.reader.ui.widget.actionbar;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;

import com.zalveren.reader.R;

public class MultipleDeleteActionBar implements KonoActionBar {

    private static final String TAG = "MultipleDeleteActionBar";

    private final View      contentView;
    private final TextView  selectAllBtn;

    /**
     * Starts false, but the constructor never calls bindSelectImage, so the icon comes from the
     * layout until the flag first changes.
     */
    private boolean isSelected = false;

    public MultipleDeleteActionBar(Activity activity, boolean hasSelectAll, MultipleDeleteListener listener) {
        contentView = View.inflate(activity, R.layout.multiple_delete_toolbar, null);

        selectAllBtn = contentView.findViewById(R.id.select_all);

        contentView.findViewById(R.id.back).setOnClickListener(view -> {
            isSelected = false;
            bindSelectImage();

            listener.onBack();
        });

        selectAllBtn.setVisibility(hasSelectAll ? View.VISIBLE : View.GONE);
        selectAllBtn.setOnClickListener(view -> {
            isSelected = !isSelected;
            bindSelectImage();

            listener.onSelectAll(isSelected);
        });

        contentView.findViewById(R.id.delete).setOnClickListener(view -> listener.onDelete());
    }

    @Override
    public View getView() {
        return contentView;
    }

    @Override
    public ActionBar.LayoutParams getLayoutParams() {
        return new ActionBar.LayoutParams(ActionBar.LayoutParams.MATCH_PARENT, ActionBar.LayoutParams.MATCH_PARENT);
    }

    /**
     * Runs the same handler as a tap on back, so the flag and icon are reset and onBack is called.
     */
    public void clickBack() {
        contentView.findViewById(R.id.back).callOnClick();
    }

    public void setSelectedAll(boolean value) {
        isSelected = value;
        bindSelectImage();
    }

    private void bindSelectImage() {
        selectAllBtn.setCompoundDrawablesRelativeWithIntrinsicBounds(isSelected ? R.drawable.icon_selected :
                R.drawable.icon_normal, 0, 0, 0);
    }

    public interface MultipleDeleteListener {
        void onBack();
        void onSelectAll(boolean isSelectedAll);
        void onDelete();
    }
}
