/*
 * Shows a magazine issue page by page in a fragment that keeps a portrait ViewPager of single
 * pages and a landscape ViewPager of two-page spreads, showing only the pager that matches the
 * current orientation. onCreate builds mHtmlListener, the page-download presenter. onViewCreated
 * sets both adapters and the toolbar, then showView creates the orientation's presenter as
 * mActionListener and moves the pager to mCurrPage. Each page selection turns the pager index back
 * into a page number and runs setPageComponent. That call restarts downloads and refreshes the
 * fit-reading, bookmark, recently-read, audio and revise controls. Local broadcasts restart or
 * cancel downloads, and audio callbacks update the remaining-time labels on the UI thread.
 */
package com.zalveren.reader.ui.issuecontent;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.core.view.ViewCompat;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.airbnb.lottie.LottieAnimationView;
import com.airbnb.lottie.LottieCompositionFactory;
import com.zalveren.reader.R;
import com.zalveren.reader.adapters.reading.PdfLandscapeAdapter;
import com.zalveren.reader.adapters.reading.PdfPortraitAdapter;
import com.zalveren.reader.api.AudioManager;
import com.zalveren.reader.bus.GoToFragmentEvent;
import com.zalveren.reader.model.Article;
import com.zalveren.reader.model.Magazine;
import com.zalveren.reader.model.Thumbnail;
import com.zalveren.reader.model.TwoPages;
import com.zalveren.reader.tools.LayoutUtils;
import com.zalveren.reader.tools.TimeStampConverter;
import com.zalveren.reader.ui.fragments.BaseFragment;
import com.viewpagerindicator.UnderlinePageIndicator;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * Acts as the view for two presenters, mHtmlListener and mActionListener, which call back into the
 * show/hide methods below. Toolbar menu taps arrive through onMenuItemClick.
 */
public class PdfView extends BaseFragment implements PdfContract.View, Toolbar.OnMenuItemClickListener {
    private static final String TAG = "PdfView";

    protected Magazine mMagazine;
    protected ArrayList<Thumbnail> mThumbnails;
    protected ArrayList<Article> mArticles;
    protected String mSource;
    protected String mHtmlKey;

    /**
     * Selects how pages pair into landscape spreads. It is passed to the landscape adapter, the
     * landscape presenter, the download tasks and the TOC event, and revisePage flips it.
     */
    boolean oddFirst;
    /**
     * Added in newInstance to a requested page that lies before the first article's page;
     * newInstance reads it at its initial value of 0.
     */
    int offsetPage = 0;
    /**
     * A page number, not a pager index; getViewPosition and getPageByIndex convert between the
     * two.
     */
    protected int mCurrPage;
    /**
     * Set once by setPageLoaded. setActive replays the fade hint only after this is true.
     */
    private boolean isPageLoaded;

    /**
     * Looked up from the inflated toolbar menu and nulled in onDestroyView, so setBookmarkMenuItem
     * checks it for null.
     */
    private MenuItem mBookmarkMenuItem;
    private LottieAnimationView mBookmarkAnim;

    @BindView(R.id.toolbar) Toolbar mToolbar;

    @BindView(R.id.portrait_field) ViewGroup mPortraitField;
    @BindView(R.id.portrait_action_field) ViewGroup mPortraitActionField;
    @BindView(R.id.portrait_fit_reading_btn) ImageView mPortraitFitReadingBtn;
    @BindView(R.id.portrait_audio_btn) ImageView mPortraitAudioBtn;
    @BindView(R.id.portrait_view_pager) ViewPager mPortraitViewPager;
    @BindView(R.id.left_revise_btn) TextView mLeftReviseBtn;
    @BindView(R.id.right_revise_btn) TextView mRightReviseBtn;
    @BindView(R.id.portrait_audio_progress) TextView mPortraitAudioProgress;

