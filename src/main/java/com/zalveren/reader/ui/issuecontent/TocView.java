/*
 * A fragment that shows the table of contents: an issue line, a horizontal thumbnail strip and a
 * vertical article list. Its menu items follow the magazine, download it and show its description.
 * Callers must call setData before getInstance, which copies the static Data into fields and
 * arguments and then clears it. onCreate restores the fields from the arguments when they are
 * empty, builds TocPresenter, and onViewCreated picks a loadToc by article id, orientation or
 * page. Download progress arrives through DownloadObserver callbacks, which post to a Handler
 * before touching the download menu item.
 */
package com.zalveren.reader.ui.issuecontent;

import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.zalveren.reader.R;
import com.zalveren.reader.adapters.reading.TocArticleAdapter;
import com.zalveren.reader.adapters.reading.TocThumbnailAdapter;
import com.zalveren.reader.model.Article;
import com.zalveren.reader.model.Magazine;
import com.zalveren.reader.model.Thumbnail;
import com.zalveren.reader.model.TwoPages;
import com.zalveren.reader.model.recently_read.ReadingStatus;
import com.zalveren.reader.tools.LayoutUtils;
import com.zalveren.reader.tools.downloadmanager.DownloadObserver;
import com.zalveren.reader.tools.item_decoration.MyDividerItemDecoration;
import com.zalveren.reader.ui.bottomsheet.SettingSheet;
import com.zalveren.reader.ui.fragments.BaseFragment;
import com.zalveren.reader.ui.widget.KonoDialog;

import java.util.ArrayList;
import java.util.List;

public class TocView extends BaseFragment implements TocContract.View, DownloadObserver {
    private static final String TAG = TocView.class.getSimpleName();

    // We need static variable (mData) to store objects before the fragment is instantiate
    private static Data mData;

    @BindView(R.id.info)
    TextView mInfo;
    @BindView(R.id.thumbnail)
    RecyclerView mThumbnailView;
    @BindView(R.id.article)
    RecyclerView mArticleView;

    private TocContract.ActionListener mActionListener;

    Magazine mMagazine;
    ArrayList<Article> mArticles;
    ArrayList<Thumbnail> mThumbnails;
    String mCurrAid;
    /**
     * The start page; used only when mCurrAid is null.
     */
    int mCurrPage;
    boolean oddFirst;

    private MenuItem mFollowItem;
    private MenuItem mDownloadItem;
    private Handler mHandler;

    /**
     * Each call replaces any data that getInstance has not yet consumed. The lists are held by
     * reference until getInstance copies them.
     */
    public static void setData(Magazine magazine, List<Article> articles, List<Thumbnail> thumbnails, int page, boolean oddFirst, String aid) {
        mData = new Data();
        mData.magazine = magazine;
        mData.articles = articles;
        mData.thumbnails = thumbnails;
        mData.page = page;
        mData.oddFirst = oddFirst;
        mData.aid = aid;
    }

    /**
     * Returns null unless setData was called since the last getInstance, because mData is cleared
     * after each use. The article and thumbnail lists are copied into new ArrayLists, so later
     * changes to the caller's lists do not reach this fragment.
     */
    public static Fragment getInstance() {
        if (mData != null) {
            TocView view = new TocView();

            view.mMagazine = mData.magazine;
            view.mArticles = new ArrayList<>(mData.articles);
            view.mThumbnails = new ArrayList<>(mData.thumbnails);
            view.mCurrPage = mData.page;
            view.oddFirst = mData.oddFirst;
            view.mCurrAid = mData.aid;
            // The data is also kept in the arguments, so that a fragment recreated by the system
            // gets it back in onCreate.
            Bundle args = new Bundle();
            args.putParcelable("magazine", view.mMagazine);
            args.putParcelableArrayList("articles", view.mArticles);
            args.putSerializable("thumbnails", view.mThumbnails);
            args.putInt("page", view.mCurrPage);
            args.putBoolean("odd_first", view.oddFirst);
            args.putString("aid", view.mCurrAid);
            view.setArguments(args);

            // Clearing the data makes each setData call good for exactly one fragment.
            mData = null;

            return view;
        }

        return null;
    }

