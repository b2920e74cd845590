/*
 * Shows a bottom sheet that is either an alert (title, message and an OK button) or a
 * single-choice list (title, items and a current index). Each newInstance overload sets the fields
 * and also stores them in the arguments, and onCreate reads them back from the arguments when the
 * fields are empty. onShowSheetContent picks the mode, and a non-null message takes priority over
 * items. Choosing a row reports its position to the target fragment through onActivityResult and
 * then dismisses the sheet; the cancel button only dismisses it.
 */
package com.zalveren.reader.ui.bottomsheet;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.zalveren.reader.R;
import com.zalveren.reader.adapters.bottomsheet.SettingSheetAdapter;
import com.zalveren.reader.tools.LayoutUtils;
import com.zalveren.reader.tools.item_decoration.MyDividerItemDecoration;

import java.util.ArrayList;
import java.util.List;

public class SettingSheet extends BaseBottomSheet {

    private static final String TAG = "SettingSheet";

    String mTitle;
    String mMessage;
    ArrayList<String> mItems;
    /**
     * Position that starts out selected, handed to the adapter.
     */
    int mIndex;

    /**
     * Extra key under which the chosen position reaches the target fragment's onActivityResult.
     */
    public static final String SELECTED_POSITION = "selected_position";

    @BindView(R.id.title) TextView mTitleView;
    @BindView(R.id.message) TextView mMessageView;
    @BindView(R.id.recycler_view) RecyclerView mRecyclerView;
    @BindView(R.id.cancel) TextView mCancelView;


    @Override
    public int getResourceId() {
        return R.layout.setting_sheet_layout;
    }

    @Override
    public int getTheme() {
        return R.style.TransparentBottomSheet;
    }

    @Override
    public boolean isFullScreen() {
        return false;
    }


    public static SettingSheet newInstance(String title, String message) {
        SettingSheet settingSheet = new SettingSheet();
        settingSheet.mTitle = title;
        settingSheet.mMessage = message;
        // Also kept in the arguments, so that a sheet recreated by the system gets them back in
        // onCreate.
        Bundle args = new Bundle();
        args.putString("title", title);
        args.putString("message", message);
        settingSheet.setArguments(args);

        return settingSheet;
    }

    public static SettingSheet newInstance(String title, List<String> items, int index) {
        SettingSheet settingSheet = new SettingSheet();
        settingSheet.mTitle = title;
        // The copy is also the list put into the arguments, so the field and the arguments hold
        // the same items.
        settingSheet.mItems = new ArrayList<>(items);
        settingSheet.mIndex = index;
        Bundle args = new Bundle();
        args.putString("title", title);
        args.putStringArrayList("items", settingSheet.mItems);
        args.putInt("index", index);
        settingSheet.setArguments(args);

        return settingSheet;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A null mTitle is the sign that the fields were not set. For the list form the arguments
        // have no message, so getString returns null and the list mode is still chosen. For the
        // alert form there is no index, so getInt returns 0.
        if (mTitle == null && getArguments() != null) {
            mTitle = getArguments().getString("title");
            mMessage = getArguments().getString("message");
            mItems = getArguments().getStringArrayList("items");
            mIndex = getArguments().getInt("index");
        }
    }


    @Override
    public void onInitBehavior(BottomSheetBehavior<View> behavior) {
        behavior.setHideable(false);
    }


    @Override
    public void onShowSheetContent() {
        mTitleView.setText(mTitle);

        // A message wins over items, so a sheet carrying both shows only the alert.
        if (mMessage != null) {
            // alert with custom message
            mMessageView.setVisibility(View.VISIBLE);
            mMessageView.setText(mMessage);
            // In the alert form the single button reads OK, though it still only dismisses.
            mCancelView.setText(R.string.ok);
        } else if (getActivity() != null && mItems != null) {
            // selection sheet
            Drawable horizontalDivider = ContextCompat.getDrawable(mContext, R.drawable.listview_divider_2);

            final SettingSheetAdapter settingSheetAdapter
                    = new SettingSheetAdapter(getActivity(), mItems, mIndex, selectedPosition -> {
                        // With no target fragment the choice is not reported, but the sheet is
                        // still dismissed.
                        if (getTargetFragment() != null) {
                            Intent intent = new Intent();
                            intent.putExtra(SELECTED_POSITION, selectedPosition);
                            // The request code is the one registered together with the target
                            // fragment, so that fragment can tell which sheet answered.
                            getTargetFragment().onActivityResult(getTargetRequestCode(), Activity.RESULT_OK, intent);
                        }
                        dismiss();
                    });
            mRecyclerView.setVisibility(View.VISIBLE);
            mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
            mRecyclerView.setAdapter(settingSheetAdapter);
            mRecyclerView.addItemDecoration(new MyDividerItemDecoration(
                    position -> position < settingSheetAdapter.getItemCount() - 1 ? horizontalDivider : null));
            // In the list form the button reads as cancel, because leaving without a choice
            // reports nothing.
            mCancelView.setText(R.string.login_page_2_cancel);

            int padding = LayoutUtils.dpToPx(mContext, 16.0F);
            mRecyclerView.setPadding(padding, 0 , padding, 0);
        }
    }

    @OnClick(R.id.cancel)
    void onClickCancel() {
        dismiss();
    }

}
