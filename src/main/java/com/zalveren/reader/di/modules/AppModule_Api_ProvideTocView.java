package com.zalveren.reader.di.modules;

import com.zalveren.reader.ui.issuecontent.TocView;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents =
        AppModule_Api_ProvideTocView.TocViewSubcomponent.class)
public abstract class AppModule_Api_ProvideTocView {
  /**
   * Never instantiated; Dagger only reads its annotations.
   */
  private AppModule_Api_ProvideTocView() {
  }

  /**
   * Puts the TocView injector factory into the class-keyed map that AndroidInjector looks up.
   * The key must stay unique across modules.
   */
  @Binds
  @IntoMap
  @ClassKey(TocView.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
          TocViewSubcomponent.Factory builder);

  /**
   * A new subcomponent serves each TocView injection.
   */
  @Subcomponent
  public interface TocViewSubcomponent extends AndroidInjector<TocView> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<TocView> {}
  }
}
