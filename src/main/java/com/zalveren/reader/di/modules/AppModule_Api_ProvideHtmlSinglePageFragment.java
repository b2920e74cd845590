package com.zalveren.reader.di.modules;

import com.zalveren.reader.ui.fragments.HtmlSinglePageFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents =
        AppModule_Api_ProvideHtmlSinglePageFragment.HtmlSinglePageFragmentSubcomponent.class)
public abstract class AppModule_Api_ProvideHtmlSinglePageFragment {
  /**
   * Never instantiated; Dagger only reads its annotations.
   */
  private AppModule_Api_ProvideHtmlSinglePageFragment() {
  }

  /**
   * Puts the HtmlSinglePageFragment injector factory into the class-keyed map that AndroidInjector looks up.
   * The key must stay unique across modules.
   */
  @Binds
  @IntoMap
  @ClassKey(HtmlSinglePageFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
          HtmlSinglePageFragmentSubcomponent.Factory builder);

  /**
   * A new subcomponent serves each HtmlSinglePageFragment injection.
   */
  @Subcomponent
  public interface HtmlSinglePageFragmentSubcomponent extends AndroidInjector<HtmlSinglePageFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<HtmlSinglePageFragment> {}
  }
}
