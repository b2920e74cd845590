package com.zalveren.reader;

import static com.zalveren.reader.AppTestSupport.waitUntil;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.zalveren.reader.api.KonoUserManager;
import com.zalveren.reader.api.LanguageManager;
import com.zalveren.reader.model.User;

import java.lang.reflect.Field;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicReference;

import butterknife.internal.DebouncingOnClickListener;

import org.greenrobot.eventbus.EventBus;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/**
 * For the account tests outside this package: the app's start, its user manager, and sessions of readers made
 * for one test, so a test that changes or deletes its account leaves the seed accounts alone.
 */
public final class AccountApp {
    private AccountApp() {
    }

    public static KonoUserManager users() {
        return ((KonoApplication) RuntimeEnvironment.getApplication()).mKonoUserManager;
    }

    public static LanguageManager languages() {
        return ((KonoApplication) RuntimeEnvironment.getApplication()).mLanguageManager;
    }

    public static final String PASSWORD = "first-pass";

    /** Registers a new City Library reader with PASSWORD through the app, which logs it in; returns its e-mail. */
    public static String registerNewReader() {
        String email = "r" + UUID.randomUUID() + "@city.example";
        AtomicReference<User> user = new AtomicReference<>();
        users().register(Accounts.library(Accounts.CITY_LIBRARY), email, PASSWORD)
                .subscribe(user::set, e -> { throw new AssertionError(e); });
        waitUntil(() -> user.get() != null);
        return email;
    }

    /** Whether the stand-in takes this City Library login (asked through the app's own login call). */
    public static boolean canLogIn(String email, String password) {
        AtomicReference<Boolean> ok = new AtomicReference<>();
        users().login(Accounts.library(Accounts.CITY_LIBRARY), email, password).subscribe(u -> ok.set(true), e -> ok.set(false));
        waitUntil(() -> ok.get() != null);
        return ok.get();
    }

    /** Logs in with a County Library card (an account the library issues). */
    public static void logInWithCard(String card) {
        AtomicReference<User> user = new AtomicReference<>();
        users().login(Accounts.library("2"), card).subscribe(user::set, e -> { throw new AssertionError(e); });
        waitUntil(() -> user.get() != null);
    }

    /**
     * Activities of earlier tests are never paused, so they would stay on the bus: each start gets a new bus. A tap
     * at the end of an earlier test leaves ButterKnife's click guard shut, as the looper is reset before it reopens.
     */
    private static void newBus() {
        try {
            Field bus = EventBus.class.getDeclaredField("defaultInstance");
            bus.setAccessible(true);
            bus.set(null, null);
            Field guard = DebouncingOnClickListener.class.getDeclaredField("enabled");
            guard.setAccessible(true);
            guard.set(null, true);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    public static MainActivity start() {
        newBus();
        return StartTest.start();
    }

    /** Starts from the launcher with the intent's data, as a link or a notification starts the app. */
    public static MainActivity start(Intent intent) {
        newBus();
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, intent).setup().get();
        waitUntil(() -> shadowOf(splash).peekNextStartedActivity() != null);
        return Robolectric.buildActivity(MainActivity.class, shadowOf(splash).getNextStartedActivity()).setup().get();
    }

    public static Fragment content(FragmentActivity activity) {
        return activity.getSupportFragmentManager().findFragmentById(R.id.content);
    }

    /** Taps the row at position of a list, laid out first. */
    public static void tap(RecyclerView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
    }

    /** Opens the account tab from the bottom bar. */
    public static void openAccountTab(MainActivity activity) {
        tap(activity.findViewById(R.id.bottom_bar), 3);
        waitUntil(() -> content(activity) instanceof com.zalveren.reader.ui.mykono.MyKonoView
                && content(activity).isResumed());
    }
}
