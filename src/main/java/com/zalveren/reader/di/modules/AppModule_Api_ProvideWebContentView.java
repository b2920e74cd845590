package com.zalveren.reader.di.modules;

import com.zalveren.reader.ui.issuecontent.WebContentView;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents =
        AppModule_Api_ProvideWebContentView.WebContentViewSubcomponent.class)
public abstract class AppModule_Api_ProvideWebContentView {
  /**
   * Never instantiated; Dagger only reads its annotations.
   */
  private AppModule_Api_ProvideWebContentView() {
  }

  /**
   * Puts the WebContentView injector factory into the class-keyed map that AndroidInjector looks up.
   * The key must stay unique across modules.
   */
  @Binds
  @IntoMap
  @ClassKey(WebContentView.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
          WebContentViewSubcomponent.Factory builder);

  /**
   * A new subcomponent serves each WebContentView injection.
   */
  @Subcomponent
  public interface WebContentViewSubcomponent extends AndroidInjector<WebContentView> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<WebContentView> {}
  }
}
