package com.zalveren.reader.di.modules;

import com.zalveren.reader.ui.search.FilterTitleView;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents =
        AppModule_Api_ProvideSearchFilterView.FilterTitleViewSubcomponent.class)
public abstract class AppModule_Api_ProvideSearchFilterView {
  /**
   * Never instantiated; Dagger only reads its annotations.
   */
  private AppModule_Api_ProvideSearchFilterView() {
  }

  /**
   * Puts the FilterTitleView injector factory into the class-keyed map that AndroidInjector looks up.
   * The key must stay unique across modules.
   */
  @Binds
  @IntoMap
  @ClassKey(FilterTitleView.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
          FilterTitleViewSubcomponent.Factory builder);

  /**
   * A new subcomponent serves each FilterTitleView injection.
   */
  @Subcomponent
  public interface FilterTitleViewSubcomponent extends AndroidInjector<FilterTitleView> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<FilterTitleView> {}
  }
}
