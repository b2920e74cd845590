package com.zalveren.reader.di.modules;

import com.zalveren.reader.ui.mykono.reset_password.ResetPasswordView;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents =
        AppModule_Api_ProvideResetPasswordView.ResetPasswordViewSubcomponent.class)
public abstract class AppModule_Api_ProvideResetPasswordView {
  /**
   * Never instantiated; Dagger only reads its annotations.
   */
  private AppModule_Api_ProvideResetPasswordView() {
  }

  /**
   * Puts the ResetPasswordView injector factory into the class-keyed map that AndroidInjector looks up.
   * The key must stay unique across modules.
   */
  @Binds
  @IntoMap
  @ClassKey(ResetPasswordView.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
          ResetPasswordViewSubcomponent.Factory builder);

  /**
   * A new subcomponent serves each ResetPasswordView injection.
   */
  @Subcomponent
  public interface ResetPasswordViewSubcomponent extends AndroidInjector<ResetPasswordView> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ResetPasswordView> {}
  }
}
