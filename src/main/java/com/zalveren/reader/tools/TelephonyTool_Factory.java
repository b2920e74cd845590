/*
 * Builds TelephonyTool for injection, taking a Context from the provider on every get() call so
 * each call yields a new object; create() likewise returns a new factory each time.
 */
package com.zalveren.reader.tools;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TelephonyTool_Factory implements Factory<TelephonyTool> {
  private final Provider<Context> contextProvider;

  public TelephonyTool_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public TelephonyTool get() {
    return newInstance(contextProvider.get());
  }

  public static TelephonyTool_Factory create(Provider<Context> contextProvider) {
    return new TelephonyTool_Factory(contextProvider);
  }

  public static TelephonyTool newInstance(Context context) {
    return new TelephonyTool(context);
  }
}
