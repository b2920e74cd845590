/*
 * Shows the audio items of one article in a bottom sheet, with the title and gap views hidden so
 * that only the list is visible. newInstance copies the items. onShowSheetContent builds an
 * adapter from the article, the items and the user, library and audio managers injected by
 * BaseBottomSheet. On dismiss the sheet detaches the adapter and, if hosted by ReadingActivity,
 * calls that activity's onActivityResult directly with a fixed request code, RESULT_OK and no
 * data.
 */
package com.zalveren.reader.ui.bottomsheet;

import android.app.Activity;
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
import com.zalveren.reader.adapters.bottomsheet.AudioSheetAdapter;
import com.zalveren.reader.data_items.fit_reading_items.AudioDataItem;
import com.zalveren.reader.model.Article;
import com.zalveren.reader.tools.LayoutUtils;
import com.zalveren.reader.tools.item_decoration.MyDividerItemDecoration;
import com.zalveren.reader.ui.issuecontent.ReadingActivity;

import java.util.ArrayList;
import java.util.List;

public class AudioSheet extends BaseBottomSheet {
    private static final String TAG = "AudioSheet";

    @BindView(R.id.title)
    TextView mTitle;
    @BindView(R.id.gap)
    View mGap;
    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;

    Article mArticle;
    ArrayList<AudioDataItem> mItems;

    /**
     * The list is copied, so later changes to the caller's list do not reach the sheet; a null
     * list throws a NullPointerException here.
     */
    public static AudioSheet newInstance(Article article, List<AudioDataItem> items) {
        AudioSheet sheet = new AudioSheet();
        sheet.mArticle = article;
        sheet.mItems = new ArrayList<>(items);

        return sheet;
    }

    @Override
    public void onInitBehavior(@NonNull BottomSheetBehavior<View> behavior) {
        // Dragging down cannot hide the sheet.
        behavior.setHideable(false);
    }

    @Override
    public void onShowSheetContent() {
        mTitle.setVisibility(View.GONE); // hide the title and gap view
        mGap.setVisibility(View.GONE);

        if (getActivity() != null) {
            Drawable drawable = ContextCompat.getDrawable(mContext, R.drawable.listview_divider_2);
            AudioSheetAdapter adapter = new AudioSheetAdapter(getActivity(), mArticle, mItems,
                    mKonoUserManager, mKonoLibraryManager, mAudioManager);
            MyDividerItemDecoration itemDecoration = new MyDividerItemDecoration(position -> {
                // The last row gets no divider. For example, with 3 items, positions 0 and 1 get
                // the drawable and position 2 gets null.
                if (position >= (adapter.getItemCount() - 1)) return null;
                return drawable;
            });

            mRecyclerView.addItemDecoration(itemDecoration);
            mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext(),
                    LinearLayoutManager.VERTICAL, false));
            mRecyclerView.setAdapter(adapter);

            // 16 dp is converted to pixels, and the same value pads both sides.
            int margin = LayoutUtils.dpToPx(mContext, 16);
            mRecyclerView.setPadding(margin, 0, margin, 0);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (LayoutUtils.isTablet(mContext)) {
            if (getDialog() != null) {
                // On tablets the sheet is a fixed 420 dp wide, and its height wraps the content.
                getDialog().getWindow().setLayout(LayoutUtils.dpToPx(mContext, 420), ViewGroup.LayoutParams.WRAP_CONTENT);
            }
        }
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        // The superclass runs first, then the adapter is detached. The activity call that follows
        // skips the framework's result delivery and passes null data.
        super.onDismiss(dialog);
        mRecyclerView.setAdapter(null);
        // let the reading activity handle the dismissal of the sheet
        if (getActivity() instanceof ReadingActivity) {
            ((ReadingActivity) getActivity()).onActivityResult(23, Activity.RESULT_OK, null);
        }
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
        return true;
    }
}
