package com.fewargs.spidersolitaire.fcm;

import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import app.notification.NotificationRunnable;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

/** Shows each push message as a notification (title, body and the image at its URL), built on the main thread. */
public class MyFirebaseMessagingService extends FirebaseMessagingService {
    @Override
    public void onMessageReceived(RemoteMessage message) {
        RemoteMessage.Notification notification = message.getNotification();
        // Null when the message has no image; it is passed on as null, so the notification has no
        // picture.
        Uri image = notification.getImageUrl();
        // Posted to the main looper because Firebase calls onMessageReceived on a background
        // thread.
        new Handler(Looper.getMainLooper()).post(new NotificationRunnable(this, notification.getTitle(),
                notification.getBody(), image == null ? null : image.toString()));
    }
}
