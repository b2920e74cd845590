/*
 * Shows a list of titles, each row loading the title's cover and name. Tapping a row posts a
 * GoToFragmentEvent that opens ISSUE_LIST for that title, then logs an analytics event.
 * isSearchResult switches between two uses: search rows add their one-based rank to the event and
 * log openSearchIssue, while other rows log openTrendingIssue. Rows read mTitles directly, so the
 * caller must notify the adapter after changing that list.
 */
package com.zalveren.reader.adapters.search;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zalveren.reader.R;
import com.zalveren.reader.api.KonoLibraryManager;
import com.zalveren.reader.bus.GoToFragmentEvent;
import com.zalveren.reader.model.Title;
import com.zalveren.reader.tools.OnSingleClickListener;
import com.zalveren.reader.tools.tracking_tools.AmplitudeEventLogger;
import com.zalveren.reader.ui.widget.imageloader.ImageLoader;
import com.zalveren.reader.ui.widget.imageloader.ImageLoaderOptions;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class SearchTitleAdapter extends RecyclerView.Adapter<SearchTitleAdapter.ViewHolder> {

    private static final String TAG = SearchTitleAdapter.class.getSimpleName();
    private final Activity mActivity;
    private final List<Title> mTitles;
    private final KonoLibraryManager mKonoLibraryManager;
    /**
     * Decides the rank and the logged event for every row, and stays fixed for the adapter's
     * lifetime.
     */
    private final boolean isSearchResult;

    public SearchTitleAdapter(Activity activity, List<Title> titles,
                              KonoLibraryManager konoLibraryManager, boolean isSearchResult) {
        this.mActivity = activity;
        this.mTitles = titles;
        this.mKonoLibraryManager = konoLibraryManager;
        this.isSearchResult = isSearchResult;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mActivity)
                .inflate(R.layout.search_single_title_cell, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public int getItemCount() {
        return mTitles.size();
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.setContent(mTitles.get(position), position);
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.title_cover)
        RoundedImageView mTitleCover;
        @BindView(R.id.title_name)
        TextView mTitleName;

        ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        private void setContent(final Title title, final int position) {
            // The cover URL comes from the title's title field via KonoLibraryManager, and the
            // border drawable is the placeholder.
            ImageLoader.getInstance().loadImage(
                    new ImageLoaderOptions.Builder()
                            .url(mKonoLibraryManager.getTitleCoverPath(title.title))
                            .placeHolder(R.drawable.title_and_issue_list_cover_border)
                            .imageView(mTitleCover)
                            .build());
            // Line breaks are removed without adding a space, so "Foo\nBar" becomes "FooBar".
            mTitleName.setText(title.name.replaceAll("\n", ""));
            // Set on every bind, so it replaces the listener left from the holder's previous
            // title.
            itemView.setOnClickListener(new OnSingleClickListener() {
                @Override
                public void onSingleClick(View v) {
                    GoToFragmentEvent.TitleData titleData = new GoToFragmentEvent.TitleData(title.title, "search");
                    // The rank is the bind-time position plus one; for example, the third result,
                    // at position 2, is sent with rank 3.
                    if (isSearchResult) {
                        // 從 search result 點進去的需要另外添加 rank
                        titleData = new GoToFragmentEvent.TitleData(title.title, "search", position + 1);
                    }
                    EventBus.getDefault().post(
                            new GoToFragmentEvent(GoToFragmentEvent.TargetFragment.ISSUE_LIST, titleData));

                    if (isSearchResult) {
                        AmplitudeEventLogger.openSearchIssue(title);
                    } else {
                        AmplitudeEventLogger.openTrendingIssue(title);
                    }
                }
            });
        }
    }
}
