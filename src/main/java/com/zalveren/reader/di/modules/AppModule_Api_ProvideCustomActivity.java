package com.zalveren.reader.di.modules;

import com.zalveren.reader.CustomActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents =
        AppModule_Api_ProvideCustomActivity.CustomActivitySubcomponent.class)
public abstract class AppModule_Api_ProvideCustomActivity {
  /**
   * Never instantiated; Dagger only reads its annotations.
   */
  private AppModule_Api_ProvideCustomActivity() {
  }

  /**
   * Puts the CustomActivity injector factory into the class-keyed map that AndroidInjector looks up.
   * The key must stay unique across modules.
   */
  @Binds
  @IntoMap
  @ClassKey(CustomActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
          CustomActivitySubcomponent.Factory builder);

  /**
   * A new subcomponent serves each CustomActivity injection.
   */
  @Subcomponent
  public interface CustomActivitySubcomponent extends AndroidInjector<CustomActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<CustomActivity> {}
  }
}
