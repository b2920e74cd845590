package com.zalveren.reader.di.modules;

import com.zalveren.reader.ui.bottomsheet.SettingSheet;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents =
        AppModule_Api_ProvideSettingSheet.SettingSheetSubcomponent.class)
public abstract class AppModule_Api_ProvideSettingSheet {
  /**
   * Never instantiated; Dagger only reads its annotations.
   */
  private AppModule_Api_ProvideSettingSheet() {
  }

  /**
   * Puts the SettingSheet injector factory into the class-keyed map that AndroidInjector looks up.
   * The key must stay unique across modules.
   */
  @Binds
  @IntoMap
  @ClassKey(SettingSheet.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
          SettingSheetSubcomponent.Factory builder);

  /**
   * A new subcomponent serves each SettingSheet injection.
   */
  @Subcomponent
  public interface SettingSheetSubcomponent extends AndroidInjector<SettingSheet> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<SettingSheet> {}
  }
}
