/*
 * Sets up an activity's shared chrome: app bar, toolbar or action bar, banner fragment, spinner,
 * sliding tabs, bottom bar and a no-internet header. It looks up each view by id in the activity
 * passed in and skips any view that the layout lacks. The public show and hide entry points call
 * small private helpers in a fixed order. The banner variant also registers an offset listener
 * that records whether the app bar is collapsed. Because the class is @Singleton-scoped, that
 * collapsed flag and the listener live in one instance and carry over between screens.
 * Connectivity comes from NetworkManager.
 */
package com.zalveren.reader.api;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.zalveren.reader.MainActivity;
import com.zalveren.reader.R;
import com.zalveren.reader.adapters.BottomBarAdapter;
import com.zalveren.reader.bus.GoToFragmentEvent;
import com.zalveren.reader.tools.LayoutUtils;
import com.zalveren.reader.tools.tab_tools.SlidingTabLayout;
import com.zalveren.reader.ui.banner.BannerView;
import com.zalveren.reader.ui.widget.AppBarStateChangeListener;
import com.zalveren.reader.ui.widget.actionbar.KonoActionBar;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class NavigationManager {

    /**
     * Used to load animations and to measure the status bar, separately from the activity passed
     * to each call.
     */
    private final Context mContext;
    private final NetworkManager mNetworkManager;

    @Inject public NavigationManager(Context context,
                                     NetworkManager networkManager) {
        mContext = context;
        mNetworkManager = networkManager;
    }


    /***********************
     *    Bottom Bar
     **********************/

    public void initBannerField(FragmentActivity activity) {
        // Replaces the app bar's behavior with one whose drag callback refuses drags, so touching
        // the app bar itself cannot scroll it. The cast requires the app bar's parent to be a
        // CoordinatorLayout.
        AppBarLayout appBarLayout = activity.findViewById(R.id.appbar);
        if (appBarLayout != null) {
            CoordinatorLayout.LayoutParams params =
                    (CoordinatorLayout.LayoutParams) appBarLayout.getLayoutParams();
            AppBarLayout.Behavior behavior = new AppBarLayout.Behavior();
            behavior.setDragCallback(new AppBarLayout.Behavior.DragCallback() {
                @Override
                public boolean canDrag(@NonNull AppBarLayout appBarLayout) {
                    return false;
                }
            });
            params.setBehavior(behavior);
        }

    }

    public void initBottomBar(Activity activity) {
        // Lays out the BottomBarAdapter tabs in a vertical grid of four columns.
        RecyclerView field = activity.findViewById(R.id.bottom_bar);
        if (field != null) {
            field.setLayoutManager(new GridLayoutManager(activity, 4, LinearLayoutManager.VERTICAL, false));
            field.setAdapter(new BottomBarAdapter(activity));
        }
    }

    /**
     * Shows the bar, marks targetFragment as the selected tab, then refreshes the no-internet
     * header, so each such screen change rechecks connectivity.
     */
    public void showBottomBar(Activity activity, GoToFragmentEvent.TargetFragment targetFragment) {
        ViewGroup bottom_bar_field = activity.findViewById(R.id.bottom_bar_field);
        RecyclerView bottom_bar = activity.findViewById(R.id.bottom_bar);
        if (bottom_bar_field != null) {
            bottom_bar_field.setVisibility(View.VISIBLE);
        }

        if (bottom_bar != null && bottom_bar.getAdapter() != null) {
            ((BottomBarAdapter) bottom_bar.getAdapter())
                    .setSelectedTab(targetFragment);
        }
        checkInternetStatus(activity);
    }

    public void hideBottomBar(Activity activity) {
        ViewGroup bottom_bar_field = activity.findViewById(R.id.bottom_bar_field);
        RecyclerView bottom_bar = activity.findViewById(R.id.bottom_bar);
        if (bottom_bar_field != null) {
            bottom_bar_field.setVisibility(View.GONE);
        }
        if (bottom_bar != null && bottom_bar.getAdapter() != null) {
            ((BottomBarAdapter) bottom_bar.getAdapter()).setDisabled();
        }
    }

    /**
     * The header is shown while hasValidInternet is false and hidden once it becomes true.
     */
    public void checkInternetStatus(Activity activity) {
        if (mNetworkManager.hasValidInternet()) {
            headerSlideOut(activity);
        } else {
            headerSlideIn(activity);
        }
    }

    /**
     * Acts only on a visible header, so repeated calls do not replay the animation. It also drops
     * the click listener set by headerSlideIn.
     */
    private void headerSlideOut(Activity activity) {
        View header = activity.findViewById(R.id.no_internet_notify);
        if (header != null && header.getVisibility() == View.VISIBLE) {
            header.setAnimation(AnimationUtils.loadAnimation(mContext, R.anim.bottom_slide_out));
            header.setVisibility(View.GONE);
            header.setOnClickListener(null);
        }
    }

    /**
     * Acts only on a GONE header, so an INVISIBLE one is left as is. Tapping the shown header
     * hides it until a later check finds no connection again.
     */
    private void headerSlideIn(Activity activity) {
        View header = activity.findViewById(R.id.no_internet_notify);
        if (header != null && header.getVisibility() == View.GONE) {
            header.setVisibility(View.VISIBLE);
            header.setAnimation(AnimationUtils.loadAnimation(mContext, R.anim.bottom_slide_in));
            header.setOnClickListener((v) -> headerSlideOut(activity));
        }
    }


    /***********************
     *         Spinner
     **********************/

    public Spinner showSpinner(Activity activity, int gravity) {
        // Returns the spinner, or null when the layout has none, so callers must check before
        // attaching an adapter. The gravity is written into the existing Toolbar.LayoutParams,
        // which requires the spinner's parent to be a Toolbar.
        Spinner spinner = activity.findViewById(R.id.spinner);
        if (spinner != null) {
            spinner.setVisibility(View.VISIBLE);
            Toolbar.LayoutParams lp = (Toolbar.LayoutParams) spinner.getLayoutParams();
            lp.gravity = gravity;
        }
        return spinner;
    }

    private void hideSpinner(Activity activity) {
        Spinner spinner = activity.findViewById(R.id.spinner);
        if (spinner != null) {
            spinner.setVisibility(View.GONE);
            // Clearing the adapter and listener keeps a previous screen's items and callbacks from
            // reaching the next screen.
            spinner.setAdapter(null);
            spinner.setOnItemSelectedListener(null);
        }
    }


    /***********************
     *      Actionbar
     **********************/

    public Toolbar getToolbar(Activity activity) {
        return activity.findViewById(R.id.toolbar);
    }

    /**
     * Resolves the string resource id to the title.
     */
    public void showToolbar(FragmentActivity activity, int id, boolean back, boolean scrollable) {
        showToolbar(activity, activity.getString(id), back, scrollable);
    }

    /**
     * Sets up the action bar first, then hides the banner, spinner and tabs. Next it adds
     * status-bar padding, expands the app bar without animation, and finally sets the scroll
     * flags. In MainActivity the flags go on its collapsing toolbar, and in other activities on
     * the toolbar itself.
     */
    public void showToolbar(FragmentActivity activity, String title, boolean back, boolean scrollable) {
        showActionbar(activity, title, back);
        hideBanner(activity);
        hideSpinner(activity);
        hideSlidingTabLayout(activity);
        setStatusBarPadding(activity);
        setToolbarExpanded(activity, true);
        if (activity instanceof MainActivity) {
            setCollapsingToolbarScrollable(activity, scrollable, true);
        } else {
            setToolbarScrollable(activity, scrollable);
        }
    }

    /**
     * Runs the same sequence as the title variant but installs the custom view of bar in place of
     * a title.
     */
    public void showToolbar(FragmentActivity activity, KonoActionBar bar, boolean back, boolean scrollable) {
        showActionbar(activity, bar, back);
        hideBanner(activity);
        hideSpinner(activity);
        hideSlidingTabLayout(activity);
        setStatusBarPadding(activity);
        setToolbarExpanded(activity, true);
        if (activity instanceof MainActivity) {
            setCollapsingToolbarScrollable(activity, scrollable, true);
        } else {
            setToolbarScrollable(activity, scrollable);
        }
    }


    /**
     * Unlike showToolbar, this leaves the expansion state as it is and, in MainActivity, hides the
     * collapsing toolbar. The scroll flags are cleared.
     */
    public void hideToolbar(FragmentActivity activity) {
        hideActionbar(activity);
        hideBanner(activity);
        hideSpinner(activity);
        hideSlidingTabLayout(activity);
        removeStatusBarPadding(activity);
        if (activity instanceof MainActivity) {
            setCollapsingToolbarScrollable(activity, false, false);
        } else {
            setToolbarScrollable(activity, false);
        }
    }


    /***********************
     *        Banner
     **********************/

    public void showToolbarWithBanner(FragmentActivity activity, String title, boolean back) {
        showActionbar(activity, title, back);
        showBanner(activity);
        hideSpinner(activity);
        hideSlidingTabLayout(activity);
        setStatusBarPadding(activity);
        // Keeps the app bar collapsed if the listener last reported COLLAPSED. isToolbarCollapsed
        // starts false, so the first banner screen opens expanded.
        setToolbarExpanded(activity, !isToolbarCollapsed);
        CollapsingToolbarLayout banner = activity.findViewById(R.id.collapsing_toolbar);
        if (banner != null) {
            banner.setVisibility(View.VISIBLE);
            AppBarLayout.LayoutParams param = (AppBarLayout.LayoutParams) banner.getLayoutParams();
            // Scroll plus exit-until-collapsed lets the banner scroll away while the collapsing
            // toolbar's minimum height stays on screen.
            param.setScrollFlags(AppBarLayout.LayoutParams.SCROLL_FLAG_SCROLL
                    | AppBarLayout.LayoutParams.SCROLL_FLAG_EXIT_UNTIL_COLLAPSED);
        }
    }

    private void showBanner(FragmentActivity activity) {
        Fragment banner = activity.getSupportFragmentManager().findFragmentById(R.id.banner_field);
        AppBarLayout appBarLayout = activity.findViewById(R.id.appbar);
        // Adds a BannerView only when the container is empty, so returning to a banner screen
        // keeps the existing fragment.
        if (banner == null) {
            activity.getSupportFragmentManager().beginTransaction().replace(R.id.banner_field, new BannerView()).commit();
        }
        if (appBarLayout != null) {
            // Removing before adding keeps the listener registered once, however often the banner
            // is shown.
            appBarLayout.removeOnOffsetChangedListener(mAppBarStateChangeListener);
            appBarLayout.addOnOffsetChangedListener(mAppBarStateChangeListener);
        }
    }

    private void hideBanner(FragmentActivity activity) {
        Fragment banner = activity.getSupportFragmentManager().findFragmentById(R.id.banner_field);
        AppBarLayout appBarLayout = activity.findViewById(R.id.appbar);
        // commit is asynchronous, so the fragment may still be attached right after this call.
        if (banner != null && banner.isAdded()) {
            activity.getSupportFragmentManager().beginTransaction().remove(banner).commit();
        }
        if (appBarLayout != null) {
            // Without the listener, isToolbarCollapsed keeps its last value until the banner is
            // shown again.
            appBarLayout.removeOnOffsetChangedListener(mAppBarStateChangeListener);
        }
    }

    /**
     * showActionbar resets the indicator to icon_back, so this has to be called after the show
     * methods for its icon to remain. The cast requires an AppCompatActivity.
     */
    public void setCustomNavigationIcon(FragmentActivity activity, int drawableId) {
        ActionBar actionBar = ((AppCompatActivity) activity).getSupportActionBar();
        if (actionBar != null) {
            actionBar.setHomeAsUpIndicator(drawableId);
        }
    }


    /***********************
     *        Actionbar
     **********************/

    public void showActionbar(FragmentActivity activity, String title, boolean back) {
        // Shows the plain title and turns off any custom view that a KonoActionBar screen
        // installed earlier.
        ActionBar actionBar = ((AppCompatActivity) activity).getSupportActionBar();
        if (actionBar != null) {
            actionBar.show();
            actionBar.setDisplayHomeAsUpEnabled(back);
            actionBar.setDisplayShowTitleEnabled(true);
            actionBar.setDisplayShowCustomEnabled(false);
            actionBar.setTitle(title);
            actionBar.setHomeAsUpIndicator(R.drawable.icon_back);
        }
    }

    /**
     * Turns the title off and installs bar's view with its own layout params. The home indicator
     * is reset to icon_back.
     */
    public void showActionbar(FragmentActivity activity, KonoActionBar bar, boolean back) {
        ActionBar actionBar = ((AppCompatActivity) activity).getSupportActionBar();
        if (actionBar != null) {
            actionBar.show();
            actionBar.setDisplayHomeAsUpEnabled(back);
            actionBar.setDisplayShowTitleEnabled(false);
            actionBar.setDisplayShowCustomEnabled(true);
            actionBar.setCustomView(bar.getView(), bar.getLayoutParams());
            actionBar.setHomeAsUpIndicator(R.drawable.icon_back);
        }
    }

    private void hideActionbar(FragmentActivity activity) {
        ActionBar actionBar = ((AppCompatActivity) activity).getSupportActionBar();
        if (actionBar != null) {
            actionBar.hide();
        }
    }

    /**
     * Scroll with enter-always hides the toolbar as content scrolls up and brings it back on any
     * downward scroll, while flags 0 keep it fixed. The cast requires the toolbar to sit directly
     * in an AppBarLayout.
     */
    private void setToolbarScrollable(Activity activity, boolean scrollable) {
        Toolbar toolbar = getToolbar(activity);
        if (toolbar != null) {
            AppBarLayout.LayoutParams param = (AppBarLayout.LayoutParams) toolbar.getLayoutParams();
            if (scrollable) {
                param.setScrollFlags(AppBarLayout.LayoutParams.SCROLL_FLAG_SCROLL
                        | AppBarLayout.LayoutParams.SCROLL_FLAG_ENTER_ALWAYS);
            } else {
                param.setScrollFlags(0);
            }
        }
    }

    /**
     * Applies the same flags to the collapsing toolbar. A visible value of false sets it to GONE,
     * which hideToolbar relies on.
     */
    private void setCollapsingToolbarScrollable(Activity activity, boolean scrollable, boolean visible) {
        CollapsingToolbarLayout banner = activity.findViewById(R.id.collapsing_toolbar);
        if (banner != null) {
            banner.setVisibility(visible ? View.VISIBLE : View.GONE);
            AppBarLayout.LayoutParams param = (AppBarLayout.LayoutParams) banner.getLayoutParams();
            if (scrollable) {
                param.setScrollFlags(AppBarLayout.LayoutParams.SCROLL_FLAG_SCROLL
                        | AppBarLayout.LayoutParams.SCROLL_FLAG_ENTER_ALWAYS);
            } else {
                param.setScrollFlags(0);
            }
        }
    }

    /**
     * Passing false applies the change without animation.
     */
    private void setToolbarExpanded(Activity activity, boolean isExpanded) {
        AppBarLayout appBarLayout = activity.findViewById(R.id.appbar);
        if (appBarLayout != null) {
            appBarLayout.setExpanded(isExpanded, false);
        }
    }

    /**
     * Sets main_frame's top padding to the status bar height from LayoutUtils.
     * removeStatusBarPadding zeroes all four sides.
     */
    private void setStatusBarPadding(Activity activity) {
        ViewGroup holder = activity.findViewById(R.id.main_frame);
        if (holder != null) {
            holder.setPadding(0, LayoutUtils.getStatusBarHeight(mContext), 0, 0);
        }
    }

    private void removeStatusBarPadding(Activity activity) {
        ViewGroup holder = activity.findViewById(R.id.main_frame);
        if (holder != null) {
            holder.setPadding(0, 0, 0, 0);
        }
    }

    /**
     * Returns null when the layout has no sliding tabs.
     */
    public SlidingTabLayout showSlidingTabLayout(Activity activity) {
        SlidingTabLayout tabLayout = activity.findViewById(R.id.sliding_tabs);
        if (tabLayout != null) {
            tabLayout.setVisibility(View.VISIBLE);
        }
        return tabLayout;
    }

    private void hideSlidingTabLayout(Activity activity) {
        SlidingTabLayout tabLayout = activity.findViewById(R.id.sliding_tabs);
        if (tabLayout != null) {
            tabLayout.setVisibility(View.GONE);
            tabLayout.onDestroy();
        }
    }

    /*************************
     *  Collapsing Toolbar
     * ***********************/

    private boolean isToolbarCollapsed;
    /**
     * Stores true only for COLLAPSED, and any other reported state counts as not collapsed. The
     * listener is a single field, so showBanner and hideBanner add and remove the same object.
     */
    private final AppBarStateChangeListener mAppBarStateChangeListener =
            new AppBarStateChangeListener() {
        @Override
        public void onStateChanged(AppBarStateChangeListener.State state) {
            isToolbarCollapsed = (state == State.COLLAPSED);
        }
    };

}
