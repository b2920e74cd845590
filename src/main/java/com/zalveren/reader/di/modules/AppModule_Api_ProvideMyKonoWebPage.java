package com.zalveren.reader.di.modules;

import com.zalveren.reader.ui.fragments.WebPage;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents =
        AppModule_Api_ProvideMyKonoWebPage.WebPageSubcomponent.class)
public abstract class AppModule_Api_ProvideMyKonoWebPage {
  /**
   * Never instantiated; Dagger only reads its annotations.
   */
  private AppModule_Api_ProvideMyKonoWebPage() {
  }

  /**
   * Puts the WebPage injector factory into the class-keyed map that AndroidInjector looks up.
   * The key must stay unique across modules.
   */
  @Binds
  @IntoMap
  @ClassKey(WebPage.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
          WebPageSubcomponent.Factory builder);

  /**
   * A new subcomponent serves each WebPage injection.
   */
  @Subcomponent
  public interface WebPageSubcomponent extends AndroidInjector<WebPage> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<WebPage> {}
  }
}
