package com.zalveren.reader.di.modules;

import com.zalveren.reader.ui.offlinemagazine.OfflinePdfView;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents =
        AppModule_Api_ProvideOfflineMagazineView.OfflinePdfViewSubcomponent.class)
public abstract class AppModule_Api_ProvideOfflineMagazineView {
  /**
   * Never instantiated; Dagger only reads its annotations.
   */
  private AppModule_Api_ProvideOfflineMagazineView() {
  }

  /**
   * Puts the OfflinePdfView injector factory into the class-keyed map that AndroidInjector looks up.
   * The key must stay unique across modules.
   */
  @Binds
  @IntoMap
  @ClassKey(OfflinePdfView.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
          OfflinePdfViewSubcomponent.Factory builder);

  /**
   * A new subcomponent serves each OfflinePdfView injection.
   */
  @Subcomponent
  public interface OfflinePdfViewSubcomponent extends AndroidInjector<OfflinePdfView> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<OfflinePdfView> {}
  }
}
