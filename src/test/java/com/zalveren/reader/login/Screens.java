package com.zalveren.reader.login;

import static com.zalveren.reader.AppTestSupport.waitUntil;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.zalveren.reader.AppTestSupport;
import com.zalveren.reader.BaseActivity;
import com.zalveren.reader.MainActivity;
import com.zalveren.reader.R;
import com.zalveren.reader.SplashActivity;
import com.zalveren.reader.ui.vertical_scroll.TitleListTabView;

import java.io.IOException;
import java.util.ArrayDeque;
import java.util.Deque;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.util.ReflectionHelpers;

/**
 * The app's activity stack as the system would run it: the activity in front is the only one resumed (so the only
 * one on the navigation bus), and a finished activity's result goes back to the one below it.
 */
final class Screens {
    private final Deque<ActivityController<? extends Activity>> stack = new ArrayDeque<>();
    /** The request code each activity was started with, -1 without one. */
    private final Deque<Integer> requests = new ArrayDeque<>();

    /** SplashActivity from the launcher, then the MainActivity it opens. */
    MainActivity start() {
        push(SplashActivity.class, new Intent(), -1);
        return (MainActivity) open();
    }

    Activity top() {
        return stack.peek().get();
    }

    Fragment content() {
        return ((FragmentActivity) top()).getSupportFragmentManager().findFragmentById(R.id.content);
    }

    /** Opens, in front, the activity that the one in front has started. */
    Activity open() {
        waitUntil(() -> shadowOf(top()).peekNextStartedActivityForResult() != null);
        ShadowActivity.IntentForResult next = shadowOf(top()).getNextStartedActivityForResult();
        try {
            return push(Class.forName(next.intent.getComponent().getClassName()).asSubclass(Activity.class), next.intent,
                    next.requestCode);
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    private Activity push(Class<? extends Activity> type, Intent intent, int requestCode) {
        if (!stack.isEmpty()) {
            if (stack.peek().get().isFinishing()) {
                stack.pop().pause().stop().destroy();
                requests.pop();
            } else {
                stack.peek().pause();
            }
        }
        stack.push(Robolectric.buildActivity(type, intent).setup());
        requests.push(requestCode);
        return top();
    }

    /** Waits for the activity in front to finish, and hands its result to the one below. */
    Activity back() {
        waitUntil(() -> top().isFinishing());
        Activity done = top();
        int request = requests.pop();
        stack.pop().pause().stop().destroy();
        ((BaseActivity) top()).onActivityResult(request, shadowOf(done).getResultCode(), shadowOf(done).getResultIntent());
        stack.peek().resume();
        return top();
    }

    void close() {
        while (!stack.isEmpty()) {
            stack.pop().pause().stop().destroy();
        }
    }

    /** A request to the stand-in as another client of the server would send it; redirects are not followed. */
    static Response http(String method, String path, String form, String token) {
        Request.Builder request = new Request.Builder().url(AppTestSupport.server().baseUrl() + path)
                .method(method, form == null ? null : RequestBody.create(MediaType.get("application/x-www-form-urlencoded"), form));
        if (token != null) {
            request.header("X-Kono-Token", token);
        }
        try {
            return new OkHttpClient.Builder().followRedirects(false).build().newCall(request.build()).execute();
        } catch (IOException e) {
            throw new AssertionError(e);
        }
    }

    /** Registers (k4l/users) or logs in (k4l/users/login) at the server directly: kid and token of the session. */
    static JsonObject session(String path, String form) {
        try (Response response = http("POST", path, form, null)) {
            return JsonParser.parseString(response.body().string()).getAsJsonObject();
        } catch (IOException e) {
            throw new AssertionError(e);
        }
    }

    static <T extends View> T view(Fragment fragment, int id) {
        return fragment.getView().findViewById(id);
    }

    /** From the start: taps the library group at row group, then the library whose name matches query. */
    Activity openLibrary(int group, String query) {
        start();
        tapRow(view(content(), R.id.recycler_view), group);
        open();
        RecyclerView libraries = view(content(), R.id.recycler_view);
        waitUntil(() -> libraries.getAdapter() != null && libraries.getAdapter().getItemCount() > 1);
        ((SearchView) view(content(), R.id.searchView)).setQuery(query, false);
        tapRow(libraries, 1);
        return open();
    }

    /** Back from the login screens to the library tab, which shows once the results have gone down the stack. */
    void backToLibraryTab() {
        back();
        back();
        waitUntil(() -> content() instanceof TitleListTabView);
    }

    static void type(Fragment fragment, int id, String text) {
        ((EditText) view(fragment, id)).setText(text);
    }

    static String text(Fragment fragment, int id) {
        TextView view = view(fragment, id);
        return view.isShown() ? view.getText().toString() : null;
    }

    /** Taps the link inside a text. */
    static void tapLink(TextView text) {
        Spanned spanned = (Spanned) text.getText();
        spanned.getSpans(0, spanned.length(), ClickableSpan.class)[0].onClick(text);
    }

    static <T> T injected(Activity activity, String field) {
        return ReflectionHelpers.getField(activity, field);
    }

    /** Taps the row at position, once the list shows it. */
    static void tapRow(RecyclerView list, int position) {
        waitUntil(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > position);
        list.measure(0, 0);
        list.layout(0, 0, 1080, 5000);
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
    }
}
