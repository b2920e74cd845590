package com.zalveren.reader.di.modules;

import com.zalveren.reader.ui.offlinemagazine.OfflineFitReadingView;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents =
        AppModule_Api_ProvideOfflineFitReadingView.OfflineFitReadingViewSubcomponent.class)
public abstract class AppModule_Api_ProvideOfflineFitReadingView {
  /**
   * Never instantiated; Dagger only reads its annotations.
   */
  private AppModule_Api_ProvideOfflineFitReadingView() {
  }

  /**
   * Puts the OfflineFitReadingView injector factory into the class-keyed map that AndroidInjector looks up.
   * The key must stay unique across modules.
   */
  @Binds
  @IntoMap
  @ClassKey(OfflineFitReadingView.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
          OfflineFitReadingViewSubcomponent.Factory builder);

  /**
   * A new subcomponent serves each OfflineFitReadingView injection.
   */
  @Subcomponent
  public interface OfflineFitReadingViewSubcomponent extends AndroidInjector<OfflineFitReadingView> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<OfflineFitReadingView> {}
  }
}
