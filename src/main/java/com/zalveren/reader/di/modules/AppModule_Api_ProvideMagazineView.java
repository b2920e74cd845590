package com.zalveren.reader.di.modules;

import com.zalveren.reader.ui.issuecontent.PdfView;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents =
        AppModule_Api_ProvideMagazineView.PdfViewSubcomponent.class)
public abstract class AppModule_Api_ProvideMagazineView {
  /**
   * Never instantiated; Dagger only reads its annotations.
   */
  private AppModule_Api_ProvideMagazineView() {
  }

  /**
   * Puts the PdfView injector factory into the class-keyed map that AndroidInjector looks up.
   * The key must stay unique across modules.
   */
  @Binds
  @IntoMap
  @ClassKey(PdfView.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
          PdfViewSubcomponent.Factory builder);

  /**
   * A new subcomponent serves each PdfView injection.
   */
  @Subcomponent
  public interface PdfViewSubcomponent extends AndroidInjector<PdfView> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<PdfView> {}
  }
}
