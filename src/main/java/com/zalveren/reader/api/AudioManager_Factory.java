/*
 * Gives Dagger a new AudioManager on each get call, while create always returns one shared
 * factory.
 */
package com.zalveren.reader.api;

import dagger.internal.Factory;

public final class AudioManager_Factory implements Factory<AudioManager> {
  @Override
  public AudioManager get() {
    return newInstance();
  }

  public static AudioManager_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AudioManager newInstance() {
    return new AudioManager();
  }

  /**
   * The JVM builds INSTANCE once, on first use of this holder.
   */
  private static final class InstanceHolder {
    private static final AudioManager_Factory INSTANCE = new AudioManager_Factory();
  }
}
