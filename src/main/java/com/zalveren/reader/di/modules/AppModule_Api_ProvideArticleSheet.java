package com.zalveren.reader.di.modules;

import com.zalveren.reader.ui.bottomsheet.ArticleSheet;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents =
        AppModule_Api_ProvideArticleSheet.ArticleSheetSubcomponent.class)
public abstract class AppModule_Api_ProvideArticleSheet {
  /**
   * Never instantiated; Dagger only reads its annotations.
   */
  private AppModule_Api_ProvideArticleSheet() {
  }

  /**
   * Puts the ArticleSheet injector factory into the class-keyed map that AndroidInjector looks up.
   * The key must stay unique across modules.
   */
  @Binds
  @IntoMap
  @ClassKey(ArticleSheet.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
          ArticleSheetSubcomponent.Factory builder);

  /**
   * A new subcomponent serves each ArticleSheet injection.
   */
  @Subcomponent
  public interface ArticleSheetSubcomponent extends AndroidInjector<ArticleSheet> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ArticleSheet> {}
  }
}
