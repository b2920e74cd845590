package com.zalveren.reader.di.modules;

import com.zalveren.reader.ui.custom_view.TTSPlayerView;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents =
        AppModule_Api_ProvideTTSPlayerView.TTSPlayerViewSubcomponent.class)
public abstract class AppModule_Api_ProvideTTSPlayerView {
  /**
   * Never instantiated; Dagger only reads its annotations.
   */
  private AppModule_Api_ProvideTTSPlayerView() {
  }

  /**
   * Puts the TTSPlayerView injector factory into the class-keyed map that AndroidInjector looks up.
   * The key must stay unique across modules.
   */
  @Binds
  @IntoMap
  @ClassKey(TTSPlayerView.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
          TTSPlayerViewSubcomponent.Factory builder);

  /**
   * A new subcomponent serves each TTSPlayerView injection.
   */
  @Subcomponent
  public interface TTSPlayerViewSubcomponent extends AndroidInjector<TTSPlayerView> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<TTSPlayerView> {}
  }
}
