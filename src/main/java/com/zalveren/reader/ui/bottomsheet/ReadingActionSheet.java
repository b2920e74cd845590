/*
 * Shows a bottom sheet of reading actions. One of three factory methods sets the item list,
 * magazine, article list, highlighted article and a source label before the sheet is shown. When
 * the content is shown, it builds a ReadingActionSheetAdapter over the items and magazine, hands
 * it a callback that dismisses the sheet, and lists the rows vertically with dividers between
 * them. The sheet cannot be hidden by dragging, fills the screen only inside ReadingActivity, is
 * held to 420dp wide on tablets, and drops its adapter when dismissed.
 */
package com.zalveren.reader.ui.bottomsheet;

import android.content.DialogInterface;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.zalveren.reader.R;
import com.zalveren.reader.adapters.bottomsheet.ReadingActionSheetAdapter;
import com.zalveren.reader.model.Article;
import com.zalveren.reader.model.Magazine;
import com.zalveren.reader.tools.LayoutUtils;
import com.zalveren.reader.tools.item_decoration.MyDividerItemDecoration;
import com.zalveren.reader.ui.issuecontent.ReadingActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class ReadingActionSheet extends BaseBottomSheet {

    private static final String TAG = "ReadingActionSheet";

    /**
     * Kinds of row the adapter can be given. Each factory chooses which ones appear and in what
     * order.
     */
    public enum Item {
        FONT,
        FONT_EXPAND,
        THEME,
        MAGAZINE_INFO
    }

    public interface DismissListener {
        void onDismiss();
    }

    /**
     * In this class these fields are assigned only by the factory methods below, directly on the
     * new instance and not through fragment arguments.
     */
    Magazine mMagazine;
    ArrayList<Item> mItems;
    String mSource;
    ArrayList<Article> mArticles;
    Article mHighlightArticle;

    @BindView(R.id.title) TextView mTitle;
    @BindView(R.id.gap) View mGap;
    @BindView(R.id.recycler_view) RecyclerView mRecyclerView;


    public static ReadingActionSheet newInstanceFromToc (Magazine magazine,
                                                         Article highlightArticle) {
        ReadingActionSheet readingActionSheet = new ReadingActionSheet();
        readingActionSheet.mMagazine = magazine;
        // A single MAGAZINE_INFO row. Wrapping singletonList in an ArrayList gives a list that can
        // still be changed, which the fixed-size singleton list cannot.
        readingActionSheet.mItems = new ArrayList<>(Collections.singletonList(Item.MAGAZINE_INFO));
        // An empty list rather than null, so code reading mArticles needs no null check for this
        // source.
        readingActionSheet.mArticles = new ArrayList<>();
        readingActionSheet.mHighlightArticle = highlightArticle;
        readingActionSheet.mSource = "TOC";

        return readingActionSheet;
    }


    public static ReadingActionSheet newInstanceFromPdf(Magazine magazine,
                                                        List<Article> articles,
                                                        Article highlightArticle) {
        ReadingActionSheet readingActionSheet = new ReadingActionSheet();
        readingActionSheet.mMagazine = magazine;
        // No rows at all, so the adapter starts with an empty list.
        readingActionSheet.mItems = new ArrayList<>();
        // Copies the caller's list, so later changes to that list do not reach the sheet. A null
        // list throws here.
        readingActionSheet.mArticles = new ArrayList<>(articles);
        readingActionSheet.mHighlightArticle = highlightArticle;
        readingActionSheet.mSource = "articleRead";

        return readingActionSheet;
    }


    public static ReadingActionSheet newInstanceFromWebContent(Magazine magazine,
                                                               List<Article> articles,
                                                               Article highlightArticle) {
        ReadingActionSheet readingActionSheet = new ReadingActionSheet();
        readingActionSheet.mMagazine = magazine;
        // FONT first, then THEME; the order of this list is the order of the rows.
        readingActionSheet.mItems = new ArrayList<>(Arrays.asList(Item.FONT, Item.THEME));
        readingActionSheet.mArticles = new ArrayList<>(articles);
        readingActionSheet.mHighlightArticle = highlightArticle;
        readingActionSheet.mSource = "articleRead";

        return readingActionSheet;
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
        // Full screen only when hosted by ReadingActivity. Before attachment getActivity is null,
        // and instanceof on null is false.
        return getActivity() instanceof ReadingActivity;
    }


    @Override
    public void onInitBehavior(BottomSheetBehavior<View> behavior) {
        // With hiding turned off, dragging the sheet down does not remove it.
        behavior.setHideable(false);
    }


    @Override
    public void onShowSheetContent() {
        // Title and gap are hidden before the activity check, so they stay hidden even when the
        // method returns early.
        mTitle.setVisibility(View.GONE);
        mGap.setVisibility(View.GONE);

        // The adapter and layout manager below both need the activity, so without one no list is
        // built.
        if (getActivity() == null) {
            return;
        }

        Drawable horizontalDivider = ContextCompat.getDrawable(mContext, R.drawable.listview_divider_2);

        ReadingActionSheetAdapter readingActionSheetAdapter
                = new ReadingActionSheetAdapter(getActivity(), mItems, mMagazine, mSharedPreferences, this::dismiss);
        mRecyclerView.addItemDecoration(new MyDividerItemDecoration(
                position -> position < readingActionSheetAdapter.getItemCount() - 1 ? horizontalDivider : null));
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        mRecyclerView.setAdapter(readingActionSheetAdapter);
        // 16dp is converted to pixels for the current screen density and applied only to the left
        // and right sides.
        int padding = LayoutUtils.dpToPx(mContext, 16.0F);
        mRecyclerView.setPadding(padding, 0 , padding, 0);
    }


    @Override
    public void onResume() {
        super.onResume();

        if (LayoutUtils.isTablet(mContext) && getDialog() != null) {
            // On tablets the window is set to 420dp wide and full height. This runs on every
            // resume and only when a dialog exists.
            getDialog().getWindow().setLayout(LayoutUtils.dpToPx(mContext, 420.0F), ViewGroup.LayoutParams.MATCH_PARENT);
        }
    }


    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        // Detaching the adapter lets the RecyclerView release it along with the activity and
        // dismiss callback it holds. Showing the content again builds a new adapter.
        mRecyclerView.setAdapter(null);
    }
}
