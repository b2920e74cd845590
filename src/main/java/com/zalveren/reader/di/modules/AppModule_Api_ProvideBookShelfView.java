package com.zalveren.reader.di.modules;

import com.zalveren.reader.ui.vertical_scroll.BookShelfView;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents =
        AppModule_Api_ProvideBookShelfView.BookShelfViewSubcomponent.class)
public abstract class AppModule_Api_ProvideBookShelfView {
  /**
   * Never instantiated; Dagger only reads its annotations.
   */
  private AppModule_Api_ProvideBookShelfView() {
  }

  /**
   * Puts the BookShelfView injector factory into the class-keyed map that AndroidInjector looks up.
   * The key must stay unique across modules.
   */
  @Binds
  @IntoMap
  @ClassKey(BookShelfView.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
          BookShelfViewSubcomponent.Factory builder);

  /**
   * A new subcomponent serves each BookShelfView injection.
   */
  @Subcomponent
  public interface BookShelfViewSubcomponent extends AndroidInjector<BookShelfView> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<BookShelfView> {}
  }
}
