/*
 * Fragment that shows an article's content items in a RecyclerView beneath a collapsing app bar
 * holding the cover image, title and subtitle. onCreate builds the presenter, onCreateView binds
 * views and registers a local broadcast receiver, and onViewCreated prepares colors, the app bar
 * and the header before asking the presenter for items. The presenter answers through the contract
 * methods, which move the screen between loading, error, preview and content states. Scrolling of
 * the app bar and of the list both go through handleScroll, which hides or shows the parent
 * fragment's toolbar and action field. Speech starts on a broadcast, and its progress returns
 * through onTextSpeaking.
 */
package com.zalveren.reader.ui.issuecontent;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.material.appbar.AppBarLayout;
import com.zalveren.reader.R;
import com.zalveren.reader.adapters.reading.FitReadingAdapter;
import com.zalveren.reader.api.SpeechManager;
import com.zalveren.reader.data_items.fit_reading_items.BaseDataItem;
import com.zalveren.reader.model.Article;
import com.zalveren.reader.model.Magazine;
import com.zalveren.reader.model.cover.ArticleCover;
import com.zalveren.reader.model.tts.TTSTextInfo;
import com.zalveren.reader.tools.LayoutUtils;
import com.zalveren.reader.ui.fragments.BaseFragment;
import com.zalveren.reader.ui.widget.AppBarStateChangeListener;
import com.zalveren.reader.ui.widget.SelectableTextView;

import java.util.List;

public class FitReadingView extends BaseFragment implements FitReadingContract.View, SpeechManager.TextUIHandler {
    private static final String TAG = "FitReadingView";
    /**
     * Preference keys and broadcast actions shared with other screens; the night-mode key is read
     * in initBackgroundColor.
     */
    public static final String SP_TEXT_SCALE = "fit_reading_text_scale";
    public static final String SP_NIGHT_MODE = "is_night_mode";
    /**
     * Extra naming the article that a content-change broadcast targets.
     */
    public static final String TARGET_ARTICLE_ID = "target_article_id";
    public static final String NOTIFY_LAYOUT_CHANGE = "notify_layout_change";
    static final String NOTIFY_CONTENT_CHANGE = "notify_content_change";

    /**
     * Created in onCreate, so it exists before any view callback or broadcast uses it.
     */
    private FitReadingContract.ActionListener mActionListener;
    protected Article mArticle;

    protected Article mNextArticle;
    protected Magazine mMagazine;
    protected String mSource;

    @BindView(R.id.main_field)
    ViewGroup mMainField;
    @BindView(R.id.reading_appbar)
    AppBarLayout mAppBarLayout;
    @BindView(R.id.top_image)
    ImageView mTopImage;
    @BindView(R.id.top_image_blur)
    View mTopImageBlur;
    @BindView(R.id.magazine_issue)
    TextView mIssue;
    @BindView(R.id.title_view)
    SelectableTextView mTitleView;
    @BindView(R.id.sub_title_view)
    SelectableTextView mSubTitleView;
    @BindView(R.id.recycler_view)
    RecyclerView mFitReadingView;
    @BindView(R.id.loading)
    ProgressBar mLoading;
    @BindView(R.id.error_message)
    TextView mErrorMessage;
    @BindView(R.id.preview_field)
    View mPreviewField;

    /**
     * Last collapse state of the app bar, used by initTopImage to restore that state after
     * rotation.
     */
    private boolean isToolbarCollapsed;

    /**
     * Assigns the arguments straight to fields; they must be set before onCreate, which passes
     * them to the presenter.
     */
    public static Fragment newInstance(Article article, Article nextArticle, Magazine magazine, String source) {
        FitReadingView fragment = new FitReadingView();
        fragment.mArticle = article;
        fragment.mNextArticle = nextArticle;
        fragment.mMagazine = magazine;
        fragment.mSource = source;
        return fragment;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The same presenter is also registered with the base fragment as its API-calling
        // presenter.
        mActionListener = getActionListener();
        setApiCallingPresenter(mActionListener);
    }

