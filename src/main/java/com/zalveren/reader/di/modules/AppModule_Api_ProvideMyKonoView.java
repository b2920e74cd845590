package com.zalveren.reader.di.modules;

import com.zalveren.reader.ui.mykono.MyKonoView;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents =
        AppModule_Api_ProvideMyKonoView.MyKonoViewSubcomponent.class)
public abstract class AppModule_Api_ProvideMyKonoView {
  /**
   * Never instantiated; Dagger only reads its annotations.
   */
  private AppModule_Api_ProvideMyKonoView() {
  }

  /**
   * Puts the MyKonoView injector factory into the class-keyed map that AndroidInjector looks up.
   * The key must stay unique across modules.
   */
  @Binds
  @IntoMap
  @ClassKey(MyKonoView.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
          MyKonoViewSubcomponent.Factory builder);

  /**
   * A new subcomponent serves each MyKonoView injection.
   */
  @Subcomponent
  public interface MyKonoViewSubcomponent extends AndroidInjector<MyKonoView> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<MyKonoView> {}
  }
}
