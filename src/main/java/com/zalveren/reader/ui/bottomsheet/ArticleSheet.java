/*
 * Shows a list of articles in a bottom sheet. The title depends on the mode (fit reading, bookmark
 * or audio) and includes the article count. newInstance stores the list and the mode in plain
 * fields, and onShowSheetContent reads them when BaseBottomSheet builds the dialog. The adapter
 * receives the mode and the sheet's dismiss method, so a row can close the sheet.
 */
package com.zalveren.reader.ui.bottomsheet;

import android.content.DialogInterface;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.zalveren.reader.R;
import com.zalveren.reader.adapters.bottomsheet.ArticleSheetAdapter;
import com.zalveren.reader.model.Article;
import com.zalveren.reader.tools.LayoutUtils;
import com.zalveren.reader.tools.item_decoration.MyDividerItemDecoration;

import java.util.ArrayList;

public class ArticleSheet extends BaseBottomSheet {
    private static final String TAG = "ArticleSheet";

    public enum Mode {
        FIT_READING,
        BOOKMARK,
        AUDIO
    }

    @BindView(R.id.title)
    TextView mTitle;
    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;

    ArrayList<Article> mArticles;
    Mode mMode;

    /**
     * Keeps the caller's list itself, not a copy. The mode must be non-null, because the switch on
     * a null enum throws a NullPointerException.
     */
    public static ArticleSheet newInstance(ArrayList<Article> articles, Mode mode) {
        ArticleSheet sheet = new ArticleSheet();
        sheet.mArticles = articles;
        sheet.mMode = mode;

        return sheet;
    }

    @Override
    public void onInitBehavior(@NonNull BottomSheetBehavior<View> behavior) {
        // Dragging down cannot hide the sheet.
        behavior.setHideable(false);
    }

    @Override
    public void onShowSheetContent() {
        // Each format string takes the article count; for example, 3 articles puts 3 into the
        // chosen title.
        switch (mMode) {
            case FIT_READING:
                mTitle.setText(getString(R.string.article_sheet_fit_reading, mArticles.size()));
                break;
            case BOOKMARK:
                mTitle.setText(getString(R.string.article_sheet_bookmark, mArticles.size()));
                break;
            case AUDIO:
                mTitle.setText(getString(R.string.article_sheet_audio, mArticles.size()));
                break;
        }

        if (getActivity() != null) {
            Drawable drawable = ContextCompat.getDrawable(mContext, R.drawable.listview_divider_2);
            ArticleSheetAdapter adapter = new ArticleSheetAdapter(getActivity(), mArticles, mMode,
                    this::dismiss);
            MyDividerItemDecoration itemDecoration = new MyDividerItemDecoration(position -> {
                // The last row gets no divider. For example, with 5 items, positions 0 to 3 get
                // the drawable and position 4 gets null.
                if (position >= (adapter.getItemCount() - 1)) return null;
                return drawable;
            });

            mRecyclerView.addItemDecoration(itemDecoration);
            mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext(),
                    LinearLayoutManager.VERTICAL, false));
            mRecyclerView.setAdapter(adapter);

            // 16 dp is converted to pixels for the device, and the same value pads both sides of
            // the list.
            int margin = LayoutUtils.dpToPx(mContext, 16);
            mRecyclerView.setPadding(margin, 0, margin, 0);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (LayoutUtils.isTablet(mContext)) {
            if (getDialog() != null) {
                // On tablets the width wraps its content and the height matches the parent.
                getDialog().getWindow().setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT);
            }
        }
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
        // Detaches the adapter once the sheet closes, after the superclass has handled the
        // dismissal.
        mRecyclerView.setAdapter(null);
    }

    @Override
    public int getResourceId() {
        return R.layout.reading_action_sheet_layout;
    }

    @Override
    public int getTheme() {
        return R.style.TransparentBottomSheet;
    }

    @Override
    public boolean isFullScreen() {
        // True makes BaseBottomSheet set FLAG_FULLSCREEN on the dialog window.
        return true;
    }

    public interface DismissListener {
        void onDismiss();
    }
}
