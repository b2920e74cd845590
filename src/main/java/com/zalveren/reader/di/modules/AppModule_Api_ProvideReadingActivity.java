package com.zalveren.reader.di.modules;

import com.zalveren.reader.ui.issuecontent.ReadingActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents =
        AppModule_Api_ProvideReadingActivity.ReadingActivitySubcomponent.class)
public abstract class AppModule_Api_ProvideReadingActivity {
  /**
   * Never instantiated; Dagger only reads its annotations.
   */
  private AppModule_Api_ProvideReadingActivity() {
  }

  /**
   * Puts the ReadingActivity injector factory into the class-keyed map that AndroidInjector looks up.
   * The key must stay unique across modules.
   */
  @Binds
  @IntoMap
  @ClassKey(ReadingActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
          ReadingActivitySubcomponent.Factory builder);

  /**
   * A new subcomponent serves each ReadingActivity injection.
   */
  @Subcomponent
  public interface ReadingActivitySubcomponent extends AndroidInjector<ReadingActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ReadingActivity> {}
  }
}
