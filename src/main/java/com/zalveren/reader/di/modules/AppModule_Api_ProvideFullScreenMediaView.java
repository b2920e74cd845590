package com.zalveren.reader.di.modules;

import com.zalveren.reader.ui.media.FullScreenMediaView;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents =
        AppModule_Api_ProvideFullScreenMediaView.FullScreenMediaViewSubcomponent.class)
public abstract class AppModule_Api_ProvideFullScreenMediaView {
  /**
   * Never instantiated; Dagger only reads its annotations.
   */
  private AppModule_Api_ProvideFullScreenMediaView() {
  }

  /**
   * Puts the FullScreenMediaView injector factory into the class-keyed map that AndroidInjector looks up.
   * The key must stay unique across modules.
   */
  @Binds
  @IntoMap
  @ClassKey(FullScreenMediaView.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
          FullScreenMediaViewSubcomponent.Factory builder);

  /**
   * A new subcomponent serves each FullScreenMediaView injection.
   */
  @Subcomponent
  public interface FullScreenMediaViewSubcomponent extends AndroidInjector<FullScreenMediaView> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<FullScreenMediaView> {}
  }
}
