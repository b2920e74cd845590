/*
 * Feeds data messages to FcmListenerService under Robolectric and inspects the notifications it
 * posts through the shadow NotificationManager. receive turns alternating keys and values into
 * message data, runs the service on its own thread, and looks up the result by its apn_id tag with
 * id 0. Tests cover a title link, a picture, an outside link and a message with no id. A last test
 * covers the device token that reaches the test server at start; it reaches into FirebaseMessaging
 * by reflection to plant a token before the app starts.
 */
package com.zalveren.reader.account;

import static com.zalveren.reader.AccountApp.content;
import static com.zalveren.reader.AccountApp.users;
import static com.zalveren.reader.AppTestSupport.server;
import static com.zalveren.reader.AppTestSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;

import com.google.firebase.messaging.FirebaseMessaging;
import com.google.firebase.messaging.RemoteMessage;
import com.zalveren.reader.AccountApp;
import com.zalveren.reader.CustomActivity;
import com.zalveren.reader.MainActivity;
import com.zalveren.reader.fcm.FcmListenerService;

import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class PushTest {

    /** Delivers the message as FCM does, off the main thread, and returns the notification posted under apn_id. */
    private static Notification receive(String... keysAndValues) {
        // Keys and values alternate, so ("apn_id", "n1", "title", "New issue") gives {apn_id=n1,
        // title=New issue}. An odd count fails on the last key with an index error.
        Map<String, String> data = new HashMap<>();
        for (int i = 0; i < keysAndValues.length; i += 2) {
            data.put(keysAndValues[i], keysAndValues[i + 1]);
        }
        FcmListenerService service = Robolectric.setupService(FcmListenerService.class);
        Thread delivery = new Thread(() -> service.onMessageReceived(new RemoteMessage.Builder("fcm").setData(data).build()));
        delivery.start();
        // The thread is polled until it ends, so the service has finished before the notification
        // is read.
        waitUntil(() -> !delivery.isAlive());
        // When the message has no apn_id the tag is null, so the no-id test below compares
        // notification counts instead of using this result.
        return shadowOf(manager()).getNotification(data.get("apn_id"), 0);
    }

    private static NotificationManager manager() {
        return (NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
    }

    @Test
    public void tappedNotificationOpensTheTitleItLinks() {
        AccountApp.registerNewReader();
        Notification notification = receive("apn_id", "n1", "title", "New issue", "body", "Harbor Weekly is out",
                "payload", "title", "data", "harbor_weekly");
        assertEquals("New issue", notification.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
        assertEquals("Harbor Weekly is out", notification.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        assertNotNull(notification.getLargeIcon());
        // The SDK the app targets refuses a PendingIntent that states no mutability.
        assertEquals(PendingIntent.FLAG_IMMUTABLE, shadowOf(notification.contentIntent).getFlags() & PendingIntent.FLAG_IMMUTABLE);

        Intent tap = shadowOf(notification.contentIntent).getSavedIntent();
        // The saved tap intent starts MainActivity, which must start a CustomActivity. Robolectric
        // only records that start, so the test builds the activity from the recorded intent.
        MainActivity main = AccountApp.start(tap);
        CustomActivity screen = Robolectric.buildActivity(CustomActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        waitUntil(() -> "Harbor Weekly".equals(String.valueOf(screen.getSupportActionBar().getTitle())));
    }

    @Test
    public void imagesLinksAndMessagesWithoutAnIdAreHandledApart() {
        AccountApp.registerNewReader();
        // The image URL is served by the test server, and the picture assertion checks that the
        // image went into the notification.
        Notification picture = receive("apn_id", "n2", "title", "Spring", "body", "See inside",
                "image", server().baseUrl() + "titles/harbor_weekly/current_issue/cover/large", "payload", "issue", "data", "hw202501");
        assertNotNull(picture.extras.get(Notification.EXTRA_PICTURE));
        // For an issue payload, the tap intent carries a deep-link URI holding apn_id, payload, a
        // source of apn and data, in that order.
        assertEquals("konolibrary://reader.example?apn_id=n2&payload=issue&source=apn&data=hw202501",
                shadowOf(picture.contentIntent).getSavedIntent().getData().toString());

        // A link payload opens no app screen: the tap intent is a plain ACTION_VIEW of the data
        // URL.
        Notification link = receive("apn_id", "n3", "title", "Read more", "body", "Outside", "payload", "link", "data", "https://books.reader.example/x");
        Intent view = shadowOf(link.contentIntent).getSavedIntent();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals(Uri.parse("https://books.reader.example/x"), view.getData());

        // The count taken before the id-less message must equal the count after it, so nothing was
        // posted for that message.
        int posted = shadowOf(manager()).size();
        receive("title", "No id", "body", "Dropped", "payload", "title", "data", "harbor_weekly");
        assertEquals(posted, shadowOf(manager()).size());
    }

    @Test
    public void deviceTokenReachesTheServerAtStart() throws Exception {
        AccountApp.registerNewReader();
        String token = "device-" + UUID.randomUUID();
        // The token FCM would have fetched from Google, kept where the library keeps it.
        tokenStore().edit().putString("|T|100000000000|*", new JSONObject().put("token", token).put("appVersion", "1")
                .put("timestamp", System.currentTimeMillis()).toString()).commit();

        // The entry was written with commit, which writes synchronously, so it is in place before
        // this start.
        AccountApp.start();
        // Polls until the server maps this token to the registered user's kid.
        waitUntil(() -> users().getUserInfo().kid.equals(server().fcmDeviceUser(token)));
    }

    private static SharedPreferences tokenStore() throws IllegalAccessException {
        // Both the Store object and its SharedPreferences field are found by type name, not by
        // field name.
        Object store = fieldOfType(FirebaseMessaging.getInstance(), "com.google.firebase.messaging.Store");
        return (SharedPreferences) fieldOfType(store, SharedPreferences.class.getName());
    }

    /**
     * Scans only the fields declared on the owner's own class, not its superclasses. Returns the
     * value of the first field whose type name matches exactly, and fails the test with the type
     * name when none does.
     */
    private static Object fieldOfType(Object owner, String type) throws IllegalAccessException {
        for (Field f : owner.getClass().getDeclaredFields()) {
            if (f.getType().getName().equals(type)) {
                f.setAccessible(true);
                return f.get(owner);
            }
        }
        throw new AssertionError(type);
    }
}
