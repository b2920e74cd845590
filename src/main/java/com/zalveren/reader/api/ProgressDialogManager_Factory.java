/*
 * Stateless Dagger factory for ProgressDialogManager, shared through a lazily initialised holder;
 * every get() call builds a new ProgressDialogManager.
 */
package com.zalveren.reader.api;

import dagger.internal.Factory;

public final class ProgressDialogManager_Factory implements Factory<ProgressDialogManager> {
  @Override
  public ProgressDialogManager get() {
    return newInstance();
  }

  public static ProgressDialogManager_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ProgressDialogManager newInstance() {
    return new ProgressDialogManager();
  }

  private static final class InstanceHolder {
    private static final ProgressDialogManager_Factory INSTANCE = new ProgressDialogManager_Factory();
  }
}
