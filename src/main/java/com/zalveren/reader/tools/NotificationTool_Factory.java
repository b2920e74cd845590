/*
 * Builds NotificationTool for injection, reading a Context from the provider on each get() call;
 * create() and newInstance() are static entry points that each construct a new object.
 */
package com.zalveren.reader.tools;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NotificationTool_Factory implements Factory<NotificationTool> {
  private final Provider<Context> contextProvider;

  public NotificationTool_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public NotificationTool get() {
    return newInstance(contextProvider.get());
  }

  public static NotificationTool_Factory create(Provider<Context> contextProvider) {
    return new NotificationTool_Factory(contextProvider);
  }

  public static NotificationTool newInstance(Context context) {
    return new NotificationTool(context);
  }
}
