/*
 * Registers BannerView with dagger.android by declaring a subcomponent for it and putting that
 * subcomponent's factory into the injector map under the BannerView class key.
 */
package com.zalveren.reader.di.modules;

import com.zalveren.reader.ui.banner.BannerView;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents =
        AppModule_Api_ProvideBannerView.BannerViewSubcomponent.class)
public abstract class AppModule_Api_ProvideBannerView {
  private AppModule_Api_ProvideBannerView() {
  }

  @Binds
  @IntoMap
  @ClassKey(BannerView.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
          BannerViewSubcomponent.Factory builder);

  @Subcomponent
  public interface BannerViewSubcomponent extends AndroidInjector<BannerView> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<BannerView> {}
  }
}
