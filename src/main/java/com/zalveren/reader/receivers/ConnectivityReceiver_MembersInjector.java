/*
 * Dagger field injector: writes the given NetworkManager straight into the receiver's
 * mNetworkManager field.
 */
package com.zalveren.reader.receivers;

import com.zalveren.reader.api.NetworkManager;

public final class ConnectivityReceiver_MembersInjector {
  public static void injectMNetworkManager(ConnectivityReceiver instance, NetworkManager mNetworkManager) {
    instance.mNetworkManager = mNetworkManager;
  }
}
