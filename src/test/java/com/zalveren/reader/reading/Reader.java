package com.zalveren.reader.reading;

import static com.zalveren.reader.AppTestSupport.waitUntil;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.view.View;
import android.webkit.WebView;

import androidx.fragment.app.Fragment;

import com.zalveren.reader.Accounts;
import com.zalveren.reader.MainActivity;
import com.zalveren.reader.R;
import com.zalveren.reader.StartTest;
import com.zalveren.reader.bus.GoToFragmentEvent;
import com.zalveren.reader.ui.issuecontent.ReadingActivity;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Set;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/**
 * Opens the reader the way the app does: a reading event handled by MainActivity starts ReadingActivity. Activities
 * started here are closed by {@link #closeAll()}, so none stays on the bus for the next test.
 */
final class Reader {
    private static final List<ActivityController<?>> sOpen = new ArrayList<>();
    private static final List<Activity> sOthers = new ArrayList<>();

    private Reader() {
    }

    static ReadingActivity open(GoToFragmentEvent.TargetFragment target, Object msg) {
        Accounts.logIn();
        return openLoggedInOrNot(target, msg);
    }

    static ReadingActivity openLoggedInOrNot(GoToFragmentEvent.TargetFragment target, Object msg) {
        MainActivity main = StartTest.start();
        sOthers.add(main);
        EventBus.getDefault().post(new GoToFragmentEvent(target, msg));
        Intent intent = shadowOf(main).getNextStartedActivity();
        // MainActivity goes behind the reader, which pauses it and so takes it off the bus.
        EventBus.getDefault().unregister(main);
        return start(ReadingActivity.class, intent);
    }

    static <T extends Activity> T start(Class<T> type, Intent intent) {
        ActivityController<T> controller = Robolectric.buildActivity(type, intent).setup();
        sOpen.add(controller);
        return controller.get();
    }

    /** Starts the activity that this one started last and returns it. */
    static <T extends Activity> T next(Activity from, Class<T> type) {
        waitUntil(() -> shadowOf(from).peekNextStartedActivity() != null);
        return start(type, shadowOf(from).getNextStartedActivity());
    }

    /**
     * Turns the device to landscape, which the reader takes without being recreated. The new configuration is the
     * activity's own (it carries the app's language) turned, and, as on a device, only the orientation and the screen
     * size count as changed.
     */
    static void turnToLandscape(Activity activity) {
        Configuration turned = new Configuration(activity.getResources().getConfiguration());
        RuntimeEnvironment.setQualifiers("+land");
        turned.orientation = Configuration.ORIENTATION_LANDSCAPE;
        turned.screenWidthDp = activity.getResources().getConfiguration().screenHeightDp;
        turned.screenHeightDp = activity.getResources().getConfiguration().screenWidthDp;
        for (ActivityController<?> controller : sOpen) {
            if (controller.get() == activity) {
                controller.configurationChange(turned, activity.getResources().getDisplayMetrics(),
                        ActivityInfo.CONFIG_ORIENTATION | ActivityInfo.CONFIG_SCREEN_SIZE);
            }
        }
    }

    /** Recreates the activity as the system does, with its saved state, and returns the new one. */
    static <T extends Activity> T recreate(T activity) {
        for (ActivityController<?> controller : sOpen) {
            if (controller.get() == activity) {
                controller.recreate();
                return (T) controller.get();
            }
        }
        throw new IllegalArgumentException("not opened here");
    }

    /** The URLs loaded by the page WebViews of a reader fragment's pages. */
    static Set<String> pageUrls(Fragment fragment) {
        Set<String> urls = new HashSet<>();
        for (Fragment page : fragment.getChildFragmentManager().getFragments()) {
            WebView web = page.getView() == null ? null : page.getView().findViewById(R.id.web_view);
            if (web != null && shadowOf(web).getLastLoadedUrl() != null) {
                urls.add(shadowOf(web).getLastLoadedUrl());
            }
        }
        return urls;
    }

    static Fragment pdf(ReadingActivity reader) {
        return reader.getSupportFragmentManager().findFragmentById(R.id.pdf_content);
    }

    static Fragment web(ReadingActivity reader) {
        return reader.getSupportFragmentManager().findFragmentById(R.id.web_content);
    }

    static void waitLoaded(ReadingActivity reader) {
        waitUntil(() -> reader.findViewById(R.id.loading).getVisibility() == View.GONE);
    }

    static void closeAll() {
        for (ActivityController<?> controller : sOpen) {
            if (!controller.get().isDestroyed()) {
                controller.pause().stop().destroy();
            }
        }
        for (Activity activity : sOthers) {
            if (EventBus.getDefault().isRegistered(activity)) {
                EventBus.getDefault().unregister(activity);
            }
        }
        sOpen.clear();
        sOthers.clear();
    }
}
