package com.zalveren.reader.di.modules;

import com.zalveren.reader.receivers.ConnectivityReceiver;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents =
        AppModule_Api_ProvideConnectivityReceiver.ConnectivityReceiverSubcomponent.class)
public abstract class AppModule_Api_ProvideConnectivityReceiver {
  /**
   * Never instantiated; Dagger only reads its annotations.
   */
  private AppModule_Api_ProvideConnectivityReceiver() {
  }

  /**
   * Puts the ConnectivityReceiver injector factory into the class-keyed map that AndroidInjector looks up.
   * The key must stay unique across modules.
   */
  @Binds
  @IntoMap
  @ClassKey(ConnectivityReceiver.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
          ConnectivityReceiverSubcomponent.Factory builder);

  /**
   * A new subcomponent serves each ConnectivityReceiver injection.
   */
  @Subcomponent
  public interface ConnectivityReceiverSubcomponent extends AndroidInjector<ConnectivityReceiver> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ConnectivityReceiver> {}
  }
}
