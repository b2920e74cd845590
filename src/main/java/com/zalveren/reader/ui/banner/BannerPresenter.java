/*
 * Fetches banners from the library manager and tells the view to show them, or to hide the banner
 * area when the list is empty. The view creates this presenter in onCreate and calls getBanner
 * once per view creation; results arrive through the Observer passed to callApi.
 */
package com.zalveren.reader.ui.banner;

import com.zalveren.reader.api.KonoLibraryManager;
import com.zalveren.reader.model.banner.Banner;
import com.zalveren.reader.tools.ApiCallingPresenter;

import java.util.List;

import rx.Observer;

class BannerPresenter extends ApiCallingPresenter implements BannerContract.ActionListener {
    private static final String TAG = "BannerPresenter";

    private final BannerContract.View mBannerView;
    private final KonoLibraryManager mKonoLibraryManager;

    BannerPresenter(BannerContract.View bannerView, KonoLibraryManager konoLibraryManager) {
        mBannerView = bannerView;
        mKonoLibraryManager = konoLibraryManager;
    }

    @Override
    public void getBanner() {
        callApi(mKonoLibraryManager.getBanners()
                .subscribe(new Observer<List<Banner>>() {
                    @Override
                    public void onCompleted() {

                    }

                    // A failed request leaves the view untouched, so the banner keeps whatever
                    // visibility it had.
                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(List<Banner> banners) {
                        // An empty list hides both pager and indicator instead of building an
                        // adapter with zero pages.
                        if (banners.size() > 0) {
                            mBannerView.showBanner(banners);
                        } else {
                            mBannerView.hideBanner();
                        }
                    }
                }));
    }
}
