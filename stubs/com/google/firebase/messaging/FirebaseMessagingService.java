// Stand-in for Firebase Messaging's FirebaseMessagingService: an Android Service that is not bound; a test delivers a
// message by calling onMessageReceived(new RemoteMessage(title, body, imageUrl)) on the service.
package com.google.firebase.messaging;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class FirebaseMessagingService extends Service {
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    public void onMessageReceived(RemoteMessage message) {
    }
}
