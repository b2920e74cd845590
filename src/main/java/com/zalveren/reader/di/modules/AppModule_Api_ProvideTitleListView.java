package com.zalveren.reader.di.modules;

import com.zalveren.reader.ui.vertical_scroll.TitleListView;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents =
        AppModule_Api_ProvideTitleListView.TitleListViewSubcomponent.class)
public abstract class AppModule_Api_ProvideTitleListView {
  /**
   * Never instantiated; Dagger only reads its annotations.
   */
  private AppModule_Api_ProvideTitleListView() {
  }

  /**
   * Puts the TitleListView injector factory into the class-keyed map that AndroidInjector looks up.
   * The key must stay unique across modules.
   */
  @Binds
  @IntoMap
  @ClassKey(TitleListView.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
          TitleListViewSubcomponent.Factory builder);

  /**
   * A new subcomponent serves each TitleListView injection.
   */
  @Subcomponent
  public interface TitleListViewSubcomponent extends AndroidInjector<TitleListView> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<TitleListView> {}
  }
}
