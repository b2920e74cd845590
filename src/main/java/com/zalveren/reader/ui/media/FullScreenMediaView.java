/*
 * Shows a list of media items full screen, one per ViewPager page, using a video page or a
 * zoomable photo page for each item. A caller stores the items, entry index and transition name
 * with setData, then calls getInstance, which builds the fragment and empties the static holder.
 * The pager adapter records the page fragments it holds in mFragmentArray by position. The shared
 * element callback reads that map at mCurrIndex, so the transition uses the page being shown. A
 * tap on a photo page calls onToggleCaption, which slides the top bar and caption in or out
 * together.
 */
package com.zalveren.reader.ui.media;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;

import androidx.core.app.ActivityCompat;
import androidx.core.app.SharedElementCallback;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.zalveren.reader.R;
import com.zalveren.reader.model.FullScreenMediaItem;
import com.zalveren.reader.tools.LayoutUtils;
import com.zalveren.reader.tools.SharedElementHelper;
import com.zalveren.reader.ui.fragments.BaseFragment;
import com.zalveren.reader.ui.widget.SelectableTextView;
import com.viewpagerindicator.CirclePageIndicator;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class FullScreenMediaView extends BaseFragment {

    private static final String TAG = "FullScreenMediaView";

    @BindView(R.id.view_pager)
    ViewPager mViewPager;

    @BindView(R.id.photo_caption)
    SelectableTextView mPhotoCaption;

    @BindView(R.id.top_bar)
    ViewGroup mTopBar;

    @BindView(R.id.close_btn)
    ImageView mCloseBtn;

    @BindView(R.id.indicator)
    CirclePageIndicator mIndicator;

    /**
     * Items in page order, set by getInstance or read back from the arguments for a fragment the
     * system recreated.
     */
    ArrayList<FullScreenMediaItem> mFullScreenMediaItems;

    /**
     * Position to page fragment for pages the adapter currently holds: filled in instantiateItem,
     * pruned in destroyItem and emptied in onDestroyView.
     */
    private final SparseArray<FullScreenMediaInterface> mFragmentArray = new SparseArray<>();

    /**
     * Page the screen opened on; only the photo page at this position gets the transition name.
     */
    int mEnterIndex;
    /**
     * Page now selected; it picks the caption shown and the view and index used by the shared
     * element callback.
     */
    int mCurrIndex;

    /**
     * Starts false, so the top bar and caption stay hidden until the first tap.
     */
    boolean isCaptionVisible;

    /**
     * Shared element name for the entry photo; null means onCreate sets up no shared element
     * transition.
     */
    private String mTransitionName;

    /**
     * One-shot hand-off between setData and getInstance; because it is static, a second setData
     * before getInstance replaces the first.
     */
    private static Data mData;

    public static void setData(ArrayList<FullScreenMediaItem> items, int index, String transitionName) {
        mData = new Data();
        mData.items = items;
        mData.index = index;
        mData.transitionName = transitionName;
    }

    /**
     * Returns null unless setData was called since the last getInstance. For example,
     * setData(items, 2, "photo") then getInstance gives a fragment opening on page 2, and a second
     * getInstance returns null because mData was cleared.
     */
    public static Fragment getInstance() {
        if (mData != null) {
            FullScreenMediaView view = new FullScreenMediaView();
            view.mFullScreenMediaItems = mData.items;
            view.mEnterIndex = mData.index;
            view.mCurrIndex = mData.index;
            view.mTransitionName = mData.transitionName;
            // The items and the entry page are also kept in the arguments, so that a fragment
            // recreated by the system gets them back in onCreate.
            Bundle args = new Bundle();
            args.putSerializable("items", mData.items);
            args.putInt("index", mData.index);
            view.setArguments(args);
            mData = null;
            return view;
        }
        return null;
    }

    private static class Data {
        private ArrayList<FullScreenMediaItem> items;
        private int index;
        private String transitionName;
    }

    public FullScreenMediaView() {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The items are null here only when the system recreated the fragment through its empty
        // constructor, so they are read back from the arguments.
        if (mFullScreenMediaItems == null && getArguments() != null) {
            mFullScreenMediaItems = (ArrayList<FullScreenMediaItem>) getArguments().getSerializable("items");
            mEnterIndex = getArguments().getInt("index");
            mCurrIndex = mEnterIndex;
        }

        // The enter transition is postponed only when a transition name was given and the entry
        // item is a photo. The photo page at mEnterIndex gets that name and starts the transition
        // once its photo view exists; a video page never starts it.
        if (getActivity() != null && mTransitionName != null) {
            // mCallback is consulted whenever the activity maps its shared elements, which lets
            // the transition follow the page now shown rather than the entry page.
            ActivityCompat.setEnterSharedElementCallback(getActivity(), mCallback);
            if (mFullScreenMediaItems.get(mEnterIndex).videoPath == null) {
                ActivityCompat.postponeEnterTransition(getActivity());
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.full_screen_media_layout, container, false);

        bindView(view);

        if (getActivity() != null) mNavigationManager.hideToolbar(getActivity());

        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {

        // Padding the top bar by the status bar height keeps its contents below the status bar.
        mTopBar.setPadding(0, LayoutUtils.getStatusBarHeight(mContext), 0, 0);
        mCloseBtn.setColorFilter(ContextCompat.getColor(mContext, android.R.color.white));

        mViewPager.setAdapter(new FragmentPagerAdapter(getChildFragmentManager()) {
            @Override
            public Fragment getItem(int position) {

                FullScreenMediaItem item = mFullScreenMediaItems.get(position);
                if (item.videoPath != null) {
                    return FullScreenVideoView.newInstance(item);
                } else {
                    // Only the entry photo gets the transition name; other photo pages get null
                    // and never start the enter transition.
                    return FullScreenPhotoView.newInstance(item, (position == mEnterIndex) ? mTransitionName : null);
                }
            }

            @Override
            public int getCount() {
                return mFullScreenMediaItems.size();
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                // super returns the fragment already in the child fragment manager or a new one
                // from getItem; the cast requires every page to implement
                // FullScreenMediaInterface.
                Object o = super.instantiateItem(container, position);
                mFragmentArray.put(position, (FullScreenMediaInterface) o);
                return o;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                // The entry is removed first so the map only holds pages the pager still keeps,
                // and the callback cannot reach a destroyed page.
                mFragmentArray.remove(position);
                super.destroyItem(container, position, object);
            }
        });
        // setCurrentItem has to be called after Adapter is set
        refreshCaption();
        setupIndicator();
        mViewPager.setCurrentItem(mCurrIndex);
        mViewPager.addOnPageChangeListener(mPageChangeListener);
    }

    @Override
    public void onDestroyView() {
        mViewPager.setAdapter(null);
        mViewPager.removeOnPageChangeListener(mPageChangeListener);

        mFragmentArray.clear();
        super.onDestroyView();
    }

    @OnClick(R.id.close_btn)
    void onClickCloseBtn() {
        if (getActivity() != null) getActivity().onBackPressed();
    }

    /**
     * Called by a photo page on tap. While either view still runs an animation the tap is ignored,
     * so a quick second tap cannot start an opposite slide; the flag flips only when the toggle
     * goes through.
     */
    synchronized void onToggleCaption() {
        if (mTopBar.getAnimation() != null || mPhotoCaption.getAnimation() != null) {
            // if it's on animation, do nothing
            return;
        }
        if (isCaptionVisible) {
            hideTopBar();
            hideCaption();
            isCaptionVisible = false;
        } else {
            showTopBar();
            showCaption();
            isCaptionVisible = true;
        }

    }

    private void setupIndicator() {
        // The indicator appears only with two or more items; a single item hides it.
        if (mFullScreenMediaItems.size() > 1) {
            mIndicator.setVisibility(View.VISIBLE);
            // Dots have a 3 dp radius converted to pixels; with snap on, the filled dot moves only
            // when a page settles, not while scrolling.
            mIndicator.setRadius(LayoutUtils.dpToPx(mContext, 3.0f));
            mIndicator.setCircleDistanceToRadiusRatio(6);
            mIndicator.setStrokeWidth(0);
            mIndicator.setPageColor(Color.parseColor("#4dffffff"));
            mIndicator.setFillColor(Color.WHITE);
            mIndicator.setSnap(true);
            mIndicator.setViewPager(mViewPager);
        } else {
            mIndicator.setVisibility(View.GONE);
        }
    }

    private final ViewPager.OnPageChangeListener mPageChangeListener = new ViewPager.OnPageChangeListener() {
        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        }

        @Override
        public void onPageSelected(int position) {
            mCurrIndex = position;
            refreshCaption();
        }

        @Override
        public void onPageScrollStateChanged(int state) {
        }
    };

    /**
     * Sets both views straight to the current item with no animation. The caption must be non-null
     * and is shown only when captions are on and it is not empty, while the top bar follows the
     * flag alone: with captions on and an empty caption, the caption is GONE and the top bar
     * VISIBLE.
     */
    private void refreshCaption() {
        String caption = mFullScreenMediaItems.get(mCurrIndex).caption;
        mPhotoCaption.setHtml(caption);
        mPhotoCaption.setVisibility(isCaptionVisible && caption.length() > 0 ? View.VISIBLE : View.GONE);
        mTopBar.setVisibility(isCaptionVisible ? View.VISIBLE : View.GONE);
    }

    /**
     * Slides the bar down from one bar height above its place over 200 ms, and only when it is
     * GONE; it is made VISIBLE just after starting so it is drawn while sliding.
     */
    private void showTopBar() {
        if (mTopBar.getVisibility() == View.GONE) {
            Animation anim = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0.0f,
                    Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF,
                    -1.0f, Animation.RELATIVE_TO_SELF, 0.0f);
            anim.setDuration(200);
            anim.setInterpolator(new DecelerateInterpolator());
            mTopBar.startAnimation(anim);
            mTopBar.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Slides the bar up out of view over 200 ms; GONE is set only in onAnimationEnd so the bar
     * stays drawn during the slide.
     */
    private void hideTopBar() {
        if (mTopBar.getVisibility() == View.VISIBLE) {
            Animation anim = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0.0f,
                    Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF,
                    0.0f, Animation.RELATIVE_TO_SELF, -1.0f);
            anim.setDuration(200);
            anim.setInterpolator(new AccelerateInterpolator());
            anim.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {

                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    mTopBar.setVisibility(View.GONE);
                }

                @Override
                public void onAnimationRepeat(Animation animation) {

                }
            });
            mTopBar.startAnimation(anim);
        }
    }

    /**
     * Slides the caption up from one caption height below; an empty caption is skipped, so on such
     * a page the toggle shows only the top bar.
     */
    private void showCaption() {
        String caption = mFullScreenMediaItems.get(mCurrIndex).caption;
        if (mPhotoCaption.getVisibility() == View.GONE && caption.length() > 0) {
            Animation anim = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0.0f,
                    Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF,
                    1.0f, Animation.RELATIVE_TO_SELF, 0.0f);
            anim.setDuration(200);
            anim.setInterpolator(new DecelerateInterpolator());
            mPhotoCaption.startAnimation(anim);
            mPhotoCaption.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Mirrors hideTopBar downward, setting GONE once the slide ends.
     */
    private void hideCaption() {
        if (mPhotoCaption.getVisibility() == View.VISIBLE) {
            Animation anim = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0.0f,
                    Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF,
                    0.0f, Animation.RELATIVE_TO_SELF, 1.0f);
            anim.setDuration(200);
            anim.setInterpolator(new AccelerateInterpolator());
            anim.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {

                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    mPhotoCaption.setVisibility(View.GONE);
                }

                @Override
                public void onAnimationRepeat(Animation animation) {

                }
            });
            mPhotoCaption.startAnimation(anim);
        }
    }

    /**
     * Points mTransitionName at the current page's transition view and sets the activity result to
     * SharedElementHelper.getReenterIntent(mCurrIndex). For example, opened on page 2 and swiped
     * to page 4, the transition uses page 4's view and the result carries index 4.
     */
    private final SharedElementCallback mCallback = new SharedElementCallback() {
        @Override
        public void onMapSharedElements(List<String> names, Map<String, View> sharedElements) {
            super.onMapSharedElements(names, sharedElements);

            FullScreenMediaInterface fsmi = mFragmentArray.get(mCurrIndex);
            // When the pager does not hold the current page, the name is dropped so that no shared
            // element is used.
            if (fsmi == null) {
                sharedElements.remove(mTransitionName);
                return;
            }

            if (getActivity() != null) {
                sharedElements.put(mTransitionName, fsmi.getTransitionView());
                getActivity().setResult(Activity.RESULT_OK, SharedElementHelper.getReenterIntent(mCurrIndex));
            }
        }
    };
}
