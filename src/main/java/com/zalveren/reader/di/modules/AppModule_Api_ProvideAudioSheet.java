package com.zalveren.reader.di.modules;

import com.zalveren.reader.ui.bottomsheet.AudioSheet;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents =
        AppModule_Api_ProvideAudioSheet.AudioSheetSubcomponent.class)
public abstract class AppModule_Api_ProvideAudioSheet {
  /**
   * Never instantiated; Dagger only reads its annotations.
   */
  private AppModule_Api_ProvideAudioSheet() {
  }

  /**
   * Puts the AudioSheet injector factory into the class-keyed map that AndroidInjector looks up.
   * The key must stay unique across modules.
   */
  @Binds
  @IntoMap
  @ClassKey(AudioSheet.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
          AudioSheetSubcomponent.Factory builder);

  /**
   * A new subcomponent serves each AudioSheet injection.
   */
  @Subcomponent
  public interface AudioSheetSubcomponent extends AndroidInjector<AudioSheet> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<AudioSheet> {}
  }
}
