package com.zalveren.reader.di.modules;

import com.zalveren.reader.ui.select_library.SelectLibraryView;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents =
        AppModule_Api_ProvideSelectLibraryView.SelectLibraryViewSubcomponent.class)
public abstract class AppModule_Api_ProvideSelectLibraryView {
  /**
   * Never instantiated; Dagger only reads its annotations.
   */
  private AppModule_Api_ProvideSelectLibraryView() {
  }

  /**
   * Puts the SelectLibraryView injector factory into the class-keyed map that AndroidInjector looks up.
   * The key must stay unique across modules.
   */
  @Binds
  @IntoMap
  @ClassKey(SelectLibraryView.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
          SelectLibraryViewSubcomponent.Factory builder);

  /**
   * A new subcomponent serves each SelectLibraryView injection.
   */
  @Subcomponent
  public interface SelectLibraryViewSubcomponent extends AndroidInjector<SelectLibraryView> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<SelectLibraryView> {}
  }
}
