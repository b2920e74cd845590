/*
 * Dagger Factory for AnalyticsEventLogger: get and newInstance each call the constructor directly,
 * while create hands out one shared factory held lazily in InstanceHolder.
 */
package com.zalveren.reader.tools.tracking_tools;

import dagger.internal.Factory;

public final class AnalyticsEventLogger_Factory implements Factory<AnalyticsEventLogger> {
  @Override
  public AnalyticsEventLogger get() {
    return newInstance();
  }

  public static AnalyticsEventLogger_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AnalyticsEventLogger newInstance() {
    return new AnalyticsEventLogger();
  }

  private static final class InstanceHolder {
    private static final AnalyticsEventLogger_Factory INSTANCE = new AnalyticsEventLogger_Factory();
  }
}
