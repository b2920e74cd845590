/*
 * Contributes an injector factory for BookmarkView: a subcomponent is declared, and its factory is
 * bound into the class-keyed injector map.
 */
package com.zalveren.reader.di.modules;

import com.zalveren.reader.ui.bookmark.BookmarkView;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents =
        AppModule_Api_ProvideBookmarkView.BookmarkViewSubcomponent.class)
public abstract class AppModule_Api_ProvideBookmarkView {
  private AppModule_Api_ProvideBookmarkView() {
  }

  /**
   * Map multibinding: a second entry with the BookmarkView key in the same component is a
   * build-time error.
   */
  @Binds
  @IntoMap
  @ClassKey(BookmarkView.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
          BookmarkViewSubcomponent.Factory builder);

  @Subcomponent
  public interface BookmarkViewSubcomponent extends AndroidInjector<BookmarkView> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<BookmarkView> {}
  }
}
