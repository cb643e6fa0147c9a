/*
 * Builds and posts a system notification for a push message. The caller's Intent is wrapped in a
 * PendingIntent keyed by the numeric message id, and a builder is bound to the main channel id. If
 * the message image is a web URL that downloads and decodes into a bitmap, the notification shows
 * the picture; otherwise it shows expandable text. Both display paths register the channel on
 * Android 8.0+ and post under the same parsed message id, so a repeated id replaces the earlier
 * notification. The image download is synchronous, on whatever thread calls
 * showNotificationMessage.
 */
package com.lanvaria.pgo54955240.firebase;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.util.Patterns;

import androidx.core.app.NotificationCompat;

import com.lanvaria.pgo54955240.R;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class Notifications {
    /**
     * Supplies the resources, strings and notification service used by every method.
     */
    private final Context mContext;

    Notifications(Context context) {
        this.mContext = context;
    }

    /**
     * Showing notification, with a big image when the image URL can be loaded
     */
    void showNotificationMessage(Intent resultIntent, PushMessageModel pushMessageModel) {

        // The message id must parse as an int, or parseInt throws NumberFormatException before
        // anything is shown; it doubles as the request code, and FLAG_UPDATE_CURRENT refreshes the
        // extras of an existing PendingIntent with that code.
        final PendingIntent resultPendingIntent = PendingIntent.getActivity(mContext,
                Integer.parseInt(pushMessageModel.getPgoMessageId()), resultIntent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);

        // The builder uses the same channel id string that the display methods later register, so
        // the notification lands in that channel.
        final NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(mContext, mContext.getString(R.string.channel_id_main));
        //if image is there show big notification
        if (pushMessageModel.getImage() != null && Patterns.WEB_URL.matcher(pushMessageModel.getImage()).matches()) {

            // Blocks until the download finishes or fails.
            final Bitmap bitmap = getBitmapFromURL(pushMessageModel.getImage());

            // A null bitmap means the download threw IOException or BitmapFactory could not decode
            // the bytes, and the text-only style is used as a fallback.
            if (bitmap != null) {
                showBigNotification(bitmap, notificationBuilder, pushMessageModel, resultPendingIntent);
            } else {
                showSmallNotification(notificationBuilder, pushMessageModel, resultPendingIntent);
            }
        } else {
            //else we show small notification
            showSmallNotification(notificationBuilder, pushMessageModel, resultPendingIntent);
        }
    }

    /**
     * Showing notification with text only
     */
    private void showSmallNotification(NotificationCompat.Builder notificationBuilder, PushMessageModel pushMessageModel, PendingIntent resultIntent) {

        // setDefaults(0) turns off the default sound, vibration and light flags, and BigTextStyle
        // lets a long description expand beyond one line.
        Notification notification = notificationBuilder
                .setTicker(pushMessageModel.getTitle())
                .setWhen(0)
                .setShowWhen(true)
                .setAutoCancel(true)
                .setContentTitle(pushMessageModel.getTitle())
                .setContentText(pushMessageModel.getDescription())
                .setSubText(pushMessageModel.getSubText())
                .setDefaults(0)
                .setStyle(new NotificationCompat.BigTextStyle().bigText(pushMessageModel.getDescription()))
                .setContentIntent(resultIntent)
                .setSmallIcon(R.drawable.ic_pgo)
                .setLargeIcon(BitmapFactory.decodeResource(mContext.getResources(), R.mipmap.ic_launcher))
                .build();

        NotificationManager manager = (NotificationManager) mContext
                .getSystemService(Context.NOTIFICATION_SERVICE);
        // Notification channels exist only from API 26; creating the channel before notify ensures
        // the builder's channel id resolves there.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel channel = new NotificationChannel(mContext.getString(R.string.channel_id_main), "PGO_GUEST", NotificationManager.IMPORTANCE_DEFAULT);
            manager.createNotificationChannel(channel);
        }
        // Posting under the message id means a second push with the same id updates this
        // notification instead of adding another.
        manager.notify(Integer.parseInt(pushMessageModel.getPgoMessageId()), notification);
    }

    /**
     * Showing notification with text and big image
     */
    private void showBigNotification(Bitmap bitmap, NotificationCompat.Builder notificationBuilder, PushMessageModel pushMessageModel, PendingIntent resultIntent) {

        // Same content as the small notification, except that BigPictureStyle shows the downloaded
        // bitmap and no explicit when time is set.
        Notification notification = notificationBuilder
                .setTicker(pushMessageModel.getTitle())
                .setShowWhen(true)
                .setAutoCancel(true)
                .setDefaults(0)
                .setContentTitle(pushMessageModel.getTitle())
                .setContentText(pushMessageModel.getDescription())
                .setSubText(pushMessageModel.getSubText())
                .setContentIntent(resultIntent)
                .setStyle(new NotificationCompat.BigPictureStyle().bigPicture(bitmap))
                .setSmallIcon(R.drawable.ic_pgo)
                .setLargeIcon(BitmapFactory.decodeResource(mContext.getResources(), R.mipmap.ic_launcher))
                .build();

        NotificationManager manager = (NotificationManager) mContext.getSystemService(Context.NOTIFICATION_SERVICE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel channel = new NotificationChannel(mContext.getString(R.string.channel_id_main), "PGO_GUEST", NotificationManager.IMPORTANCE_DEFAULT);
            manager.createNotificationChannel(channel);
        }
        manager.notify(Integer.parseInt(pushMessageModel.getPgoMessageId()), notification);
    }

    /**
     * Downloading push notification image before displaying it in
     * the notification tray
     */
    private Bitmap getBitmapFromURL(String imageUrl) {
        try {
            URL url = new URL(imageUrl);
            HttpURLConnection connection = (HttpURLConnection) url.openConnection();
            connection.setDoInput(true);
            connection.connect();
            InputStream input = connection.getInputStream();
            return BitmapFactory.decodeStream(input);

        } catch (IOException e) {
            return null;
        }
    }
}
