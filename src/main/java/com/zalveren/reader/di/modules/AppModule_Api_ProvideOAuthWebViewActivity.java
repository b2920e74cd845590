package com.zalveren.reader.di.modules;

import com.zalveren.reader.ui.login.oauth.OAuthWebViewActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents =
        AppModule_Api_ProvideOAuthWebViewActivity.OAuthWebViewActivitySubcomponent.class)
public abstract class AppModule_Api_ProvideOAuthWebViewActivity {
  /**
   * Never instantiated; Dagger only reads its annotations.
   */
  private AppModule_Api_ProvideOAuthWebViewActivity() {
  }

  /**
   * Puts the OAuthWebViewActivity injector factory into the class-keyed map that AndroidInjector looks up.
   * The key must stay unique across modules.
   */
  @Binds
  @IntoMap
  @ClassKey(OAuthWebViewActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
          OAuthWebViewActivitySubcomponent.Factory builder);

  /**
   * A new subcomponent serves each OAuthWebViewActivity injection.
   */
  @Subcomponent
  public interface OAuthWebViewActivitySubcomponent extends AndroidInjector<OAuthWebViewActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<OAuthWebViewActivity> {}
  }
}