    @Override
    public void onCreate(Bundle saved) {
        super.onCreate(saved);
        // mMagazine is already set when getInstance built this very instance. A fragment recreated
        // by the system starts with empty fields and reads them back from the arguments.
        if (mMagazine == null && getArguments() != null) {
            mMagazine = getArguments().getParcelable("magazine");
            mArticles = getArguments().getParcelableArrayList("articles");
            // This cast matches the ArrayList that getInstance stored as a Serializable.
            mThumbnails = (ArrayList<Thumbnail>) getArguments().getSerializable("thumbnails");
            mCurrPage = getArguments().getInt("page");
            oddFirst = getArguments().getBoolean("odd_first");
            mCurrAid = getArguments().getString("aid");
        }

        // Depends on the fields that getInstance filled in, or that the arguments gave back.
        // setApiCallingPresenter keeps the presenter only because TocPresenter extends
        // ApiCallingPresenter.
        mActionListener = new TocPresenter(this, mMagazine, mArticles, mThumbnails,
                mFollowManager, mRecentlyReadManager);

        setApiCallingPresenter(mActionListener);

        // The Handler is created on the thread that runs onCreate. Download callbacks posted to it
        // therefore run on that thread.
        mHandler = new Handler();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle saved) {
        View view = inflater.inflate(R.layout.toc_view, container, false);
        bindView(view);
        // Without this call, onCreateOptionsMenu would not be called for this fragment.
        setHasOptionsMenu(true);

        if (getActivity() != null) {
            mNavigationManager.showToolbar(getActivity(), "", true, false);
            mNavigationManager.setCustomNavigationIcon(getActivity(), R.drawable.fit_reading_close);
        }

        return view;
    }

    @Override
    public void onViewCreated(View v, Bundle bundle) {
        mInfo.setText(getString(R.string.category_info, mMagazine.issue));

        // An article id takes priority over a page. Landscape mode uses the spread logic together
        // with oddFirst.
        if (mCurrAid != null)
            mActionListener.loadToc(mCurrAid);
        else if (isLandscape())
            mActionListener.loadToc(mCurrPage, oddFirst);
        else
            mActionListener.loadToc(mCurrPage);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.toolbar_toc_menu, menu);
        mFollowItem = menu.findItem(R.id.toc_follow);
        mDownloadItem = menu.findItem(R.id.toc_download);

        if (mFollowItem != null) {
            mFollowItem.setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
            refreshFollowState();
        }

        if (getActivity() != null && mDownloadItem != null) {
            mDownloadItem.setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
            // The fragment registers as a download observer only when the download item exists.
            // onDestroyView removes it.
            mIssueDownloadManager.addDownloadObserver(this);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.toc_info) {
            showMagazineInfo();
            return true;
        } else if (item.getItemId() == R.id.toc_follow && getActivity() != null) {
            mActionListener.toggleFollow(getActivity());
            return true;
        } else if (item.getItemId() == R.id.toc_download) {
            onClickDownloadBtn();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onPause() {
        super.onPause();

        // The exit animation is replaced only when the activity is closing, not when it is merely
        // paused.
        if (getActivity() != null && getActivity().isFinishing()) {
            getActivity().overridePendingTransition(R.anim.activity_no_animation, R.anim.exit_to_bottom);
        }
    }

    @Override
    public void onDestroyView() {
        // Detaching the adapters and the download observer before the view goes means the download
        // manager stops sending callbacks meant for this view.
        mThumbnailView.setAdapter(null);
        mArticleView.setAdapter(null);

        mIssueDownloadManager.removeDownloadObserver(this);

        super.onDestroyView();

        // Clearing the items makes any download callbacks still waiting in mHandler find null and
        // do nothing.
        mFollowItem = null;
        mDownloadItem = null;
    }

    @Override
    public void showArticles(List<Article> pageArticles, ReadingStatus status) {
        if (getActivity() != null) {
            Drawable divider_drawable = ContextCompat.getDrawable(mContext, R.drawable.listview_divider_2);
            TocArticleAdapter adapter =
                    new TocArticleAdapter(getActivity(), mArticles, pageArticles, status, mKonoLibraryManager);
            // Returning false stops a focused child from scrolling the list by itself, so the
            // position set below is kept.
            LinearLayoutManager manager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false) {
                @Override
                public boolean requestChildRectangleOnScreen(RecyclerView parent, View child, Rect rect, boolean immediate, boolean focusedChildVisible) {
                    return false;
                }
            };

            int horizontalPadding = LayoutUtils.dpToPx(mContext, isTablet() ? 25f : 20f);

            mArticleView.setPadding(horizontalPadding, 0, horizontalPadding, 0);
            mArticleView.setAdapter(adapter);
            mArticleView.setLayoutManager(manager);
            mArticleView.setNestedScrollingEnabled(!isLandscape());
            // A divider goes under every item except the last. With 5 items, indexes 0 to 3 get
            // one.
            mArticleView.addItemDecoration(new MyDividerItemDecoration(i -> {
                if (i < adapter.getItemCount() - 1) {
                    return divider_drawable;
                }
                return null;
            }));

            // The scroll target is the index of the page's first article in the full list. It is
            // -1 when the page has no articles or that article is absent, and then no scroll
            // happens. Landscape mode never scrolls here.
            int currPos = pageArticles.size() > 0 ? mArticles.indexOf(pageArticles.get(0)) : -1;
            if (!isLandscape() && currPos >= 0)
                mArticleView.post(() -> manager.scrollToPositionWithOffset(currPos, 0));
        }
    }

