package com.zalveren.reader.di.modules;

import com.zalveren.reader.fcm.FcmListenerService;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents =
        AppModule_Api_ProvideKonoFcmListenerService.FcmListenerServiceSubcomponent.class)
public abstract class AppModule_Api_ProvideKonoFcmListenerService {
  /**
   * Never instantiated; Dagger only reads its annotations.
   */
  private AppModule_Api_ProvideKonoFcmListenerService() {
  }

  /**
   * Puts the FcmListenerService injector factory into the class-keyed map that AndroidInjector looks up.
   * The key must stay unique across modules.
   */
  @Binds
  @IntoMap
  @ClassKey(FcmListenerService.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
          FcmListenerServiceSubcomponent.Factory builder);

  /**
   * A new subcomponent serves each FcmListenerService injection.
   */
  @Subcomponent
  public interface FcmListenerServiceSubcomponent extends AndroidInjector<FcmListenerService> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<FcmListenerService> {}
  }
}
