package com.zalveren.reader.di.modules;

import com.zalveren.reader.ui.fragments.HtmlSinglePageLandscape;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents =
        AppModule_Api_ProvideHtmlSinglePageLandscape.HtmlSinglePageLandscapeSubcomponent.class)
public abstract class AppModule_Api_ProvideHtmlSinglePageLandscape {
  /**
   * Never instantiated; Dagger only reads its annotations.
   */
  private AppModule_Api_ProvideHtmlSinglePageLandscape() {
  }

  /**
   * Puts the HtmlSinglePageLandscape injector factory into the class-keyed map that AndroidInjector looks up.
   * The key must stay unique across modules.
   */
  @Binds
  @IntoMap
  @ClassKey(HtmlSinglePageLandscape.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
          HtmlSinglePageLandscapeSubcomponent.Factory builder);

  /**
   * A new subcomponent serves each HtmlSinglePageLandscape injection.
   */
  @Subcomponent
  public interface HtmlSinglePageLandscapeSubcomponent extends AndroidInjector<HtmlSinglePageLandscape> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<HtmlSinglePageLandscape> {}
  }
}
