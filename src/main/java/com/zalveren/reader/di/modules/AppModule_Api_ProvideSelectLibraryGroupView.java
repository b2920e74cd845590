package com.zalveren.reader.di.modules;

import com.zalveren.reader.ui.select_library.SelectLibraryGroupView;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents =
        AppModule_Api_ProvideSelectLibraryGroupView.SelectLibraryGroupViewSubcomponent.class)
public abstract class AppModule_Api_ProvideSelectLibraryGroupView {
  /**
   * Never instantiated; Dagger only reads its annotations.
   */
  private AppModule_Api_ProvideSelectLibraryGroupView() {
  }

  /**
   * Puts the SelectLibraryGroupView injector factory into the class-keyed map that AndroidInjector looks up.
   * The key must stay unique across modules.
   */
  @Binds
  @IntoMap
  @ClassKey(SelectLibraryGroupView.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
          SelectLibraryGroupViewSubcomponent.Factory builder);

  /**
   * A new subcomponent serves each SelectLibraryGroupView injection.
   */
  @Subcomponent
  public interface SelectLibraryGroupViewSubcomponent extends AndroidInjector<SelectLibraryGroupView> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<SelectLibraryGroupView> {}
  }
}
