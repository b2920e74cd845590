/*
 * Fragment that shows banners in a paging carousel that advances by itself every few seconds and
 * opens a banner's target when it is tapped. onCreateView binds views, sizes the pager for the
 * orientation and asks the presenter for banners; the presenter answers through showBanner or
 * hideBanner. One Handler and one Runnable drive auto-scroll: startScroll schedules it, the
 * Runnable reschedules itself after each page, and onPause or the start of a user drag cancel it.
 * onResume and the end of a drag restart the timer.
 */
package com.zalveren.reader.ui.banner;

import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.zalveren.reader.R;
import com.zalveren.reader.model.banner.Banner;
import com.zalveren.reader.tools.LayoutUtils;
import com.zalveren.reader.ui.fragments.BaseFragment;
import com.zalveren.reader.ui.widget.imageloader.ImageLoader;
import com.zalveren.reader.ui.widget.imageloader.ImageLoaderOptions;
import com.zalveren.reader.util.InfiniteViewPager;
import com.viewpagerindicator.CirclePageIndicator;

import java.util.List;

public class BannerView extends BaseFragment implements BannerContract.View {
    private static final String TAG = "BannerView";
    /**
     * Delay in milliseconds for postDelayed, so a page turns every 5 seconds.
     */
    private static final int SCROLL_INTERVAL = 5000;

    @BindView(R.id.banner_pager)
    InfiniteViewPager mViewPager;
    @BindView(R.id.banner_indicator)
    CirclePageIndicator mIndicator;

    private BannerContract.ActionListener mActionListener;
    private Handler mHandler;

    // Pauses auto scrolling while the user drags the pager
    private final ViewPager.OnPageChangeListener mOnPageChangeListener = new ViewPager.OnPageChangeListener() {
        // Last scroll state seen, needed to tell when a drag has just ended.
        int currState;

        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

        }

        @Override
        public void onPageSelected(int position) {

        }

        @Override
        public void onPageScrollStateChanged(int state) {
            // A drag cancels the pending turn; when the state then moves from dragging to settling
            // or idle, the timer restarts with a full interval.
            if (state == ViewPager.SCROLL_STATE_DRAGGING) {
                mHandler.removeCallbacks(mBannerScroller);
            } else if (currState == ViewPager.SCROLL_STATE_DRAGGING) {
                startScroll();
            }
            currState = state;
        }
    };

    /**
     * Advances one page with animation and schedules itself again, so scrolling continues until
     * the callback is removed; the null check skips this when the pager is no longer bound.
     */
    private final Runnable mBannerScroller = () -> {
        if (mViewPager != null) {
            mViewPager.setCurrentItem(mViewPager.getCurrentItem() + 1, true);
            startScroll();
        }
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Shared by the page listener, onPause, onResume and showBanner, so it must exist before
        // any of them run.
        mHandler = new Handler();
        mActionListener = new BannerPresenter(this, mKonoLibraryManager);
        setApiCallingPresenter(mActionListener);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.banner_layout, container, false);
        bindView(view);
        setupViewPager();
        setupIndicator();
        // Requested on every view creation, so a recreated view loads banners again.
        mActionListener.getBanner();
        return view;
    }

    @Override
    public void onDestroyView() {
        // Pairs with addOnPageChangeListener in showBanner.
        mViewPager.removeOnPageChangeListener(mOnPageChangeListener);
        super.onDestroyView();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Stops the auto-scroll loop while the fragment is not visible.
        mHandler.removeCallbacks(mBannerScroller);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Restarts the timer on every resume, even before banners have loaded.
        startScroll();
    }

    private void setupViewPager() {
        if (getActivity() == null) {
            return;
        }
        mViewPager.setScrollSpeed(1000);
        mViewPager.setClipToPadding(false);
        // In landscape, side padding with clipToPadding off lets neighbouring banners show at the
        // edges, 18dp apart; portrait uses a taller, full-width pager with no padding or margin.
        if (isLandscape()) {
            mViewPager.getLayoutParams().height = LayoutUtils.pixelsByPercentage(getActivity(), 0.22499999999999998, 0);
            int paddingSize = LayoutUtils.pixelsByPercentage(getActivity(), 0.2, 0);
            mViewPager.setPadding(paddingSize, 0, paddingSize, 0);
            mViewPager.setPageMargin(LayoutUtils.dpToPx(mContext, 18f));
        } else {
            mViewPager.getLayoutParams().height = LayoutUtils.pixelsByPercentage(getActivity(), 0.375, 0);
            mViewPager.setPadding(0, 0, 0, 0);
            mViewPager.setPageMargin(0);
        }
    }

    private void setupIndicator() {
        mIndicator.setRadius(LayoutUtils.dpToPx(mContext, 2.5f));
        mIndicator.setCircleDistanceToRadiusRatio(6);
        mIndicator.setStrokeWidth(1);
        mIndicator.setPageColor(Color.TRANSPARENT);
        mIndicator.setFillColor(Color.WHITE);
        mIndicator.setStrokeColor(Color.WHITE);
        mIndicator.setSnap(true);
    }

    /**
     * Removing first keeps at most one pending turn queued, however often this is called.
     */
    private void startScroll() {
        mHandler.removeCallbacks(mBannerScroller);
        mHandler.postDelayed(mBannerScroller, SCROLL_INTERVAL);
    }

    @Override
    public void showBanner(List<Banner> banners) {
        mViewPager.setVisibility(View.VISIBLE);
        // Registered only once banners exist, so drags are tracked only for a populated pager.
        mViewPager.addOnPageChangeListener(mOnPageChangeListener);
        mViewPager.setAdapter(new PagerAdapter() {
            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup container, int position) {
                ImageView imageView = new ImageView(mContext);
                imageView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                // The lambda captures this page's position and looks up the banner from the list
                // captured by the adapter.
                imageView.setOnClickListener(v -> BannerActionListener.onClickBanner(banners.get(position)));
                ImageLoader.getInstance().loadImage(new ImageLoaderOptions.Builder()
                        .url(banners.get(position).getImageUrl())
                        .fit()
                        .placeHolder(R.drawable.title_and_issue_list_cover_border)
                        .imageView(imageView)
                        .build());
                container.addView(imageView);
                return imageView;
            }

            @Override
            public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
                // The object returned by instantiateItem is the ImageView itself, so it can be
                // removed directly; isViewFromObject relies on the same identity.
                container.removeView((View) object);
            }

            @Override
            public int getCount() {
                return banners.size();
            }

            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
                return view == object;
            }
        });
        mIndicator.setViewPager(mViewPager);
        // A single banner needs no page dots.
        mIndicator.setVisibility(banners.size() <= 1 ? View.GONE : View.VISIBLE);
        startScroll();
    }

    @Override
    public void hideBanner() {
        mViewPager.setVisibility(View.GONE);
        mIndicator.setVisibility(View.GONE);
    }
}
