package com.zalveren.reader.di.modules;

import com.zalveren.reader.ui.login.LoginSignUpView;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents =
        AppModule_Api_ProvideLoginSignUpView.LoginSignUpViewSubcomponent.class)
public abstract class AppModule_Api_ProvideLoginSignUpView {
  /**
   * Never instantiated; Dagger only reads its annotations.
   */
  private AppModule_Api_ProvideLoginSignUpView() {
  }

  /**
   * Puts the LoginSignUpView injector factory into the class-keyed map that AndroidInjector looks up.
   * The key must stay unique across modules.
   */
  @Binds
  @IntoMap
  @ClassKey(LoginSignUpView.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
          LoginSignUpViewSubcomponent.Factory builder);

  /**
   * A new subcomponent serves each LoginSignUpView injection.
   */
  @Subcomponent
  public interface LoginSignUpViewSubcomponent extends AndroidInjector<LoginSignUpView> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<LoginSignUpView> {}
  }
}