    /**
     * Subclasses may override this to supply a different presenter for the same view.
     */
    protected FitReadingContract.ActionListener getActionListener() {
        return new FitReadingPresenter(this, mArticle, mNextArticle, mMagazine, mKonoLibraryManager);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fit_reading_view, container, false);
        bindView(view);
        // Receiver registration here is paired with unregistering in onDestroyView.
        IntentFilter filter = new IntentFilter();
        filter.addAction("renew_filter");
        filter.addAction(NOTIFY_LAYOUT_CHANGE);
        filter.addAction(NOTIFY_CONTENT_CHANGE);
        filter.addAction("notify_tts_start");
        mLocalBroadcastManager.registerReceiver(mFitReadingReceiver, filter);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        initBackgroundColor();
        initAppBarLayout();
        initTopImage();
        // Loading comes last so the header and app bar are ready before any progress, error or
        // content state is shown.
        mActionListener.getFitReadingDataItem();
    }

    @Override
    public void onDestroyView() {
        // Detaching the adapter and listeners stops them from holding on to views that are being
        // destroyed.
        mFitReadingView.setAdapter(null);
        mFitReadingView.clearOnScrollListeners();
        mAppBarLayout.removeOnOffsetChangedListener(mOffsetChangedListener);
        mLocalBroadcastManager.unregisterReceiver(mFitReadingReceiver);
        super.onDestroyView();
    }

    @Override
    protected void onScreenOrientationChanged() {
        // Rotation changes the header height ratio, and the adapter is refreshed so items are laid
        // out again for the new width.
        initTopImage();
        if (mFitReadingView.getAdapter() != null) {
            mFitReadingView.getAdapter().notifyDataSetChanged();
        }
    }

    protected final BroadcastReceiver mFitReadingReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent.getAction() != null) {
                switch (intent.getAction()) {
                    // Reloads, which redraws the cached items if they exist and otherwise fetches
                    // them.
                    case "renew_filter":
                        mActionListener.getFitReadingDataItem();
                        break;
                    case NOTIFY_LAYOUT_CHANGE:
                        // Layout changes such as night mode are applied only once content is
                        // present.
                        if (mFitReadingView.getAdapter() != null) {
                            initBackgroundColor();
                            mFitReadingView.getAdapter().notifyDataSetChanged();
                        }
                        break;
                    case NOTIFY_CONTENT_CHANGE:
                        // Only the fragment whose article id matches the extra reloads; a missing
                        // extra matches none.
                        if (mArticle.article_id.equals(intent.getStringExtra(TARGET_ARTICLE_ID))) {
                            mActionListener.getFitReadingDataItem();
                        }
                        break;
                    case "notify_tts_start":
                        Article article = intent.getParcelableExtra("target_article");
                        // Several fragments may receive this broadcast, and only the one showing
                        // the target article starts speech.
                        if (mArticle.equals(article)) {
                            mSpeechManager.processText(mActionListener.getTTSTextBlock(), FitReadingView.this);
                        }
                        break;
                }
            }
        }
    };

    /**
     * The app bar reports an absolute offset, so the listener turns it into a per-event change;
     * moving from 0 to -30 gives handleScroll(30), which hides the toolbar.
     */
    private final AppBarLayout.OnOffsetChangedListener mOffsetChangedListener = new AppBarLayout.OnOffsetChangedListener() {
        private int currPosition;

        @Override
        public void onOffsetChanged(AppBarLayout appBarLayout, int position) {
            handleScroll(currPosition - position);
            currPosition = position;
        }
    };

    private final AppBarStateChangeListener mAppBarStateChangeListener = new AppBarStateChangeListener() {
        @Override
        public void onStateChanged(State state) {
            // Only the fully collapsed state counts; expanded and in-between both store false.
            isToolbarCollapsed = state == State.COLLAPSED;
        }
    };

    /**
     * Toggles the parent's toolbar when the preview overlay is tapped; the parent must implement
     * WebContentContract.View.
     */
    @OnClick(R.id.preview_field)
    void OnClickPreviewField() {
        if (getParentFragment() != null) {
            ((WebContentContract.View) getParentFragment()).toggleToolbar();
        }
    }

    private void initBackgroundColor() {
        boolean isNightMode = mSharedPreferences.getBoolean(SP_NIGHT_MODE, false);
        // The night-mode preference picks the background; it defaults to false when unset.
        mFitReadingView.setBackgroundColor(ContextCompat.getColor(mContext, isNightMode ? R.color.kono_night_mode_bg : R.color.kono_table_content_color));
    }

    private void initAppBarLayout() {
        // Push the issue label down by the action bar height
        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) mIssue.getLayoutParams();
        // The margin is increased by the action bar height so the issue label sits below the
        // toolbar.
        layoutParams.topMargin += LayoutUtils.getActionbarHeight(mContext);
        mIssue.setText(getString(R.string.connect, mMagazine.name, mMagazine.issue));

        CoordinatorLayout.LayoutParams appbarParams = (CoordinatorLayout.LayoutParams) mAppBarLayout.getLayoutParams();
        // Replacing the behavior lets the app bar be dragged even when the list cannot scroll.
        AppBarLayout.Behavior behavior = new AppBarLayout.Behavior();
        behavior.setDragCallback(new AppBarLayout.Behavior.DragCallback() {
            @Override
            public boolean canDrag(@NonNull AppBarLayout appBarLayout) {
                // always can drag the appbar layout to expand or collapsed
                return true;
            }
        });
        appbarParams.setBehavior(behavior);

        CoordinatorLayout.LayoutParams recyclerViewParams = (CoordinatorLayout.LayoutParams) mFitReadingView.getLayoutParams();
        // Returning false stops the list from collapsing an expanded app bar when a child asks to
        // be brought on screen.
        recyclerViewParams.setBehavior(new AppBarLayout.ScrollingViewBehavior() {
            @Override
            public boolean onRequestChildRectangleOnScreen(CoordinatorLayout coordinatorLayout, View child, Rect rectangle, boolean immediate) {
                // avoid recycle view scroll away expanded appbar layout automatically
                return false;
            }
        });
        // Removing before adding keeps each listener registered once if this setup runs again.
        mAppBarLayout.removeOnOffsetChangedListener(mOffsetChangedListener);
        mAppBarLayout.addOnOffsetChangedListener(mOffsetChangedListener);
        mAppBarLayout.removeOnOffsetChangedListener(mAppBarStateChangeListener);
        mAppBarLayout.addOnOffsetChangedListener(mAppBarStateChangeListener);

        mFitReadingView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // List scrolling uses the same threshold logic as app bar offset changes.
                handleScroll(dy);
            }
        });
        mKonoLibraryManager.loadArticleCover(mArticle, mTopImage, ArticleCover.TYPE.FIT_READING);
    }

    private void initTopImage() {
        if (getActivity() != null) {
            // Restores the stored collapse state without animation, since the height change below
            // would otherwise reset it.
            mAppBarLayout.setExpanded(!isToolbarCollapsed, false);
            // Landscape uses half the portrait ratio, because the screen is shorter.
            double ratio = isLandscape() ? 0.375 : 0.75;
            mTopImage.getLayoutParams().height = LayoutUtils.pixelsByPercentage(getActivity(), ratio, 0);
            // The blur covers half of the cover height, so a 1000-pixel image gets a 500-pixel
            // blur.
            mTopImageBlur.getLayoutParams().height = mTopImage.getLayoutParams().height / 2;

            // The same side padding is applied to the title and the subtitle.
            int screenIndentMargin = LayoutUtils.pixelsByPercentage(getActivity(), 0.045, 0);
            mTitleView.setPadding(screenIndentMargin, 0, screenIndentMargin, 0);
            mTitleView.setText(mArticle.title);

            mSubTitleView.setPadding(screenIndentMargin, 0, screenIndentMargin, 0);
            // An empty subtitle is hidden instead of leaving a blank line.
            if (mArticle.sub_title != null && mArticle.sub_title.length() > 0) {
                mSubTitleView.setVisibility(View.VISIBLE);
                mSubTitleView.setText(mArticle.sub_title);
            } else {
                mSubTitleView.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void onTextSpeaking(TTSTextInfo textInfo) {
        if (getActivity() != null) {
            // The adapter is updated on the UI thread, and only while the fragment is attached and
            // has an adapter.
            getActivity().runOnUiThread(() -> {
                if (mFitReadingView.getAdapter() != null) {
                    ((FitReadingAdapter) mFitReadingView.getAdapter()).setTTSTextInfo(textInfo);
                }
            });
        }
    }

    /**
     * Each call creates a new adapter over the presenter's list and hides the preview, so the
     * presenter shows the preview again afterwards for unauthorized articles.
     */
    @Override
    public void showFitReading(List<BaseDataItem> baseDataItem) {
        if (getActivity() != null) {
            mFitReadingView.setAdapter(new FitReadingAdapter(getActivity(), mArticle, baseDataItem, mSharedPreferences, mKonoUserManager, mKonoLibraryManager, mAudioManager, mDynamicLinkManager, mParentActionListener));
            // The layout manager refuses child-rectangle requests, so focus changes inside items
            // do not scroll the list.
            mFitReadingView.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false) {
                @Override
                public boolean requestChildRectangleOnScreen(RecyclerView parent, View child, Rect rect, boolean immediate, boolean focusedChildVisible) {
                    return false;
                }
            });

            mPreviewField.setVisibility(View.GONE);
        }
    }

    @Override
    public void notifyDataSetChanged() {
        if (mFitReadingView.getAdapter() != null) {
            mFitReadingView.getAdapter().notifyDataSetChanged();
        }
    }

    @Override
    public void showPreview() {
        mPreviewField.setVisibility(View.VISIBLE);
    }

    /**
     * Loading, content and error are three mutually exclusive states; the main field is made
     * INVISIBLE rather than GONE, which keeps its layout space.
     */
    @Override
    public void showProgress() {
        mMainField.setVisibility(View.INVISIBLE);
        mLoading.setVisibility(View.VISIBLE);
        mErrorMessage.setVisibility(View.GONE);
    }

    @Override
    public void hideProgress() {
        mMainField.setVisibility(View.VISIBLE);
        mLoading.setVisibility(View.GONE);
        mErrorMessage.setVisibility(View.GONE);
    }

    @Override
    public void showErrorView() {
        mMainField.setVisibility(View.INVISIBLE);
        mLoading.setVisibility(View.GONE);
        mErrorMessage.setVisibility(View.VISIBLE);
    }

    @Override
    public void showTitle(String title) {
        // Null or empty values leave the title set from the article in initTopImage.
        if (title != null && !title.equals("")) {
            mTitleView.setVisibility(View.VISIBLE);
            mTitleView.setText(title);
        }
    }

    @Override
    public void showSubTitle(String subTitle) {
        if (subTitle != null && !subTitle.equals("")) {
            // Written back into the article shared with the presenter, so the speech info and a
            // redraw after rotation use the loaded subtitle.
            mArticle.sub_title = subTitle;
            mSubTitleView.setVisibility(View.VISIBLE);
            mSubTitleView.setText(subTitle);
        }
    }

    /**
     * Reacts only while the fragment is visible, has a parent, and the article is authorized; a
     * change of 11 pixels downward hides the controls, 11 upward shows them, and anything within
     * 10 does nothing.
     */
    private void handleScroll(int dy) {
        if (getUserVisibleHint() && getParentFragment() != null && mArticle.isAuth()) {
            WebContentContract.View view = (WebContentContract.View) getParentFragment();
            if (dy > 10) {
                view.hideActionField(true);
                view.hideToolbar();
            } else if (dy < -10) {
                view.showActionField(true);
                view.showToolbar();
            }
        }
    }

    /**
     * Given to the adapter; clicking the next-article item asks the parent to scroll to that
     * article, and nothing happens when there is no next article.
     */
    private final FitReadingContract.ParentActionListener mParentActionListener = () -> {
        if (getParentFragment() != null && mNextArticle != null ) {
            ((WebContentContract.View) getParentFragment()).scrollToArticle(mNextArticle.article_id, true);
        }
    };
}
