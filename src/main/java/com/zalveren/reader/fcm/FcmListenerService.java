/*
 * Turns incoming Firebase data messages into local notifications. onMessageReceived drops any
 * message without an "apn_id". It then reads title, body, payload and data either from a nested
 * "app_data" JSON string or straight from the message's data map. getCoverUrl turns the (payload,
 * data) pair into a cover path through KonoLibraryManager, and getIntent turns it into the tap
 * action. NotificationTool then posts either a plain notification or an image notification.
 */
package com.zalveren.reader.fcm;

import android.content.Intent;
import android.net.Uri;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.zalveren.reader.R;
import com.zalveren.reader.SplashActivity;
import com.zalveren.reader.api.KonoLibraryManager;
import com.zalveren.reader.model.cover.ArticleCover;
import com.zalveren.reader.tools.NotificationTool;

import dagger.android.AndroidInjection;

import javax.inject.Inject;

import org.json.JSONException;
import org.json.JSONObject;

public class FcmListenerService extends FirebaseMessagingService {

    private static final String TAG = "FcmListenerService";

    @Inject
    KonoLibraryManager mKonoLibraryManager;

    @Inject
    NotificationTool mNotificationTool;


    @Override
    public void onMessageReceived(final RemoteMessage message) {
        // Injection runs at the start of every message, so the two @Inject fields are set only
        // after this call; any code that uses them must follow it.
        AndroidInjection.inject(this);
        String apnId = message.getData().get("apn_id");
        // The apn_id goes both to NotificationTool and into the deep-link URI, so messages lacking
        // it are ignored.
        if (apnId == null) {
            return;
        }

        String appData = message.getData().get("app_data");
        if (appData != null) {
            try {
                // payload and data come from the "app_data" JSON
                String title = getString(R.string.app_name);
                String body = message.getData().get("alert");

                JSONObject jsonObject = new JSONObject(appData);
                // Because the default is "", a missing key yields an empty string, not null; both
                // helpers treat that like an absent value, giving no cover and no deep-link URI.
                String payload = jsonObject.optString("payload", "");
                String data = jsonObject.optString("data", "");
                mNotificationTool.sendFcmNotification(apnId, title, body, getCoverUrl(payload, data), getIntent(apnId, payload, data));
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else {
            // all fields come directly from the message data
            String title = message.getData().get("title");
            String body = message.getData().get("body");
            String image = message.getData().get("image");
            String payload = message.getData().get("payload");
            String data = message.getData().get("data");
            Intent intent = getIntent(apnId, payload, data);

            // A non-empty "image" value takes priority; otherwise the cover path from getCoverUrl
            // is used, and that path may be null.
            if (image == null || image.length() <= 0) {
                mNotificationTool.sendFcmNotification(apnId, title, body, getCoverUrl(payload, data), intent);
            } else {
                mNotificationTool.sendFcmImageNotification(apnId, title, body, image, intent);
            }
        }
    }

    @Override
    public void onNewToken(String token) {
        super.onNewToken(token);
    }

    /**
     * Uses data as the id for the lookup that the payload type selects; e.g. payload "issue" with
     * data "b123" calls getMagazineCoverPath("b123"). A null payload, null or empty data, or any
     * other payload value such as "link" gives null.
     */
    private String getCoverUrl(String payload, String data) {
        if (payload != null && data != null && data.length() > 0) {
            switch (payload) {
                case "title":
                    return mKonoLibraryManager.getTitleCoverPath(data);
                case "issue":
                    return mKonoLibraryManager.getMagazineCoverPath(data);
                case "article":
                    return mKonoLibraryManager.getArticleCoverPath(data, ArticleCover.TYPE.SQUARE);
            }
        }
        return null;
    }

    private Intent getIntent(String apnId, String payload, String data) {
        // With payload "link" and non-null data, data itself is opened as a URI. Anything else
        // starts SplashActivity in a fresh task that replaces the existing back stack.
        if ("link".equals(payload) && data != null) {
            return new Intent(Intent.ACTION_VIEW, Uri.parse(data));
        } else {
            Intent intent = new Intent(this, SplashActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            if (payload != null && payload.length() > 0) {
                // e.g. apnId "42", payload "title" and data "t9" give the query
                // apn_id=42&payload=title&source=apn&data=t9. Values are appended as given, with
                // no encoding step.
                String uri = "konolibrary://reader.example?apn_id=" + apnId + "&payload=" + payload + "&source=apn";
                if (data != null && data.length() > 0) {
                    uri += "&data=" + data;
                }
                intent.setData(Uri.parse(uri));
            }
            return intent;
        }
    }
}
