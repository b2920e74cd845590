/*
 * Shows a filterable list of libraries in a RecyclerView, with a fixed header row at position 0
 * followed by one plain text row for each library whose name matches the current query. The list
 * passed in is kept as given, while a second list holds the matches; updateFilter rebuilds that
 * list and refreshes the view. Tapping a row posts an event on the default EventBus asking to go
 * to the login screen for that library.
 */
package com.zalveren.reader.adapters.select_library;

import android.app.Activity;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.zalveren.reader.R;
import com.zalveren.reader.bus.GoToFragmentEvent;
import com.zalveren.reader.model.library.Library;
import com.zalveren.reader.tools.LayoutUtils;
import com.zalveren.reader.tools.OnSingleClickListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class SelectLibraryAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private static final String TAG = "SelectLibraryAdapter";

    private final List<Library> mLibraries;
    /**
     * Rows shown after the header; it starts as a copy of every library, so an adapter that has
     * never been filtered shows them all.
     */
    private List<Library> mSearchLibraries = new ArrayList<>();

    private final Activity mActivity;

    private String queryFilterString = "";

    public SelectLibraryAdapter(Activity activity, List<Library> libraries) {
        mActivity = activity;
        mLibraries = libraries;
        mSearchLibraries.addAll(mLibraries);
    }

    public void updateFilter(String queryFilter) {
        queryFilterString = queryFilter;
        mSearchLibraries.clear();
        for (Library l : mLibraries) {
            // Case-insensitive substring match on the name that keeps the source order; for
            // example the query "cen" keeps "Central Library" because "central library" contains
            // "cen".
            if (l.name.toLowerCase().contains(queryFilter.toLowerCase()))
                mSearchLibraries.add(l);
        }
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // View type 0 is the header and type 1 a library row; both are built in code as bare
        // TextViews, so no layout file is inflated.
        if (viewType == 0) {
            TextView textView = new TextView(mActivity);
            return new HeaderViewHolder(textView);
        } else {
            TextView textView = new TextView(mActivity);
            return new ViewHolder(textView);
        }
    }

    @Override
    public int getItemViewType(int position) {
        if (isHeader(position)) {
            return 0;
        }
        return 1;
    }

    @Override
    public int getItemCount() {
        // One extra slot for the header, so an empty match list still shows the header on its own.
        return mSearchLibraries.size() + 1;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The header's text is fixed when it is created, so it needs no binding; later positions
        // shift back by one, so position 3 shows the third match at index 2.
        if (position > 0) {
            ViewHolder viewHolder = (ViewHolder) holder;
            viewHolder.setContent(mSearchLibraries.get(position - 1));
        }
    }

    public boolean isHeader(int position) {
        return position == 0;
    }

    private class ViewHolder extends RecyclerView.ViewHolder {

        private final TextView mTitle;

        ViewHolder(TextView titleView) {
            super(titleView);
            mTitle = titleView;
            mTitle.setLayoutParams(new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
            mTitle.setTextSize(16);
            mTitle.setTextColor(ContextCompat.getColor(mActivity, R.color.kono_light_black));
            mTitle.setBackgroundResource(R.drawable.select_library_bg);
            mTitle.setGravity(Gravity.CENTER_HORIZONTAL);
            // 13 dp converted to pixels for the screen density and applied on all four sides.
            int padding = LayoutUtils.dpToPx(mActivity, 13);
            mTitle.setPadding(padding, padding, padding, padding);
        }

        private void setContent(final Library library) {
            mTitle.setText(library.name);
            // The listener is replaced on every bind so that a recycled row posts the library it
            // now shows rather than an earlier one.
            itemView.setOnClickListener(new OnSingleClickListener() {
                @Override
                public void onSingleClick(View v) {
                    EventBus.getDefault().post(new GoToFragmentEvent(GoToFragmentEvent.TargetFragment.LOGIN, library));
                }
            });
        }
    }

    private class HeaderViewHolder extends RecyclerView.ViewHolder {

        HeaderViewHolder(TextView headerView) {
            super(headerView);
            headerView.setLayoutParams(new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
            headerView.setText(R.string.select_library);
            // Tablets get larger header text and more space below it, 40 dp instead of 10 dp.
            headerView.setTextSize(LayoutUtils.isTablet(mActivity) ? 16 : 14);
            headerView.setTextColor(ContextCompat.getColor(mActivity, R.color.kono_light_black));
            headerView.setPadding(0, 0, 0, LayoutUtils.dpToPx(mActivity, LayoutUtils.isTablet(mActivity) ? 40 : 10));
        }
    }
}
