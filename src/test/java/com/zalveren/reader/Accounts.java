/*
 * Logs a test into a fixed City Library account through the app's own KonoUserManager. library
 * fetches a library record as JSON from the StubServer and parses it with Gson; logIn passes that
 * record to login and runs the main looper until the user arrives.
 */
package com.zalveren.reader;

import static com.zalveren.reader.AppTestSupport.waitUntil;

import com.google.gson.Gson;
import com.zalveren.reader.api.KonoUserManager;
import com.zalveren.reader.model.User;
import com.zalveren.reader.model.library.Library;

import java.io.InputStreamReader;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.atomic.AtomicReference;

import org.robolectric.RuntimeEnvironment;

/**
 * Logs the app in through its own KonoUserManager, as the login screen does, with a seed account of the stand-in.
 */
public final class Accounts {
    static final String CITY_LIBRARY = "1";

    private Accounts() {
    }

    /**
     * Any failure, from opening the connection to parsing, becomes an AssertionError, so the
     * calling test stops right there.
     */
    static Library library(String id) {
        try (InputStreamReader reader = new InputStreamReader(
                new URL(AppTestSupport.server().baseUrl() + "k4l/libraries/" + id).openStream(), StandardCharsets.UTF_8)) {
            return new Gson().fromJson(reader, Library.class);
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    public static KonoUserManager users() {
        return ((KonoApplication) RuntimeEnvironment.getApplication()).mKonoUserManager;
    }

    public static User logIn() {
        KonoApplication app = (KonoApplication) RuntimeEnvironment.getApplication();
        AtomicReference<User> user = new AtomicReference<>();
        // An error from login is rethrown as AssertionError inside the subscriber; success sets
        // the reference that the wait below polls.
        app.mKonoUserManager.login(library(CITY_LIBRARY), "reader@city.example", "harbor-lights")
                .subscribe(user::set, e -> { throw new AssertionError(e); });
        // waitUntil runs the main looper, so a result delivered on the main thread can arrive; it
        // gives up after a minute.
        waitUntil(() -> user.get() != null);
        return user.get();
    }
}
