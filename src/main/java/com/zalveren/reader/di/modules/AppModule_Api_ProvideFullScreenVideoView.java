package com.zalveren.reader.di.modules;

import com.zalveren.reader.ui.media.FullScreenVideoView;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents =
        AppModule_Api_ProvideFullScreenVideoView.FullScreenVideoViewSubcomponent.class)
public abstract class AppModule_Api_ProvideFullScreenVideoView {
  /**
   * Never instantiated; Dagger only reads its annotations.
   */
  private AppModule_Api_ProvideFullScreenVideoView() {
  }

  /**
   * Puts the FullScreenVideoView injector factory into the class-keyed map that AndroidInjector looks up.
   * The key must stay unique across modules.
   */
  @Binds
  @IntoMap
  @ClassKey(FullScreenVideoView.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
          FullScreenVideoViewSubcomponent.Factory builder);

  /**
   * A new subcomponent serves each FullScreenVideoView injection.
   */
  @Subcomponent
  public interface FullScreenVideoViewSubcomponent extends AndroidInjector<FullScreenVideoView> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<FullScreenVideoView> {}
  }
}
