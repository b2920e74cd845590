package com.zalveren.reader.di.modules;

import com.zalveren.reader.ui.search.SearchArticleView;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents =
        AppModule_Api_ProvideSearchView.SearchArticleViewSubcomponent.class)
public abstract class AppModule_Api_ProvideSearchView {
  /**
   * Never instantiated; Dagger only reads its annotations.
   */
  private AppModule_Api_ProvideSearchView() {
  }

  /**
   * Puts the SearchArticleView injector factory into the class-keyed map that AndroidInjector looks up.
   * The key must stay unique across modules.
   */
  @Binds
  @IntoMap
  @ClassKey(SearchArticleView.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
          SearchArticleViewSubcomponent.Factory builder);

  /**
   * A new subcomponent serves each SearchArticleView injection.
   */
  @Subcomponent
  public interface SearchArticleViewSubcomponent extends AndroidInjector<SearchArticleView> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<SearchArticleView> {}
  }
}
