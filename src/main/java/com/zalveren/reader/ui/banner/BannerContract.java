/*
 * Pairs the banner screen's show and hide callbacks with the single banner request the presenter
 * serves.
 */
package com.zalveren.reader.ui.banner;

import com.zalveren.reader.model.banner.Banner;

import java.util.List;

public interface BannerContract {
    interface View {

        void showBanner(List<Banner> banners);

        void hideBanner();

    }

    interface ActionListener {

        void getBanner();

    }
}
