package com.zalveren.reader.di.modules;

import com.zalveren.reader.ui.issuecontent.FitReadingView;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents =
        AppModule_Api_ProvideFitReadingView.FitReadingViewSubcomponent.class)
public abstract class AppModule_Api_ProvideFitReadingView {
  /**
   * Never instantiated; Dagger only reads its annotations.
   */
  private AppModule_Api_ProvideFitReadingView() {
  }

  /**
   * Puts the FitReadingView injector factory into the class-keyed map that AndroidInjector looks up.
   * The key must stay unique across modules.
   */
  @Binds
  @IntoMap
  @ClassKey(FitReadingView.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
          FitReadingViewSubcomponent.Factory builder);

  /**
   * A new subcomponent serves each FitReadingView injection.
   */
  @Subcomponent
  public interface FitReadingViewSubcomponent extends AndroidInjector<FitReadingView> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<FitReadingView> {}
  }
}
