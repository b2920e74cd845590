package com.zalveren.reader.di.modules;

import com.zalveren.reader.ui.bottomsheet.ReadingActionSheet;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents =
        AppModule_Api_ProvideReadingActionSheet.ReadingActionSheetSubcomponent.class)
public abstract class AppModule_Api_ProvideReadingActionSheet {
  /**
   * Never instantiated; Dagger only reads its annotations.
   */
  private AppModule_Api_ProvideReadingActionSheet() {
  }

  /**
   * Puts the ReadingActionSheet injector factory into the class-keyed map that AndroidInjector looks up.
   * The key must stay unique across modules.
   */
  @Binds
  @IntoMap
  @ClassKey(ReadingActionSheet.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
          ReadingActionSheetSubcomponent.Factory builder);

  /**
   * A new subcomponent serves each ReadingActionSheet injection.
   */
  @Subcomponent
  public interface ReadingActionSheetSubcomponent extends AndroidInjector<ReadingActionSheet> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ReadingActionSheet> {}
  }
}
