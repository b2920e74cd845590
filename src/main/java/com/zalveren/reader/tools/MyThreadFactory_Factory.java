/*
 * Supplies MyThreadFactory instances for injection; get() builds a new one on every call, while
 * create() returns one shared factory.
 */
package com.zalveren.reader.tools;

import dagger.internal.Factory;

public final class MyThreadFactory_Factory implements Factory<MyThreadFactory> {
  @Override
  public MyThreadFactory get() {
    return newInstance();
  }

  public static MyThreadFactory_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static MyThreadFactory newInstance() {
    return new MyThreadFactory();
  }

  private static final class InstanceHolder {
    private static final MyThreadFactory_Factory INSTANCE = new MyThreadFactory_Factory();
  }
}
