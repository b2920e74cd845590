package com.zalveren.reader;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.io.IOException;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import stub.server.StubServer;

/**
 * Shared by the tests that run the app: one stand-in server for each test, and a wait that lets the app's
 * background work and main-thread callbacks finish.
 */
public final class AppTestSupport {
    private static StubServer sServer;

    private AppTestSupport() {
    }

    /** Drops the stand-in, so that the next test starts from a fresh one with the seed's state. */
    static synchronized void restartServer() {
        if (sServer != null) {
            sServer.stop();
            sServer = null;
        }
    }

    public static synchronized StubServer server() {
        if (sServer == null) {
            try {
                sServer = StubServer.start(0);
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
        }
        return sServer;
    }

    /**
     * Runs the main looper until the condition holds, failing after a minute: the first test to reach a screen also
     * waits for Robolectric to instrument its classes.
     */
    public static void waitUntil(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 60000;
        while (true) {
            // Time passes on the main looper as it does outside: work that a library delays runs too.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("condition not reached");
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }
}
