/*
 * Shows a magazine's fit-reading articles in a swipeable pager, with a top toolbar and a bottom
 * action field that can be swapped for a text-to-speech field. newInstance filters the articles
 * and picks the starting page, onCreate builds the presenter, and onViewCreated wires the pager,
 * toolbar and bookmark item once the views are bound. Each page change stores the new index in
 * mCurrIndex and calls setPageComponent, which asks the presenter to refresh the access key,
 * article event, fit-reading field, bookmark state and recently-read entry for that article. The
 * contract methods below are how the presenter, given this fragment in onCreate, can change the
 * toolbar, action field, PDF button and bookmark icon. Menu and button clicks leave as
 * GoToFragmentEvent posts on the default EventBus.
 */
package com.zalveren.reader.ui.issuecontent;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.core.view.ViewCompat;
import androidx.fragment.app.Fragment;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.airbnb.lottie.LottieAnimationView;
import com.airbnb.lottie.LottieCompositionFactory;
import com.zalveren.reader.R;
import com.zalveren.reader.adapters.reading.WebContentPagerAdapter;
import com.zalveren.reader.bus.GoToFragmentEvent;
import com.zalveren.reader.model.Article;
import com.zalveren.reader.model.Magazine;
import com.zalveren.reader.tools.LayoutUtils;
import com.zalveren.reader.ui.fragments.BaseFragment;
import com.viewpagerindicator.UnderlinePageIndicator;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class WebContentView extends BaseFragment implements
        WebContentContract.View, WebContentPagerAdapter.Listener,
        Toolbar.OnMenuItemClickListener {
    private static final String TAG = "WebContentView";

    /**
     * mArticles holds only the articles with has_fit_reading, so its indices are page positions.
     * mArticleCount is the size of the unfiltered list that newInstance received and goes to the
     * presenter. mCurrIndex is the current page in mArticles.
     */
    protected Magazine mMagazine;
    protected ArrayList<Article> mArticles;
    protected int mCurrIndex;
    protected String mSource;
    protected int mArticleCount;

    @BindView(R.id.view_pager) ViewPager mViewPager;
    @BindView(R.id.toolbar) Toolbar mToolbar;
    @BindView(R.id.indicator) UnderlinePageIndicator mIndicator;
    @BindView(R.id.action_field) ViewGroup mActionField;
    @BindView(R.id.pdf_btn) ImageView mPdfBtn;
    @BindView(R.id.tts_btn) ImageView ttsBtn;
    @BindView(R.id.tts_field) View mTTSField;

    private MenuItem mBookmarkMenuItem;
    private LottieAnimationView mBookmarkAnim;

    private WebContentContract.ActionListener mActionListener;
    /**
     * Registered only after the first setCurrentItem in initViewPager has run, so that initial
     * jump to the starting page does not reach onPageSelected.
     */
    private final ViewPager.OnPageChangeListener mPageChangeListener = new ViewPager.OnPageChangeListener() {
        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            // positionOffset is how far the swipe has moved toward the next page. Once it passes
            // 0.3, the toolbar is brought back even if the user had hidden it.
            if(positionOffset > 0.3) showToolbar();
        }

        @Override
        public void onPageSelected(int position) {
            // The new position must be stored before setPageComponent, which reads the article at
            // mCurrIndex.
            mCurrIndex = position;
            setPageComponent();
            // Speech and audio playback are halted so the previous article does not keep playing
            // on the new page.
            mSpeechManager.stop();
            mAudioManager.pause();
        }

        @Override
        public void onPageScrollStateChanged(int state) {

        }
    };

    /**
     * Example: articles [A fit, B not fit, C fit] with articleId of C give mArticles [A, C],
     * mArticleCount 3 and mCurrIndex 1. An id that is not in the filtered list, such as B's, makes
     * indexOf return -1, which Math.max turns into 0.
     */
    public static Fragment newInstance(Magazine magazine, List<Article> articles, String source, String articleId) {
        WebContentView fragment = new WebContentView();
        fragment.mMagazine = magazine;
        fragment.mArticles = new ArrayList<>();
        fragment.mArticleCount = articles.size();
        fragment.mSource = source;
        for(Article article: articles) {
            if(article.has_fit_reading) {
                fragment.mArticles.add(article);
            }
        }
        fragment.mCurrIndex = Math.max(0, fragment.mArticles.indexOf(new Article(articleId)));
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run after newInstance has filled mMagazine, mArticleCount and mSource, because they
        // are handed to the presenter here.
        mActionListener = new WebContentPresenter(this, mContext, mMagazine, mArticleCount, mSource,
                mKonoLibraryManager, mRecentlyReadManager, mArticleReadManager);
    }

    @Override
    public View onCreateView(LayoutInflater inflater,
                             @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.web_content_view, container, false);
        // onViewCreated and the later methods read the @BindView fields, so bindView has to run on
        // root before it is returned.
        bindView(root);
        return root;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        initViewPager();
        initToolbar();
        initBookmarkMenuItem();
        // The progress indicator is hidden before the reading-progress toast is posted for the
        // starting article. mArticles.get throws if no article had fit reading.
        EventBus.getDefault().post(new GoToFragmentEvent(
                GoToFragmentEvent.TargetFragment.HIDE_PROGRESS));
        ArrayList<Article> articles = new ArrayList<>(Collections.singletonList(mArticles.get(mCurrIndex)));
        EventBus.getDefault().post(new GoToFragmentEvent(
                GoToFragmentEvent.TargetFragment.SHOW_READING_PROGRESS_TOAST, articles));
    }

    @Override
    public void onResume() {
        super.onResume();
        // A fragment that is not visible skips the refresh. setActive does it once the fragment is
        // shown.
        if(isVisible()) setPageComponent();
    }

    @Override
    public void onDestroyView() {
        // The adapter and the page listener are detached so that the pager, which lives only as
        // long as this view, stops calling back into the fragment.
        mViewPager.setAdapter(null);
        mViewPager.removeOnPageChangeListener(mPageChangeListener);
        mBookmarkAnim = null;
        mBookmarkMenuItem = null;
        super.onDestroyView();
    }

    /**
     * Each known item sends the current article in an event and returns true to consume the click.
     * Any other item id returns false so the click can be handled elsewhere.
     */
    @Override
    public boolean onMenuItemClick(MenuItem menuItem) {
        Article article = mArticles.get(mCurrIndex);
        ArrayList<Article> articles = new ArrayList<>(Collections.singletonList(article));
        if(menuItem.getItemId() == R.id.bookmark) {
            EventBus.getDefault().post(new GoToFragmentEvent(
                    GoToFragmentEvent.TargetFragment.CLICK_BOOKMARK, articles));
            return true;
        } else if(menuItem.getItemId() == R.id.toc) {
            // The table of contents is opened for the current article's id, not for the whole
            // article list.
            GoToFragmentEvent.TocData tocData =
                    new GoToFragmentEvent.TocData(article.article_id);
            EventBus.getDefault().post(new GoToFragmentEvent(
                    GoToFragmentEvent.TargetFragment.OPEN_TOC, tocData));
            return true;
        } else if(menuItem.getItemId() == R.id.settings) {
            EventBus.getDefault().post(new GoToFragmentEvent(
                    GoToFragmentEvent.TargetFragment.OPEN_SOCIAL_SHEET, articles));
            return true;
        }
        return false;
    }

    @OnClick(R.id.pdf_btn)
    void onClickPdfBtn() {
        EventBus.getDefault().post(new GoToFragmentEvent(
                GoToFragmentEvent.TargetFragment.OPEN_PDF, mArticles.get(mCurrIndex)));
    }

    /**
     * Each page gets its own article plus the next one as secondary. Example: with three articles,
     * position 1 gets articles 1 and 2, while position 2 is last and gets null.
     */
    @Override
    public Fragment getItem(int position) {
        Article secondaryArticle = position < mArticles.size() - 1 ?
                mArticles.get(position + 1) : null;
        return FitReadingView.newInstance(mArticles.get(position), secondaryArticle,
                mMagazine, mSource);
    }

    private void initViewPager() {
        if(mArticles != null) {
            // The adapter is given only the page count and calls back to getItem for each page's
            // fragment.
            mViewPager.setAdapter(new WebContentPagerAdapter(
                    getChildFragmentManager(), this, mArticles.size()));
            // The jump to mCurrIndex is deferred to the pager's message queue, and the listener is
            // added only after it so the first jump does not trigger onPageSelected.
            mViewPager.post(() -> {
                mViewPager.setCurrentItem(mCurrIndex, false);
                mViewPager.addOnPageChangeListener(mPageChangeListener);
            });
            // The underline is at least 20 dp wide and fades 2000 ms after the last page change.
            mIndicator.setIndicatorMinWidth(LayoutUtils.dpToPx(mContext, 20.0f));
            mIndicator.setFadeDelay(2000);
            mIndicator.setViewPager(mViewPager);
        }
    }

    private void initToolbar() {
        mToolbar.inflateMenu(R.menu.toolbar_reading_menu);
        mToolbar.setOnMenuItemClickListener(this);
        ViewCompat.setElevation(mToolbar, LayoutUtils.dpToPx(mContext, 4.0f));
        // getActivity() is null while the fragment is detached, so the back press is skipped then.
        mToolbar.setNavigationOnClickListener(view -> {
            if(getActivity() != null) getActivity().onBackPressed();
        });
    }

    private void initBookmarkMenuItem() {
        mBookmarkMenuItem = mToolbar.getMenu().findItem(R.id.bookmark);
        mBookmarkAnim = new LottieAnimationView(mContext);
        // The composition loads asynchronously and is set on mBookmarkAnim only when the listener
        // fires.
        LottieCompositionFactory.fromAsset(mContext, "bookmarked.json")
                .addListener(mBookmarkAnim::setComposition);
    }

    @Override
    public void setActive() {
        // After refreshing the current page, the toolbar and action field are forced visible and a
        // local "notify_layout_change" broadcast tells listeners the layout moved.
        setPageComponent();
        mToolbar.setVisibility(View.VISIBLE);
        mActionField.setVisibility(View.VISIBLE);
        final Intent intent = new Intent("notify_layout_change");
        LocalBroadcastManager.getInstance(mContext).sendBroadcast(intent);
    }

    @Override
    public void scrollToArticle(@Nullable String articleId, boolean smoothScroll) {
        // A null id or an id that is not among the fit-reading articles does nothing. Otherwise
        // the page change reaches onPageSelected, which updates mCurrIndex.
        if(articleId != null && mArticles.contains(new Article(articleId))) {
            mViewPager.setCurrentItem(mArticles.indexOf(
                    new Article(articleId)), smoothScroll);
        }
    }

    @Override
    public void toggleToolbar() {
        // INVISIBLE matches neither branch, so the toolbar then stays as it is.
        if(mToolbar.getVisibility() == View.GONE) showToolbar();
        else if(mToolbar.getVisibility() == View.VISIBLE) hideToolbar();
    }

    @Override
    public void showToolbar() {
        // The animation check drops a request while a slide is still running on the toolbar.
        if (mToolbar.getVisibility() == View.GONE &&
                mToolbar.getAnimation() == null) {
            // Slides from one toolbar height above its place (y -1.0 of its own size) down to 0
            // over 200 ms. VISIBLE is set right away so the toolbar is drawn during the slide.
            TranslateAnimation anim = new TranslateAnimation(
                    Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, 0.0f,
                    Animation.RELATIVE_TO_SELF, -1.0f, Animation.RELATIVE_TO_SELF, 0.0f);
            anim.setDuration(200);
            mToolbar.startAnimation(anim);
            mToolbar.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void hideToolbar() {
        if (mToolbar.getVisibility() == View.VISIBLE &&
                mToolbar.getAnimation() == null) {
            // Slides from 0 up to -1.0 of its own height. GONE is set only in onAnimationEnd,
            // because hiding it earlier would remove it before the slide is seen.
            TranslateAnimation anim = new TranslateAnimation(
                    Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, 0.0f,
                    Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, -1.0f);
            anim.setDuration(200);
            anim.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {}

                @Override
                public void onAnimationEnd(Animation animation) {
                    mToolbar.setVisibility(View.GONE);
                }

                @Override
                public void onAnimationRepeat(Animation animation) {}
            });
            mToolbar.startAnimation(anim);
        }
    }

    @Override
    public void showActionField(boolean foldAnim) {
        // Without animation the field appears at once. The text-to-speech button is hidden for
        // articles that have has_audio and shown for the rest.
        if (!foldAnim) {
            mActionField.setVisibility(View.VISIBLE);
            // Guards the index against an mArticles list shorter than mCurrIndex before the
            // article is read.
            if (mArticles.size() > mCurrIndex) {
                if (mArticles.get(mCurrIndex).has_audio) {
                    ttsBtn.setVisibility(View.GONE);
                } else {
                    ttsBtn.setVisibility(View.VISIBLE);
                }
            }
            return;
        }

        // Animates only when both the action field and the TTS field are hidden and idle, so it
        // never slides in over an open TTS field or during a running slide.
        if (mActionField.getVisibility() == View.GONE
                && mActionField.getAnimation() == null
                && mTTSField.getVisibility() == View.GONE
                && mTTSField.getAnimation() == null) {
            // Slides up from one field height below (y 1.0) to its place, the opposite of the
            // toolbar's slide.
            TranslateAnimation anim = new TranslateAnimation(
                    Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, 0.0f,
                    Animation.RELATIVE_TO_SELF, 1.0f, Animation.RELATIVE_TO_SELF, 0.0f);
            anim.setDuration(200);
            mActionField.startAnimation(anim);
            mActionField.setVisibility(View.VISIBLE);
            if (mArticles.size() > mCurrIndex) {
                if (mArticles.get(mCurrIndex).has_audio) {
                    ttsBtn.setVisibility(View.GONE);
                } else {
                    ttsBtn.setVisibility(View.VISIBLE);
                }
            }
        }
    }

    @Override
    public void hideActionField(boolean foldAnim) {
        // Without animation the field is hidden at once, with no check of the TTS field.
        if (!foldAnim) {
            mActionField.setVisibility(View.GONE);
            return;
        }

        // Animates only while the TTS field is hidden, so it does not run while the TTS field is
        // the one on screen.
        if (mActionField.getVisibility() == View.VISIBLE
                && mActionField.getAnimation() == null
                && mTTSField.getVisibility() == View.GONE
                && mTTSField.getAnimation() == null) {
            TranslateAnimation anim = new TranslateAnimation(
                    Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, 0.0f,
                    Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, 1.0f);
            anim.setDuration(200);
            anim.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {}

                @Override
                public void onAnimationEnd(Animation animation) {
                    mActionField.setVisibility(View.GONE);
                }

                @Override
                public void onAnimationRepeat(Animation animation) {}
            });
            mActionField.startAnimation(anim);
        }
    }

    @Override
    public void showPdfBtn() {
        mPdfBtn.setVisibility(View.VISIBLE);
    }

    @Override
    public void hidePdfBtn() {
        mPdfBtn.setVisibility(View.GONE);
    }

    /**
     * Action field and TTS field swap in three steps: the action field slides down, then the TTS
     * field slides up in its place, and only when that ends is speech started. Runs only when the
     * action field is shown and neither field is animating.
     */
    @OnClick(R.id.tts_btn)
    void showTTSField() {
        if (mActionField.getVisibility() == View.VISIBLE
                && mActionField.getAnimation() == null
                && mTTSField.getAnimation() == null) {
            TranslateAnimation downAnim = new TranslateAnimation(
                    Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, 0.0f,
                    Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, 1.0f);
            downAnim.setDuration(200);
            downAnim.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {}

                @Override
                public void onAnimationEnd(Animation animation) {
                    TranslateAnimation upAnim = new TranslateAnimation(
                            Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, 0.0f,
                            Animation.RELATIVE_TO_SELF, 1.0f, Animation.RELATIVE_TO_SELF, 0.0f);
                    upAnim.setDuration(200);
                    upAnim.setAnimationListener(new Animation.AnimationListener() {
                        @Override
                        public void onAnimationStart(Animation animation) {}

                        @Override
                        public void onAnimationEnd(Animation animation) {
                            // mCurrIndex is read here, 400 ms after the tap, so a page change
                            // during the slides starts speech for the new page's article.
                            mActionListener.startTTS(mArticles.get(mCurrIndex));
                        }

                        @Override
                        public void onAnimationRepeat(Animation animation) {}
                    });
                    mTTSField.startAnimation(upAnim);
                    mTTSField.setVisibility(View.VISIBLE);
                    // The action field is set GONE only after its downward slide has ended, so it
                    // stays visible while it moves out.
                    mActionField.setVisibility(View.GONE);
                }

                @Override
                public void onAnimationRepeat(Animation animation) {}
            });
            mActionField.startAnimation(downAnim);
            // The TTS field is kept hidden until the upward slide of the second step shows it.
            mTTSField.setVisibility(View.GONE);
        }
    }

    @Override
    public void hideTTSField() {
        // Reverse of showTTSField. The TTS field slides down, then the action field slides back
        // up. No speech call is made here.
        if (mActionField.getAnimation() == null
                && mTTSField.getVisibility() == View.VISIBLE
                && mTTSField.getAnimation() == null) {
            TranslateAnimation downAnim = new TranslateAnimation(
                    Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, 0.0f,
                    Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, 1.0f);
            downAnim.setDuration(200);
            downAnim.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {}

                @Override
                public void onAnimationEnd(Animation animation) {
                    TranslateAnimation upAnim = new TranslateAnimation(
                            Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, 0.0f,
                            Animation.RELATIVE_TO_SELF, 1.0f, Animation.RELATIVE_TO_SELF, 0.0f);
                    upAnim.setDuration(200);
                    mActionField.startAnimation(upAnim);
                    mActionField.setVisibility(View.VISIBLE);
                    mTTSField.setVisibility(View.GONE);
                }

                @Override
                public void onAnimationRepeat(Animation animation) {}
            });
            mTTSField.startAnimation(downAnim);
            // The action field is kept hidden while the TTS field slides down and is made visible
            // again in onAnimationEnd.
            mActionField.setVisibility(View.GONE);
        }
    }

    @Override
    public void syncBookmarkStatus(boolean bookmarked) {
        // Passes the flag to the presenter along with the article on the current page.
        mActionListener.updateBookmarkStatus(mArticles.get(mCurrIndex), bookmarked);
    }

    @Override
    public void showBookmarkIcon(boolean isBookmarked) {
        setBookmarkMenuItem(R.drawable.btn_collect_selected);
    }

    @Override
    public void hideBookmarkIcon() {
        setBookmarkMenuItem(R.drawable.btn_collect_normal);
    }

    private void setBookmarkMenuItem(int resId) {
        // The menu item is null before initBookmarkMenuItem and after onDestroyView, and then the
        // call does nothing. Clearing the action view lets the static icon show in the item's
        // place.
        if(mBookmarkMenuItem != null) {
            mBookmarkMenuItem.setIcon(resId);
            mBookmarkMenuItem.setActionView(null);
        }
    }

    @Override
    public void setPageComponent() {
        // START_READING is posted before any work for the current article. The presenter calls
        // below run in the order written, each with the same current article.
        EventBus.getDefault().post(new GoToFragmentEvent(
                GoToFragmentEvent.TargetFragment.START_READING));

        Article currArticle = mArticles.get(mCurrIndex);

        // Renew access key if missing
        renewAccessKey(currArticle);

        // Send Article Event
        mActionListener.sendArticleEvent(currArticle);

        // Fit Reading feature
        mActionListener.updateFitReadingField(currArticle);

        // Bookmark
        mActionListener.updateBookmarkStatus(currArticle, false);

        // Recently read
        mActionListener.updateRecentlyRead(currArticle);
    }

    protected void renewAccessKey(Article article) {
        // A renewal is requested only when the article has no access key or its key has no token.
        // An existing token is left untouched.
        if(article.access_key == null || article.access_key.token == null) {
            mActionListener.renewAccessKey(article);
        }
    }
}
