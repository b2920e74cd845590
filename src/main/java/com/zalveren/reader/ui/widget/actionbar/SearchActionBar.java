/*
 * Wraps an inflated layout holding a SearchView as a full-size action bar, configured once in the
 * constructor. The search field is kept expanded, stretched across the bar and seeded with an
 * optional query. A submitted query that is not blank is trimmed and handed to the listener.
 */
package com.zalveren.reader.ui.widget.actionbar;

import android.app.Activity;
import android.app.SearchManager;
import android.content.Context;
import android.graphics.Color;
import android.view.View;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.SearchView;

import com.zalveren.reader.R;

public class SearchActionBar implements KonoActionBar {

    private static final String TAG = "SearchActionBar";

    private final View mContentView;

    public SearchActionBar(Activity activity, String query, Listener listener) {
        mContentView = View.inflate(activity, R.layout.search_bar_layout, null);

        setupSearchView(activity, query, listener);
    }

    private void setupSearchView(Activity activity, String query, Listener listener) {
        SearchView searchView = (SearchView) mContentView.findViewById(R.id.search_view);

        SearchManager searchManager = (SearchManager) activity.getSystemService(Context.SEARCH_SERVICE);
        // If the layout lacks the SearchView or the search service is unavailable, the bar is
        // shown unconfigured and no query listener is set.
        if (searchView == null || searchManager == null) {
            return;
        }

        searchView.setSearchableInfo(searchManager.getSearchableInfo(activity.getComponentName()));
        searchView.setIconifiedByDefault(false);
        searchView.setIconified(false);
        searchView.setFocusable(true);
        // Removes the default width cap so the field can span the whole bar.
        searchView.setMaxWidth(Integer.MAX_VALUE);
        searchView.findViewById(R.id.search_plate).setBackgroundColor(Color.TRANSPARENT);

        if (query != null) {
            // Passing false fills in the text without submitting it; clearing focus keeps the
            // restored query from taking input focus.
            searchView.setQuery(query, false);
            searchView.clearFocus();
        }

        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                // Whitespace-only input returns false, which leaves the event to the SearchView's
                // default handling; for example "  news " reaches the listener as "news".
                if (query != null && query.trim().length() > 0) {
                    searchView.clearFocus();

                    listener.onClickSearch(query.trim());
                    return true;
                }

                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                return false;
            }
        });
    }

    @Override
    public View getView() {
        return mContentView;
    }

    @Override
    public ActionBar.LayoutParams getLayoutParams() {
        return new ActionBar.LayoutParams(ActionBar.LayoutParams.MATCH_PARENT, ActionBar.LayoutParams.MATCH_PARENT);
    }

    public interface Listener {
        void onClickSearch(String query);
    }

}
