package com.zalveren.reader.di.modules;

import com.zalveren.reader.ui.recently_read.RecentlyReadView;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents =
        AppModule_Api_ProvideRecentlyReadView.RecentlyReadViewSubcomponent.class)
public abstract class AppModule_Api_ProvideRecentlyReadView {
  /**
   * Never instantiated; Dagger only reads its annotations.
   */
  private AppModule_Api_ProvideRecentlyReadView() {
  }

  /**
   * Puts the RecentlyReadView injector factory into the class-keyed map that AndroidInjector looks up.
   * The key must stay unique across modules.
   */
  @Binds
  @IntoMap
  @ClassKey(RecentlyReadView.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
          RecentlyReadViewSubcomponent.Factory builder);

  /**
   * A new subcomponent serves each RecentlyReadView injection.
   */
  @Subcomponent
  public interface RecentlyReadViewSubcomponent extends AndroidInjector<RecentlyReadView> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<RecentlyReadView> {}
  }
}
