/*
 * Makes BookmarkGroupView injectable: the subcomponent below injects one BookmarkGroupView, and
 * its factory is entered into the injector map keyed by BookmarkGroupView.class, where a lookup by
 * class finds it.
 */
package com.zalveren.reader.di.modules;

import com.zalveren.reader.ui.bookmark.BookmarkGroupView;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents =
        AppModule_Api_ProvideBookmarkGroupView.BookmarkGroupViewSubcomponent.class)
public abstract class AppModule_Api_ProvideBookmarkGroupView {
  private AppModule_Api_ProvideBookmarkGroupView() {
  }

  @Binds
  @IntoMap
  @ClassKey(BookmarkGroupView.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
          BookmarkGroupViewSubcomponent.Factory builder);

  /**
   * Lists no modules of its own, so it can use only bindings from the parent component.
   */
  @Subcomponent
  public interface BookmarkGroupViewSubcomponent extends AndroidInjector<BookmarkGroupView> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<BookmarkGroupView> {}
  }
}
