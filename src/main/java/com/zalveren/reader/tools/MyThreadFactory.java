/*
 * Creates a plain new thread for each task and is provided as a single injected instance.
 */
package com.zalveren.reader.tools;

import java.util.concurrent.ThreadFactory;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class MyThreadFactory implements ThreadFactory {
    @Inject
    public MyThreadFactory() {
    }

    @Override
    public Thread newThread(Runnable r) {
        return new Thread(r);
    }
}
