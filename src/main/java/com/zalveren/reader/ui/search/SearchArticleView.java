/*
 * Fragment for the search screen, acting as the view for SearchArticlePresenter. Without a keyword
 * it hides the filter panel and shows trending articles and titles. With a keyword it shows a
 * horizontal filter panel and runs a title search. Its result adapter receives the presenter and
 * the shared mSearchArticles list, and article pages from the presenter are added to that list in
 * addSearchResult. Changing a filter or picking a title on the filter screen resets paging through
 * updateSearchArticles. A new keyword replaces the fragment with a fresh instance that keeps the
 * filter params and filtered titles.
 */
package com.zalveren.reader.ui.search;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.zalveren.reader.R;
import com.zalveren.reader.adapters.search.SearchArticleAdapter;
import com.zalveren.reader.adapters.search.SearchPanelAdapter;
import com.zalveren.reader.adapters.search.TrendingArticleAdapter;
import com.zalveren.reader.bus.GoToFragmentEvent;
import com.zalveren.reader.model.Article;
import com.zalveren.reader.model.Title;
import com.zalveren.reader.tools.LayoutUtils;
import com.zalveren.reader.tools.item_decoration.MyDividerItemDecoration;
import com.zalveren.reader.tools.tracking_tools.AmplitudeEventLogger;
import com.zalveren.reader.ui.fragments.BaseFragment;
import com.zalveren.reader.ui.widget.actionbar.SearchActionBar;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class SearchArticleView extends BaseFragment implements
        SearchArticleContract.View,
        SearchActionBar.Listener,
        SearchArticleInterface {

    @SuppressWarnings("unused")
    private static final String TAG = SearchArticleView.class.getSimpleName();
    /**
     * Intent extra key holding the Title chosen on the filter screen, read in onActivityResult.
     */
    static final String FILTERED_TITLE = "filtered_title";
    private static final String STATE_KEYWORD = "state_keyword";
    private static final String STATE_PARAMS = "state_params";
    private static final String STATE_FILTERED_TITLES = "state_filtered_titles";

    /**
     * These fields are set directly by newInstance or onClickSearch before the fragment is
     * attached, not read from arguments, and are restored from the saved state on recreation.
     */
    String mKeyword;
    HashMap<String, String> mParams;
    ArrayList<Title> mFilteredTitles;
    /**
     * The list handed to SearchArticleAdapter in showSearchResult. addSearchResult and
     * updateSearchArticles change it in place and never reassign it. It is not saved, so after
     * recreation it starts empty.
     */
    ArrayList<Article> mSearchArticles;

    private SearchArticleContract.ActionListener mActionListener;

    @BindView(R.id.panel_view)
    RecyclerView mPanelView;

    @BindView(R.id.recycler_view)
    RecyclerView mListView;

    @BindView(R.id.progress_bar)
    ProgressBar mProgressBar;

    /**
     * object must be a String or null; anything else fails the cast. A null keyword leaves the
     * fragment in trending mode.
     */
    public static Fragment newInstance(Object object) {
        SearchArticleView fragment = new SearchArticleView();
        fragment.mParams = new HashMap<>();
        fragment.mFilteredTitles = new ArrayList<>();
        fragment.mSearchArticles = new ArrayList<>();
        if(object != null) {
            fragment.mKeyword = (String) object;
        }
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // On recreation the keyword, params and filtered titles come back from the bundle.
        // Articles are not restored, so paging starts from the beginning with the new presenter.
        if (savedInstanceState != null) {
            mKeyword = savedInstanceState.getString(STATE_KEYWORD);
            mParams = (HashMap<String, String>) savedInstanceState.getSerializable(STATE_PARAMS);
            mFilteredTitles = savedInstanceState.getParcelableArrayList(STATE_FILTERED_TITLES);
            mSearchArticles = new ArrayList<>();
        }
        // A new presenter is built on every onCreate, so its page pivot always starts at 0.
        mActionListener = new SearchArticlePresenter(this, mSearchManager, mErrorMessageManager);
        setApiCallingPresenter(mActionListener);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString(STATE_KEYWORD, mKeyword);
        outState.putSerializable(STATE_PARAMS, mParams);
        outState.putParcelableArrayList(STATE_FILTERED_TITLES, mFilteredTitles);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.search_layout, container, false);
        bindView(view);
        if(getActivity() != null) {
            mNavigationManager.showBottomBar(getActivity(), GoToFragmentEvent.TargetFragment.SEARCH);
            // The action bar is built with the current keyword and with this fragment as its
            // listener, so submitted keywords arrive in onClickSearch.
            mNavigationManager.showToolbar(getActivity(), new SearchActionBar(getActivity(), mKeyword, this), false, false);
        }
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        initChoosingItem();

        // A title search runs only when a keyword exists; without one, the panel is hidden by
        // initChoosingItem and the trending items are shown.
        if(getActivity() != null && mKeyword != null) {
            mActionListener.searchTitles(getActivity(), mKeyword);
        } else if (getActivity() != null) {
            mActionListener.getTrendingItems(getActivity());
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 24: request code of the title filter screen
        if (requestCode == 24 && resultCode == Activity.RESULT_OK && data != null && mPanelView.getAdapter() != null) {
            // The filter keeps exactly one chosen title, which replaces any earlier one. The panel
            // is refreshed to show it, and the article paging is then restarted.
            mFilteredTitles.clear();
            mFilteredTitles.add(data.getParcelableExtra(FILTERED_TITLE));
            mPanelView.getAdapter().notifyDataSetChanged();
            updateSearchArticles();
        }
    }

    @Override
    public void onPause() {
        super.onPause();

        // Only when the activity is finishing is the exit animation replaced with the slide to the
        // right.
        if (getActivity() != null && getActivity().isFinishing()) {
            getActivity().overridePendingTransition(R.anim.activity_no_animation, R.anim.exit_to_right);
        }
    }

    @Override
    public void onDestroyView() {
        // Detaching both adapters before the base class tears down the view releases the adapters
        // and what they hold.
        mPanelView.setAdapter(null);
        mListView.setAdapter(null);
        super.onDestroyView();
    }

    @Override
    public void onClickSearch(String keyword) {
        if(getActivity() != null) {
            SearchArticleView fragment = new SearchArticleView();
            fragment.mKeyword = keyword;
            fragment.mParams = mParams;
            fragment.mFilteredTitles = mFilteredTitles;
            fragment.mSearchArticles = new ArrayList<>();
            getActivity().getSupportFragmentManager().beginTransaction().replace(R.id.content, fragment)
                    .setTransition(FragmentTransaction.TRANSIT_NONE).commit();
        }
    }

    /**
     * The panel appears only in keyword mode. Side padding is 13 dp on tablets and 8 dp otherwise,
     * and clipToPadding is false so items scroll through the padding. The adapter gets the shared
     * params and filtered titles plus updateSearchArticles to call when a choice changes.
     */
    private void initChoosingItem() {
        if(getActivity() != null && mKeyword != null) {
            mPanelView.setVisibility(View.VISIBLE);
            int padding = LayoutUtils.dpToPx(mContext, isTablet() ? 13.0F : 8.0F);
            mPanelView.setPadding(padding, 0, padding, 0);
            mPanelView.setClipToPadding(false);
            mPanelView.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
            mPanelView.setAdapter(new SearchPanelAdapter(getActivity(), mParams, mFilteredTitles, this::updateSearchArticles));
        } else {
            mPanelView.setVisibility(View.GONE);
        }
    }

    @Override
    public void showTrendingItems(List<Article> articles, List<Title> titles) {
        if(getActivity() != null) {
            Drawable drawable = ContextCompat.getDrawable(mContext, R.drawable.listview_divider_2);
            TrendingArticleAdapter adapter = new TrendingArticleAdapter(getActivity(), articles, titles, mKonoLibraryManager);
            int paddingLeft = LayoutUtils.dpToPx(mContext, isTablet() ? 25.0F : 20.0F);
            // Returning false stops the list from scrolling by itself to bring a focused child
            // into view.
            mListView.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false) {
                @Override
                public boolean requestChildRectangleOnScreen(RecyclerView parent, View child, Rect rect, boolean immediate, boolean focusedChildVisible) {
                    return false;
                }
            });
            mListView.setAdapter(adapter);
            // A divider is drawn under every row but the last: with 5 items, positions 0 to 3 get
            // one and position 4 does not.
            mListView.addItemDecoration(new MyDividerItemDecoration(position -> {
                if (position < adapter.getItemCount() - 1) {
                    return drawable;
                } else {
                    return null;
                }
            }, paddingLeft));
            mListView.setClipToPadding(false);
        }
    }

    @Override
    public void showSearchResult(List<Title> titles) {
        if(getActivity() != null) {
            Drawable drawable = ContextCompat.getDrawable(mContext, R.drawable.listview_divider_2);
            // The adapter receives the keyword, filters, matched titles, the shared article list,
            // the presenter and this fragment, which serves as its SearchArticleInterface for
            // click callbacks.
            SearchArticleAdapter adapter = new SearchArticleAdapter(getActivity(), mKeyword, mParams, mFilteredTitles, titles, mSearchArticles,
                    mKonoLibraryManager, mActionListener, this);
            int paddingLeft = LayoutUtils.dpToPx(mContext, isTablet() ? 25.0F : 20.0F);
            mListView.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false) {
                @Override
                public boolean requestChildRectangleOnScreen(RecyclerView parent, View child, Rect rect, boolean immediate, boolean focusedChildVisible) {
                    return false;
                }
            });
            mListView.setAdapter(adapter);
            // Rows before the adapter's last item position get a divider, and the rest get none.
            mListView.addItemDecoration(new MyDividerItemDecoration(position -> {
                if (position < adapter.getLastItemPosition()) {
                    return drawable;
                } else {
                    return null;
                }
            }, paddingLeft));
            mListView.setClipToPadding(false);
        }
    }

    @Override
    public void addSearchResult(List<Article> articles, boolean noMoreArticles, boolean isNewSearchResult) {
        // Pages that arrive while a different adapter is showing, such as trending items, are
        // dropped.
        if (mListView.getAdapter() instanceof SearchArticleAdapter) {
            // A first page clears the previous results so it replaces them, and later pages are
            // appended.
            if (isNewSearchResult) {
                mSearchArticles.clear();
            }
            mSearchArticles.addAll(articles);
            ((SearchArticleAdapter) mListView.getAdapter()).resetLoadingStatus(noMoreArticles);
            // Logs the title count, the article count and the keyword as the adapter reports them
            // after this page.
            AmplitudeEventLogger.searchCompleted(((SearchArticleAdapter) mListView.getAdapter()).getTitles().size(),
                    ((SearchArticleAdapter) mListView.getAdapter()).getArticles().size(),
                    ((SearchArticleAdapter) mListView.getAdapter()).getKeyword());
        }
    }

    @Override
    public void showProgress() {
        mProgressBar.setVisibility(View.VISIBLE);
        mListView.setVisibility(View.GONE);
    }

    @Override
    public void hideProgress() {
        mProgressBar.setVisibility(View.GONE);
        mListView.setVisibility(View.VISIBLE);
    }

    /**
     * Runs after a filter change. Resetting the presenter makes the next article request start at
     * offset 0 and count as a new result. The adapter is then told that more articles can be
     * loaded. Nothing happens unless the search adapter is showing.
     */
    private void updateSearchArticles() {
        if (mListView.getAdapter() instanceof SearchArticleAdapter) {
            mActionListener.reset();
            mSearchArticles.clear();
            ((SearchArticleAdapter) mListView.getAdapter()).resetLoadingStatus(false);
        }
    }

    @Override
    public void onSearchClickArticle(Article article) {
        // The click is logged with the article's rank as the adapter reports it.
        if (mListView.getAdapter() != null && mListView.getAdapter() instanceof SearchArticleAdapter) {
            AmplitudeEventLogger.searchResultClick(((SearchArticleAdapter) mListView.getAdapter()).getSearchArticleRank(article), null, article, null);
        }
    }
}
