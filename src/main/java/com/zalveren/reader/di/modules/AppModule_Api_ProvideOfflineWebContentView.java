package com.zalveren.reader.di.modules;

import com.zalveren.reader.ui.offlinemagazine.OfflineWebContentView;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents =
        AppModule_Api_ProvideOfflineWebContentView.OfflineWebContentViewSubcomponent.class)
public abstract class AppModule_Api_ProvideOfflineWebContentView {
  /**
   * Never instantiated; Dagger only reads its annotations.
   */
  private AppModule_Api_ProvideOfflineWebContentView() {
  }

  /**
   * Puts the OfflineWebContentView injector factory into the class-keyed map that AndroidInjector looks up.
   * The key must stay unique across modules.
   */
  @Binds
  @IntoMap
  @ClassKey(OfflineWebContentView.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
          OfflineWebContentViewSubcomponent.Factory builder);

  /**
   * A new subcomponent serves each OfflineWebContentView injection.
   */
  @Subcomponent
  public interface OfflineWebContentViewSubcomponent extends AndroidInjector<OfflineWebContentView> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<OfflineWebContentView> {}
  }
}