    @BindView(R.id.landscape_field) ViewGroup mLandscapeField;
    @BindView(R.id.landscape_action_field) ViewGroup mLandscapeActionField;
    @BindView(R.id.landscape_fit_reading_btn) ImageView mLandscapeFitReadingBtn;
    @BindView(R.id.landscape_audio_btn) ImageView mLandscapeAudioBtn;
    @BindView(R.id.landscape_bookmark_btn) ImageView mLandscapeBookmarkBtn;
    @BindView(R.id.landscape_view_pager) ViewPager mLandscapeViewPager;
    @BindView(R.id.left_page) ImageView mLeftShadow;
    @BindView(R.id.right_page) ImageView mRightShadow;
    @BindView(R.id.landscape_audio_progress) TextView mLandscapeAudioProgress;

    @BindView(R.id.indicator) UnderlinePageIndicator mIndicator;

    /**
     * Replaced with a new portrait or landscape presenter on every showView, so it always matches
     * the orientation last shown. It stays null until the first showView runs.
     */
    private PdfContract.ActionListener mActionListener;
    /**
     * Created in onCreate and shared by both adapters and both presenters, so all of them see the
     * same download state.
     */
    private PdfContract.HtmlListener mHtmlListener;

    /**
     * Reacts to local broadcasts while the view exists: "renew_filter" cancels and then restarts
     * downloads around mCurrPage with the current orientation and pairing, and
     * "no_internet_filter" only cancels them.
     */
    private final BroadcastReceiver mConnectivityReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Switching on a null String throws NullPointerException, so intents without an action
            // are skipped.
            if (intent.getAction() != null) {
                switch (intent.getAction()) {
                    case "renew_filter":
                        mHtmlListener.removeDownloadTasks();
                        mHtmlListener.startDownloadTasks(mCurrPage, isLandscape(), oddFirst);
                        break;
                    case "no_internet_filter":
                        mHtmlListener.removeDownloadTasks();
                        break;
                }
            }
        }
    };

    /**
     * Copies both lists into new ArrayLists, so later changes to the caller's lists do not reach
     * the fragment. articleList must not be empty: get(0) on an empty list throws
     * IndexOutOfBoundsException.
     */
    public static Fragment newInstance(Magazine magazine, List<Article> articleList, List<Thumbnail> thumbnailList,
                                       String source, String htmlKey, int page) {
        PdfView fragment = new PdfView();
        fragment.mMagazine = magazine;
        fragment.mArticles = new ArrayList<>(articleList);
        fragment.mThumbnails = new ArrayList<>(thumbnailList);
        fragment.mSource = source;
        fragment.mHtmlKey = htmlKey;
        // Example: the first article starts on page 3 and page 1 is requested. Since 1 < 3,
        // mCurrPage becomes 1 + offsetPage, which is 1 while offsetPage is 0.
        if (page < articleList.get(0).page_number) {
            fragment.mCurrPage = page + fragment.offsetPage;
        } else {
            fragment.mCurrPage = page;
        }

        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Built here, before onCreateView, because initViewPager and the connectivity receiver
        // both use it.
        mHtmlListener = getHtmlListener();
    }

    /**
     * Overridable hook for the download presenter. It is fed the data from newInstance and the
     * context and managers inherited from BaseFragment.
     */
    protected PdfContract.HtmlListener getHtmlListener() {
        return new HtmlPresenter(this, mContext, mMagazine, mArticles, mThumbnails, mHtmlKey,
                mKonoLibraryManager, mHtmlDownloadManager, mNetworkManager);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.pdf_view, container, false);
        // Binds the @BindView fields and @OnClick handlers. Every view access below depends on
        // this running first.
        bindView(view);

        IntentFilter filter = new IntentFilter();
        filter.addAction("renew_filter");
        filter.addAction("no_internet_filter");
        // Paired with the unregister in onDestroyView, so each view lifetime registers the
        // receiver once.
        mLocalBroadcastManager.registerReceiver(mConnectivityReceiver, filter);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        // The adapters must exist before showView, whose portrait branch does nothing without one.
        // The bookmark lookup needs the menu that initToolbar inflates.
        initViewPager();
        initToolbar();
        initBookmarkMenuItem();

        showView();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Hides both layouts and the toolbar so the old orientation's views vanish;
        // onScreenOrientationChanged then shows the matching set.
        hideView();
    }

    @Override
    protected void onScreenOrientationChanged() {
        // Rebuilds the presenter for the new orientation. Page state is refreshed only when the
        // fragment is visible, so a hidden fragment starts no downloads.
        showView();
        if (isVisible()) {
            setPageComponent();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (isVisible()) {
            setPageComponent();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Cancels downloads while paused; onResume starts them again through setPageComponent.
        mHtmlListener.removeDownloadTasks();
    }

    @Override
    public void onDestroyView() {
        // Detaching the adapters makes setPageComponent's null check skip its work from here on,
        // and removing the listener stops page callbacks.
        mPortraitViewPager.setAdapter(null);
        mPortraitViewPager.removeOnPageChangeListener(mPageChangeListener);

        mLandscapeViewPager.setAdapter(null);
        mLandscapeViewPager.removeOnPageChangeListener(mPageChangeListener);

        mLeftShadow.clearAnimation();
        mRightShadow.clearAnimation();

        // Balances the registration in onCreateView.
        mLocalBroadcastManager.unregisterReceiver(mConnectivityReceiver);

        // Drops references tied to the destroyed view. setBookmarkMenuItem handles the null item.
        mBookmarkAnim = null;
        mBookmarkMenuItem = null;
        super.onDestroyView();
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        // Bookmark toggling and the TOC both act on mCurrPage. The TOC event also carries oddFirst
        // so the page pairing can be applied there. Other items, such as the hidden settings
        // entry, are not consumed.
        if (item.getItemId() == R.id.bookmark) {
            mActionListener.toggleBookmarkBtn(mCurrPage);
            return true;
        } else if (item.getItemId() == R.id.toc) {
            EventBus.getDefault().post(
                    new GoToFragmentEvent(GoToFragmentEvent.TargetFragment.OPEN_TOC,
                            new GoToFragmentEvent.TocData(mCurrPage, oddFirst))
            );
            return true;
        }
        return false;
    }

    @OnClick(R.id.landscape_back_btn)
    void onClickBackBtn() {
        if (getActivity() != null) {
            getActivity().onBackPressed();
        }
    }

    @OnClick(R.id.landscape_bookmark_btn)
    void onClickBookmarkBtn() {
        mActionListener.toggleBookmarkBtn(mCurrPage);
    }

    @OnClick(R.id.landscape_toc_btn)
    void onClickToc() {
        // Same TOC request as the toolbar item, posted from the landscape overlay, which is then
        // dismissed.
        EventBus.getDefault().post(
                new GoToFragmentEvent(GoToFragmentEvent.TargetFragment.OPEN_TOC,
                        new GoToFragmentEvent.TocData(mCurrPage, oddFirst))
        );
        hideLandscapeActionField();
    }

    @OnClick({R.id.portrait_fit_reading_btn, R.id.landscape_fit_reading_btn})
    void onClickFitReadingBtn() {
        mActionListener.toggleFitReadingBtn(mCurrPage);
    }

    @OnClick({R.id.landscape_audio_btn, R.id.portrait_audio_btn})
    void onClickAudioBtn() {
        mActionListener.toggleAudioBtn(mCurrPage);
    }

    @OnClick({R.id.left_revise_btn, R.id.right_revise_btn})
    void onClickReviseBtn(View view) {
        // Gets the two page numbers of the spread holding mCurrPage. When is_left_flip is true the
        // first page counts as the left one and the second as the right; otherwise the mapping is
        // swapped.
        TwoPages pages = mHtmlListener.getLandscapePages(mCurrPage, oddFirst);
        if (view.getId() == R.id.left_revise_btn) {
            if (mMagazine.is_left_flip) {
                revisePage(pages.getFirstPage());
            } else {
                revisePage(pages.getSecondPage());
            }
        } else if (view.getId() == R.id.right_revise_btn) {
            if (mMagazine.is_left_flip) {
                revisePage(pages.getSecondPage());
            } else {
                revisePage(pages.getFirstPage());
            }
        }
        // Dismisses the overlay after a revise tap, whether or not revisePage changed anything.
        hideLandscapeActionField();
    }

    private void initViewPager() {
        // Both adapters are set no matter the orientation; only the visible field's pager is
        // shown. The landscape adapter receives oddFirst when it is built, so a pairing change
        // needs a new adapter.
        mPortraitViewPager.setAdapter(new PdfPortraitAdapter(getChildFragmentManager(), mHtmlListener));
        mLandscapeViewPager.setAdapter(new PdfLandscapeAdapter(getChildFragmentManager(), mHtmlListener, oddFirst));
        // Indicator bar at least 20 dp wide, fading after 2000 ms.
        mIndicator.setIndicatorMinWidth(LayoutUtils.dpToPx(mContext, 20));
        mIndicator.setFadeDelay(2000);
    }

    private void initToolbar() {
        mToolbar.inflateMenu(R.menu.toolbar_reading_menu);
        mToolbar.setOnMenuItemClickListener(this);
        ViewCompat.setElevation(mToolbar, LayoutUtils.dpToPx(mContext, 4));
        mToolbar.setNavigationOnClickListener(view -> {
            if (getActivity() != null) {
                getActivity().onBackPressed();
            }
        });
        // The reading menu's settings entry stays hidden on this screen.
        mToolbar.getMenu().findItem(R.id.settings).setVisible(false);
    }

    private void initBookmarkMenuItem() {
        mBookmarkMenuItem = mToolbar.getMenu().findItem(R.id.bookmark);
        mBookmarkAnim = new LottieAnimationView(mContext);
        // The composition loads asynchronously; the listener hands it to mBookmarkAnim once it is
        // ready.
        LottieCompositionFactory.fromAsset(mContext, "bookmarked.json").addListener(mBookmarkAnim::setComposition);
    }

    /**
     * Ignores page numbers of 0 or below. Otherwise it moves to the tapped page, flips the
     * pairing, and rebuilds the landscape adapter and presenter through hideView/showView so both
     * use the new oddFirst. The pager then lands on the spread that holds that page under the new
     * pairing.
     */
    private void revisePage(int page) {
        if (page > 0) {
            mCurrPage = page;
            oddFirst = !oddFirst;
            hideView();
            mLandscapeViewPager.setAdapter(new PdfLandscapeAdapter(getChildFragmentManager(), mHtmlListener, oddFirst));
            showView();
        }
    }

    @Override
    public void setActive() {
        // Refreshes page state, restores the toolbar and dismisses the landscape overlay. The fade
        // hint replays only when a page has already loaded; before that, setPageLoaded plays it
        // the first time.
        setPageComponent();

        mToolbar.setVisibility(View.VISIBLE);
        mLandscapeActionField.setVisibility(View.GONE);
        if (isPageLoaded) {
            showFade();
        }
    }

    @Override
    public void setInactive() {
        // Only cancels downloads; setActive starts them again.
        mHtmlListener.removeDownloadTasks();
    }

    @Override
    public void scrollToPage(int page, boolean smoothScroll) {
        // Targets the pager for the current orientation and turns the page number into its pager
        // index through mActionListener.
        if (isLandscape()) {
            scrollToPage(mLandscapeViewPager, page, smoothScroll);
        } else {
            scrollToPage(mPortraitViewPager, page, smoothScroll);
        }
    }

    private void scrollToPage(ViewPager viewPager, int page, boolean smoothScroll) {
        if (viewPager != null) {
            viewPager.setCurrentItem(mActionListener.getViewPosition(page), smoothScroll);
        }
    }

    @Override
    public void scrollToArticle(Article article, boolean smoothScroll) {
        // The range check includes both ends. Example: for an article spanning pages 10 to 14,
        // with mCurrPage at 12 nothing scrolls, and at 15 the pager moves to page 10.
        if (mCurrPage >= article.page_number && mCurrPage <= article.end_page) {
            return;
        }
        scrollToPage(article.page_number, smoothScroll);
    }

    @Override
    public void scrollLeft() {
        ViewPager viewPager;
        if (isLandscape()) {
            viewPager = mLandscapeViewPager;
        } else {
            viewPager = mPortraitViewPager;
        }

        if (viewPager != null) {
            // Moves one pager index with animation. ViewPager clamps out-of-range indexes, so at
            // index 0 it stays put.
            viewPager.setCurrentItem(viewPager.getCurrentItem() - 1, true);
        }
    }

    @Override
    public void scrollRight() {
        ViewPager viewPager;
        if (isLandscape()) {
            viewPager = mLandscapeViewPager;
        } else {
            viewPager = mPortraitViewPager;
        }

        if (viewPager != null) {
            // Moves one index forward; at the last item ViewPager keeps it in place.
            viewPager.setCurrentItem(viewPager.getCurrentItem() + 1, true);
        }
    }

    @Override
    public void onZoomStatusChanged(boolean isZoomIn) {
        // Zooming out shows the toolbar and zooming in hides it. The presenter then updates the
        // fit-reading controls for the new zoom state.
        if (!isZoomIn) {
            showToolbar();
        } else {
            hideToolbar();
        }

        mActionListener.updateFitReadingField(mCurrPage, isZoomIn);
    }

    @Override
    public void toggleToolbar() {
        // Only GONE and VISIBLE toggle; an INVISIBLE toolbar is left as it is.
        if (mToolbar.getVisibility() == View.GONE) {
            showToolbar();
        } else if (mToolbar.getVisibility() == View.VISIBLE) {
            hideToolbar();
        }
    }

    private void showToolbar() {
        // Skips while an animation is attached so repeated calls don't restart a slide. The view
        // is made visible right away and slides down from one toolbar height above.
        if (mToolbar.getVisibility() == View.GONE && mToolbar.getAnimation() == null) {
            Animation animation = new TranslateAnimation(
                    Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 0,
                    Animation.RELATIVE_TO_SELF, -1, Animation.RELATIVE_TO_SELF, 0);
            animation.setDuration(200);
            mToolbar.startAnimation(animation);
            mToolbar.setVisibility(View.VISIBLE);
        }
    }

    private void hideToolbar() {
        // Slides up by its own height over 200 ms; visibility becomes GONE only in onAnimationEnd,
        // so the slide stays visible while it runs.
        if (mToolbar.getVisibility() == View.VISIBLE && mToolbar.getAnimation() == null) {
            Animation animation = new TranslateAnimation(
                    Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 0,
                    Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, -1);
            animation.setDuration(200);
            animation.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {

                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    mToolbar.setVisibility(View.GONE);
                }

                @Override
                public void onAnimationRepeat(Animation animation) {

                }
            });
            mToolbar.startAnimation(animation);
        }
    }

    @Override
    public void showPortraitActionField() {
        // Slides up from one field height below its spot in 100 ms, shorter than the toolbar's 200
        // ms.
        if (mPortraitActionField.getVisibility() == View.GONE && mPortraitActionField.getAnimation() == null) {
            Animation animation = new TranslateAnimation(
                    Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 0,
                    Animation.RELATIVE_TO_SELF, 1, Animation.RELATIVE_TO_SELF, 0);
            animation.setDuration(100);
            mPortraitActionField.startAnimation(animation);
            mPortraitActionField.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void hidePortraitActionField() {
        // Slides down out of view and becomes GONE only once the 100 ms slide ends; an attached
        // animation blocks a second start.
        if (mPortraitActionField.getVisibility() == View.VISIBLE && mPortraitActionField.getAnimation() == null) {
            Animation animation = new TranslateAnimation(
                    Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 0,
                    Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 1);
            animation.setDuration(100);
            animation.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {

                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    mPortraitActionField.setVisibility(View.GONE);
                }

                @Override
                public void onAnimationRepeat(Animation animation) {

                }
            });
            mPortraitActionField.startAnimation(animation);
        }
    }

    @Override
    public void showLandscapeActionField() {
        // The landscape overlay fades in over 200 ms instead of sliding. Visibility is set before
        // the start so the fade is drawn.
        if (mLandscapeActionField.getVisibility() == View.GONE && mLandscapeActionField.getAnimation() == null) {
            Animation animation = new AlphaAnimation(0, 1);
            animation.setDuration(200);
            mLandscapeActionField.setVisibility(View.VISIBLE);
            mLandscapeActionField.startAnimation(animation);
        }
    }

    /**
     * Also bound as the overlay's own click handler, so tapping the overlay dismisses it with a
     * 200 ms fade-out, then GONE.
     */
    @OnClick(R.id.landscape_action_field)
    void hideLandscapeActionField() {
        if (mLandscapeActionField.getVisibility() == View.VISIBLE && mLandscapeActionField.getAnimation() == null) {
            Animation animation = new AlphaAnimation(1, 0);
            animation.setDuration(200);
            animation.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {

                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    mLandscapeActionField.setVisibility(View.GONE);
                }

                @Override
                public void onAnimationRepeat(Animation animation) {

                }
            });
            mLandscapeActionField.startAnimation(animation);
        }
    }

    @Override
    public void showFitReadingBtn(boolean hasMedia, boolean hasAudio) {
        mPortraitFitReadingBtn.setVisibility(View.VISIBLE);
        // Uses the media icon when hasMedia is true and the plain icon otherwise, the same
        // rule in both orientations.
        mPortraitFitReadingBtn.setImageResource(hasMedia
                ? R.drawable.ic_fit_reading_media : R.drawable.ic_fit_reading);
        // Fit-reading buttons are always shown here, but the audio buttons only when hasAudio is
        // true.
        mPortraitAudioBtn.setVisibility(hasAudio ? View.VISIBLE : View.GONE);

        mLandscapeFitReadingBtn.setVisibility(View.VISIBLE);
        mLandscapeFitReadingBtn.setImageResource(!hasMedia
                ? R.drawable.ic_fit_reading : R.drawable.ic_fit_reading_media);
        // The same visibility rule as the portrait audio button, so both orientations stay in
        // step.
        mLandscapeAudioBtn.setVisibility(hasAudio ? View.VISIBLE : View.GONE);
    }

    @Override
    public void hideFitReadingBtn() {
        // Hides the fit-reading and audio buttons in both orientations together.
        mPortraitFitReadingBtn.setVisibility(View.GONE);
        mLandscapeFitReadingBtn.setVisibility(View.GONE);

        mPortraitAudioBtn.setVisibility(View.GONE);
        mLandscapeAudioBtn.setVisibility(View.GONE);
    }

    @Override
    public void syncBookmarkStatus(boolean isBookmarked) {
        // Hands the status to the presenter with the current page, so the presenter decides which
        // icon method to call.
        mActionListener.updateBookmarkStatus(mCurrPage, isBookmarked);
    }

    @Override
    public void showBookmarkIcon(boolean isBookmarked) {
        // Sets the selected icon on both the toolbar item and the landscape button, so either
        // orientation shows the same state.
        setBookmarkMenuItem(R.drawable.btn_collect_selected);
        mLandscapeBookmarkBtn.setImageDrawable(
                ContextCompat.getDrawable(mContext, R.drawable.btn_collect_selected));
    }

    @Override
    public void hideBookmarkIcon() {
        setBookmarkMenuItem(R.drawable.btn_collect_normal);
        // The landscape button gets the normal icon tinted white, while the toolbar item gets the
        // untinted resource.
        mLandscapeBookmarkBtn.setImageDrawable(
                LayoutUtils.getTintDrawable(mContext,
                        R.drawable.btn_collect_normal, android.R.color.white));
    }

    private void setBookmarkMenuItem(@DrawableRes int iconRes) {
        if (mBookmarkMenuItem != null) {
            // Clears any action view so the plain icon is what the toolbar shows.
            mBookmarkMenuItem.setIcon(iconRes);
            mBookmarkMenuItem.setActionView(null);
        }
    }

    @Override
    public void showLeftReviseBtn() {
        mLeftReviseBtn.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideLeftReviseBtn() {
        mLeftReviseBtn.setVisibility(View.GONE);
    }

    @Override
    public void showRightReviseBtn() {
        mRightReviseBtn.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideRightReviseBtn() {
        mRightReviseBtn.setVisibility(View.GONE);
    }

    @Override
    public void setPageComponent() {
        // After onDestroyView the adapter is null and nothing runs. Zoom state is read from the
        // portrait adapter in both orientations.
        if (mPortraitViewPager.getAdapter() != null) {
            boolean isZoomIn = ((PdfPortraitAdapter) mPortraitViewPager.getAdapter()).isZoomIn(mCurrPage);
            EventBus.getDefault().post(new GoToFragmentEvent(
                    GoToFragmentEvent.TargetFragment.START_READING));

            // Cancelling before starting leaves only the tasks around the current page queued.
            mHtmlListener.removeDownloadTasks();
            mHtmlListener.startDownloadTasks(mCurrPage, isLandscape(), oddFirst);
            mActionListener.updateFitReadingField(mCurrPage, isZoomIn);
            mActionListener.sendArticleEvent(mCurrPage);
            mActionListener.updateBookmarkStatus(mCurrPage, false);
            mActionListener.updateRecentlyRead(mCurrPage);
            // mUIHandler receives playback callbacks that drive the remaining-time labels.
            mActionListener.updateAudioStatus(mCurrPage, mUIHandler);
            mActionListener.updateReviseBtn(mCurrPage);
        }
    }

    /**
     * Shared by both pagers. showView removes it from both before adding it to one, so it is never
     * attached twice.
     */
    private final ViewPager.OnPageChangeListener mPageChangeListener = new ViewPager.OnPageChangeListener() {
        @Override
        public void onPageScrollStateChanged(int state) {

        }

        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            // positionOffset runs from 0 up to 1 over a swipe; the toolbar hides once a drag
            // passes 30% of the page.
            if (positionOffset > 0.3) {
                hideToolbar();
            }
        }

        @Override
        public void onPageSelected(int position) {
            // Converts the pager index into a page number with the current orientation's presenter
            // before refreshing the page state.
            mCurrPage = mActionListener.getPageByIndex(position);
            setPageComponent();
        }
    };

    @Override
    public synchronized void setPageLoaded() {
        if (!isPageLoaded) {
            isPageLoaded = true;
            showFade();
            EventBus.getDefault().post(new GoToFragmentEvent(
                    GoToFragmentEvent.TargetFragment.HIDE_PROGRESS));

            mActionListener.checkReadingProgress(mCurrPage);
        }
    }

    private void showView() {
        // Removing the listener from both pagers first keeps the later add from stacking
        // duplicates across orientation changes.
        mLandscapeViewPager.removeOnPageChangeListener(mPageChangeListener);
        mPortraitViewPager.removeOnPageChangeListener(mPageChangeListener);
        if (isLandscape()) {
            // The landscape presenter receives the current oddFirst, so after revisePage it pairs
            // pages the new way.
            mActionListener = new PdfLandscapePresenter(this, mMagazine, mArticles, mSource,
                    mHtmlListener, mRecentlyReadManager, mArticleReadManager, mAudioManager, oddFirst);
            mLandscapeField.setVisibility(View.VISIBLE);
            mLandscapeActionField.setVisibility(View.GONE);
            mToolbar.setVisibility(View.GONE);
            mIndicator.setViewPager(mLandscapeViewPager);
            // Deferred until the pager's message queue runs, after the layout pass. The listener
            // is attached after the jump, so the initial positioning does not trigger
            // onPageSelected. The null check covers a view torn down before the post runs.
            mLandscapeViewPager.post(() -> {
                if (mLandscapeViewPager != null) {
                    scrollToPage(mLandscapeViewPager, mCurrPage, false);
                    mLandscapeViewPager.addOnPageChangeListener(mPageChangeListener);
                }
            });
        } else {
            // Without a portrait adapter this branch does nothing and mActionListener keeps its
            // previous value.
            if (mPortraitViewPager.getAdapter() != null) {
                boolean isZoomIn = ((PdfPortraitAdapter) mPortraitViewPager.getAdapter()).isZoomIn(mCurrPage);
                mActionListener = new PdfPortraitPresenter(this, mMagazine, mArticles, mSource,
                        mHtmlListener, mRecentlyReadManager, mArticleReadManager, mAudioManager);
                mPortraitField.setVisibility(View.VISIBLE);
                // Keeps the toolbar hidden when the current page is zoomed in, matching
                // onZoomStatusChanged.
                mToolbar.setVisibility(isZoomIn ? View.GONE : View.VISIBLE);
                mIndicator.setViewPager(mPortraitViewPager);
                mPortraitViewPager.post(() -> {
                    if (mPortraitViewPager != null) {
                        scrollToPage(mPortraitViewPager, mCurrPage, false);
                        mPortraitViewPager.addOnPageChangeListener(mPageChangeListener);
                    }
                });
            }
        }
    }

    private void hideView() {
        mPortraitField.setVisibility(View.GONE);
        mLandscapeField.setVisibility(View.GONE);

        // Clearing the animations cancels any running slide or fade and lets the getAnimation() ==
        // null guards pass the next time.
        mToolbar.clearAnimation();
        mToolbar.setVisibility(View.GONE);

        mLeftShadow.clearAnimation();
        mLeftShadow.setVisibility(View.GONE);

        mRightShadow.clearAnimation();
        mRightShadow.setVisibility(View.GONE);
    }

    private void showFade() {
        // Shows the shadow on the right for left-flip magazines and on the left otherwise.
        final View view = mMagazine.is_left_flip ? mRightShadow : mLeftShadow;

        Animation alpha = new AlphaAnimation(0, 1);
        alpha.setDuration(500);
        // One reversed repeat makes the shadow fade in and then fade out: 500 ms each way.
        alpha.setRepeatCount(1);
        alpha.setRepeatMode(Animation.REVERSE);
        alpha.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                view.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                view.setVisibility(View.GONE);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
                // Delays the reverse, fade-out pass by 2000 ms.
                animation.setStartOffset(2000);
            }
        });

        // Replaces any fade still running with a fresh one.
        view.clearAnimation();
        view.startAnimation(alpha);
    }

    /**
     * Shows the same remaining-time text in both orientations, prefixed with "-". Example:
     * duration 180000 and position 60000 give remainTime 120000, which convertToMinute formats.
     * Each label is null-checked before use.
     */
    private void showAudioProgress(int remainTime) {
        if (mPortraitAudioProgress != null) {
            mPortraitAudioProgress.setVisibility(View.VISIBLE);
            String time = "-" + TimeStampConverter.convertToMinute(remainTime);
            mPortraitAudioProgress.setText(time);
        }
        if (mLandscapeAudioProgress != null) {
            mLandscapeAudioProgress.setVisibility(View.VISIBLE);
            String time = "-" + TimeStampConverter.convertToMinute(remainTime);
            mLandscapeAudioProgress.setText(time);
        }
    }

    private void hideAudioProgress() {
        if (mPortraitAudioProgress != null) {
            mPortraitAudioProgress.setVisibility(View.GONE);
        }
        if (mLandscapeAudioProgress != null) {
            mLandscapeAudioProgress.setVisibility(View.GONE);
        }
    }

    /**
     * Callbacks may arrive off the main thread, so each one hops to the UI thread through the
     * activity. Callbacks are dropped while the fragment has no activity. onPrepare and onStop
     * hide the labels; onPlay and onPause show the time left.
     */
    private final AudioManager.UIHandler mUIHandler = new AudioManager.UIHandler() {
        @Override
        public void onPrepare() {
            if (getActivity() != null) {
                getActivity().runOnUiThread(() -> {
                    hideAudioProgress();
                });
            }
        }

        @Override
        public void onPlay(int position, int duration) {
            if (getActivity() != null) {
                getActivity().runOnUiThread(() -> {
                    // Time left is duration minus position, the same sum that onPause uses.
                    showAudioProgress((duration - position));
                });
            }
        }

        @Override
        public void onPause(int position, int duration) {
            if (getActivity() != null) {
                getActivity().runOnUiThread(() -> {
                    showAudioProgress((duration - position));
                });
            }
        }

        @Override
        public void onStop() {
            if (getActivity() != null) {
                getActivity().runOnUiThread(() -> {
                    hideAudioProgress();
                });
            }
        }

        @Override
        public void onBufferedProgress(int percentage) {

        }
    };
}
