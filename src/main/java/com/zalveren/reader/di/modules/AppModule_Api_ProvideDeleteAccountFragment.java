/*
 * Binds DeleteAccountFragment.class in the dagger.android injector map to the factory of a
 * subcomponent dedicated to injecting that fragment.
 */
package com.zalveren.reader.di.modules;

import com.zalveren.reader.ui.delete_account.DeleteAccountFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents =
        AppModule_Api_ProvideDeleteAccountFragment.DeleteAccountFragmentSubcomponent.class)
public abstract class AppModule_Api_ProvideDeleteAccountFragment {
  /**
   * Abstract with a private constructor, so it can be neither instantiated nor subclassed; Dagger
   * reads only its declarations.
   */
  private AppModule_Api_ProvideDeleteAccountFragment() {
  }

  @Binds
  @IntoMap
  @ClassKey(DeleteAccountFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
          DeleteAccountFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface DeleteAccountFragmentSubcomponent extends AndroidInjector<DeleteAccountFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<DeleteAccountFragment> {}
  }
}
