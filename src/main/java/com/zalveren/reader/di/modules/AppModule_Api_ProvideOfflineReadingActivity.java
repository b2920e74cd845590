package com.zalveren.reader.di.modules;

import com.zalveren.reader.ui.offlinemagazine.OfflineReadingActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents =
        AppModule_Api_ProvideOfflineReadingActivity.OfflineReadingActivitySubcomponent.class)
public abstract class AppModule_Api_ProvideOfflineReadingActivity {
  /**
   * Never instantiated; Dagger only reads its annotations.
   */
  private AppModule_Api_ProvideOfflineReadingActivity() {
  }

  /**
   * Puts the OfflineReadingActivity injector factory into the class-keyed map that AndroidInjector looks up.
   * The key must stay unique across modules.
   */
  @Binds
  @IntoMap
  @ClassKey(OfflineReadingActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
          OfflineReadingActivitySubcomponent.Factory builder);

  /**
   * A new subcomponent serves each OfflineReadingActivity injection.
   */
  @Subcomponent
  public interface OfflineReadingActivitySubcomponent extends AndroidInjector<OfflineReadingActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<OfflineReadingActivity> {}
  }
}
