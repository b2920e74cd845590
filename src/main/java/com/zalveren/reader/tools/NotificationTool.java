/*
 * Posts push notifications into one app group, optionally with a picture downloaded from a URL.
 * initNotificationChannel registers two channels on Android O and later, and it has to run before
 * sending there because every builder names the push channel. Both send methods load the image
 * synchronously through Picasso, build the notification and post it under the caller's tag with id
 * 0. On N and later they also post a group summary, so several messages stack together. The send
 * methods are synchronized on the instance, so posts from different threads do not interleave.
 */
package com.zalveren.reader.tools;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Build;

import androidx.core.app.NotificationCompat;
import androidx.core.content.ContextCompat;

import com.zalveren.reader.R;
import com.squareup.picasso.Picasso;

import java.io.IOException;
import java.util.Arrays;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * 通知模組
 */
@Singleton
public class NotificationTool {
    /**
     * Context supplied by injection, used for string resources, builders and pending intents.
     */
    private final Context mContext;
    private final NotificationManager mNotificationManager;
    /**
     * Channel IDs must match between initNotificationChannel and the builders; changing one leaves
     * notifications pointing at a channel that was never created.
     */
    private static final String FCM_CHANNEL = "fcm_notification_channel";
    private static final String UPDATE_CHANNEL = "update_notification_channel";
    /**
     * Shared group key that ties each message to the summary built in buildSummary.
     */
    private static final String GROUP_ID = "kono_group";

    @Inject
    public NotificationTool(Context context) {
        mContext = context;
        mNotificationManager = (NotificationManager) context.getSystemService(
                Context.NOTIFICATION_SERVICE
        );
    }

    /**
     * 建立 Notification Channel
     */
    public void initNotificationChannel() {
        // Channels exist only from API 26, and earlier versions ignore the channel ID given to
        // NotificationCompat.Builder.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel fcmNotificationChannel =
                    new NotificationChannel(
                            FCM_CHANNEL,
                            mContext.getString(R.string.new_magazine),
                            NotificationManager.IMPORTANCE_HIGH
                    );
            fcmNotificationChannel.enableVibration(true);

            NotificationChannel updateNotificationChannel =
                    new NotificationChannel(
                            UPDATE_CHANNEL,
                            mContext.getString(R.string.update_title),
                            NotificationManager.IMPORTANCE_HIGH
                    );
            updateNotificationChannel.enableVibration(true);

            mNotificationManager.createNotificationChannels(Arrays.asList(
                    fcmNotificationChannel,
                    updateNotificationChannel
            ));
        }
    }

    /**
     * Blocks the calling thread while getImage downloads the icon. The request code is the tag's
     * hash, so each tag keeps its own PendingIntent, and FLAG_UPDATE_CURRENT replaces its extras
     * when the same tag is sent again; a null tag uses 0.
     */
    public synchronized void sendFcmNotification(
            String tag,
            String title,
            String description,
            String img,
            Intent intent
    ) {
        NotificationCompat.Builder builder = new NotificationCompat.Builder(mContext, FCM_CHANNEL)
                .setDefaults(Notification.DEFAULT_ALL)
                .setWhen(System.currentTimeMillis())
                .setLights(0xFF00FF00, 500, 500)// 綠色燈，亮500ms，滅500ms
                .setSmallIcon(R.drawable.ic_notification_hint)
                .setLargeIcon(getImage(img))
                .setContentTitle(title)
                .setContentText(description)
                .setContentIntent(PendingIntent.getActivity(mContext, tag == null ? 0 : tag.hashCode(), intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE))
                .setStyle(new NotificationCompat.BigTextStyle().bigText(description))
                .setAutoCancel(true)// 點選通知後移除
                .setOngoing(false)// 可滑動刪除
                .setGroup(GROUP_ID);
        // The accent colour is only applied on versions before N.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
            builder.setColor(ContextCompat.getColor(mContext, android.R.color.white));
        }
        Notification notification = builder.build();
        // Tag plus id 0 forms the notification key, so a new message with the same tag replaces
        // the one shown, while different tags stack in the group.
        mNotificationManager.notify(tag, 0, notification);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            mNotificationManager.notify(0, buildSummary());
        }
    }

    /**
     * Same flow as sendFcmNotification, but the full-size downloaded bitmap serves as both the
     * large icon and the expanded picture, replacing the long-text style.
     */
    public synchronized void sendFcmImageNotification(
            String tag,
            String title,
            String description,
            String img,
            Intent intent
    ) {
        NotificationCompat.Builder builder = new NotificationCompat.Builder(mContext, FCM_CHANNEL)
                .setDefaults(Notification.DEFAULT_ALL)
                .setWhen(System.currentTimeMillis())
                .setLights(0xFF00FF00, 500, 500)// 綠色燈，亮500ms，滅500ms
                .setSmallIcon(R.drawable.ic_notification_hint)
                .setLargeIcon(getLargeImage(img))
                .setContentTitle(title)
                .setContentText(description)
                .setContentIntent(PendingIntent.getActivity(mContext, tag == null ? 0 : tag.hashCode(), intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE))
                .setStyle(new NotificationCompat.BigPictureStyle().bigPicture(getLargeImage(img)))
                .setAutoCancel(true)// 點選通知後移除
                .setOngoing(false)// 可滑動刪除
                .setGroup(GROUP_ID);
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
            builder.setColor(ContextCompat.getColor(mContext, android.R.color.white));
        }
        Notification notification = builder.build();
        mNotificationManager.notify(tag, 0, notification);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            mNotificationManager.notify(0, buildSummary());
        }
    }

    /**
     * Builds the group header with only the app name and no text or content intent;
     * setGroupSummary makes it the parent of every notification sharing GROUP_ID, and
     * setOnlyAlertOnce stops reposts from alerting again.
     */
    private Notification buildSummary() {
        return new NotificationCompat.Builder(mContext, FCM_CHANNEL)
                .setSmallIcon(R.drawable.ic_notification_hint)
                .setContentTitle(mContext.getString(R.string.app_name))
                .setAutoCancel(true)
                .setOngoing(false)
                .setGroup(GROUP_ID)
                .setGroupSummary(true)
                .setOnlyAlertOnce(true)
                .build();
    }

    /**
     * Returns null for a null or blank URL and also when the download throws IOException, so the
     * notification is then built without a large icon. Otherwise the image is scaled to 192 by 192
     * and cropped, and the call blocks until it has loaded.
     */
    private Bitmap getImage(String url) {
        if (url == null || url.trim().length() <= 0) {
            return null;
        }

        Bitmap result = null;
        try {
            result = Picasso.get()
                    .load(url)
                    .resize(192, 192)
                    .centerCrop(48)
                    .get();
        } catch (IOException e) {
            e.printStackTrace();
        }

        return result;
    }

    /**
     * Same null rules as getImage, but the image keeps its downloaded size; a null result leaves
     * BigPictureStyle without a picture.
     */
    private Bitmap getLargeImage(String url) {
        if (url == null || url.trim().length() <= 0) {
            return null;
        }

        Bitmap result = null;
        try {
            result = Picasso.get()
                    .load(url)
                    .get();
        } catch (IOException e) {
            e.printStackTrace();
        }

        return result;
    }
}