    @Override
    public void updateReadingStatus(ReadingStatus status) {
        // Before showArticles has set an adapter, this does nothing.
        if (mArticleView.getAdapter() != null)
            ((TocArticleAdapter) mArticleView.getAdapter()).updateReadingStatus(status);
    }

    @Override
    public void showThumbnail(int pageNum, int currPos) {
        if (getActivity() != null) {
            LinearLayoutManager manager = new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false);
            // A magazine that is not left-flip gets a reversed strip, so thumbnails run from the
            // other edge.
            manager.setReverseLayout(!mMagazine.is_left_flip);

            mThumbnailView.setVisibility(View.VISIBLE);
            mThumbnailView.setNestedScrollingEnabled(true);
            mThumbnailView.setLayoutManager(manager);
            mThumbnailView.setAdapter(new TocThumbnailAdapter(getActivity(), mMagazine, mThumbnails, pageNum));

            // The offset is LayoutUtils.pixelsByPercentage for 0.5 minus 58dp. It is posted so it
            // runs after the new layout manager is attached.
            mThumbnailView.post(() -> manager.scrollToPositionWithOffset(currPos,
                    LayoutUtils.pixelsByPercentage(getActivity(), 0.5, 0) - LayoutUtils.dpToPx(mContext, 58f)));
        }
    }

    @Override
    public void showThumbnail(TwoPages pages, int currPos) {
        if (getActivity() != null) {
            LinearLayoutManager manager = new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false);
            manager.setReverseLayout(!mMagazine.is_left_flip);

            mThumbnailView.setVisibility(View.VISIBLE);
            mThumbnailView.setNestedScrollingEnabled(false);
            mThumbnailView.setLayoutManager(manager);
            mThumbnailView.setAdapter(new TocThumbnailAdapter(getActivity(), mMagazine, mThumbnails, pages));

            mThumbnailView.post(() -> {
                // A one-page spread uses the same offset as portrait mode. A two-page spread
                // leaves out the 58dp subtraction.
                if (pages.getPages().size() == 1) {
                    manager.scrollToPositionWithOffset(currPos,
                            LayoutUtils.pixelsByPercentage(getActivity(), 0.5, 0) - LayoutUtils.dpToPx(mContext, 58f));
                }
                else {
                    manager.scrollToPositionWithOffset(currPos, LayoutUtils.pixelsByPercentage(getActivity(), 0.5, 0));
                }
            });
        }
    }

    @Override
    public void hideThumbnail() {
        mThumbnailView.setVisibility(View.GONE);
    }

    @Override
    public void refreshFollowState() {
        if (mFollowItem != null) {
            // The state is read from FollowManager by title on each call, so it reflects toggles
            // made through the presenter.
            boolean isFollow = mFollowManager.isFollow(mMagazine.title);

            mFollowItem.setTitle(isFollow ? R.string.following_str : R.string.not_following_str);
            mFollowItem.setIcon(isFollow ? R.drawable.ic_toc_following : R.drawable.ic_toc_follow);
        }
    }

    private void onClickDownloadBtn() {
        if (getActivity() != null) {
            mIssueDownloadManager.download(getActivity(), mMagazine, "toc");
        }
    }

    @Override
    public void onIdle() {
        // Download callbacks are posted to mHandler, so menu changes run on the thread that
        // created it.
        mHandler.post(() -> {
            if (mDownloadItem != null) {
                mDownloadItem.setVisible(true);
                mDownloadItem.setEnabled(true);
                mDownloadItem.setIcon(R.drawable.ic_toc_download);
                mDownloadItem.setTitle(R.string.magazine_download);
            }
        });
    }

    @Override
    public void onPending() {
        mHandler.post(() -> {
            if (mDownloadItem != null) {
                mDownloadItem.setVisible(true);
                mDownloadItem.setEnabled(false);
                // With the icon removed, the action item shows its percentage title instead.
                mDownloadItem.setIcon(null);
                mDownloadItem.setTitle("0%");
                refreshDownloadIcon();
            }
        });
    }

    @Override
    public void onDownloading(int progress) {
        mHandler.post(() -> {
            if (mDownloadItem != null) {
                mDownloadItem.setVisible(true);
                mDownloadItem.setEnabled(false);
                mDownloadItem.setIcon(null);
                mDownloadItem.setTitle(getString(R.string.download_percentage, progress));
                refreshDownloadIcon();
            }
        });
    }

    @Override
    public void onProcessing() {
        // The processing stage is shown as 100% downloaded.
        onDownloading(100);
    }

    @Override
    public void onDownloaded() {
        mHandler.post(() -> {
            if (mDownloadItem != null) {
                mDownloadItem.setVisible(true);
                mDownloadItem.setEnabled(false);
                // The item gets disabled with the completed icon. The title is not reset here.
                mDownloadItem.setIcon(R.drawable.ic_toc_download_complete);
            }
        });
    }

    @Override
    public Magazine getMagazine() {
        return mMagazine;
    }

    private void refreshDownloadIcon() {
        if (mDownloadItem != null) {
            // The current title is re-applied as a SpannableString colored over its full length.
            // This must run after each setTitle, because a new plain title drops the span.
            CharSequence s = mDownloadItem.getTitle();
            SpannableString spanString = new SpannableString(s);
            spanString.setSpan(
                    new ForegroundColorSpan(ContextCompat.getColor(mContext, R.color.kono_title_text_color)),
                    0,
                    s.length(),
                    0);
            mDownloadItem.setTitle(spanString);
        }
    }

    private void showMagazineInfo() {
        if (getActivity() != null) {
            // Tablets get a dialog anchored top-end, 20dp from the side and below the action bar
            // plus the status bar. Phones get a bottom sheet with the same title and trimmed
            // description.
            if (isTablet()) {
                new KonoDialog.SettingBuilder(getActivity())
                        .setTitle(getString(R.string.about, mMagazine.name))
                        .setMessage(mMagazine.description.trim())
                        .create()
                        .setGravity(Gravity.END | Gravity.TOP,
                                LayoutUtils.dpToPx(mContext, 20f),
                                LayoutUtils.getActionbarHeight(mContext) + LayoutUtils.getStatusBarHeight(mContext))
                        .show();
            } else {
                SettingSheet.newInstance(
                        getString(R.string.about, mMagazine.name),
                        mMagazine.description.trim())
                        .show(getActivity().getSupportFragmentManager());
            }
        }
    }

    /**
     * Carries the arguments from setData to getInstance.
     */
    private static class Data {
        private Magazine magazine;
        private List<Article> articles;
        private List<Thumbnail> thumbnails;
        private int page;
        private boolean oddFirst;
        private String aid;
    }
}
