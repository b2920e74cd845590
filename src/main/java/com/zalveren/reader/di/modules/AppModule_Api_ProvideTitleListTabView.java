package com.zalveren.reader.di.modules;

import com.zalveren.reader.ui.vertical_scroll.TitleListTabView;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents =
        AppModule_Api_ProvideTitleListTabView.TitleListTabViewSubcomponent.class)
public abstract class AppModule_Api_ProvideTitleListTabView {
  /**
   * Never instantiated; Dagger only reads its annotations.
   */
  private AppModule_Api_ProvideTitleListTabView() {
  }

  /**
   * Puts the TitleListTabView injector factory into the class-keyed map that AndroidInjector looks up.
   * The key must stay unique across modules.
   */
  @Binds
  @IntoMap
  @ClassKey(TitleListTabView.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
          TitleListTabViewSubcomponent.Factory builder);

  /**
   * A new subcomponent serves each TitleListTabView injection.
   */
  @Subcomponent
  public interface TitleListTabViewSubcomponent extends AndroidInjector<TitleListTabView> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<TitleListTabView> {}
  }
}
