// Stand-in for Firebase Messaging's RemoteMessage, holding only its notification part (title, body, image URL).
package com.google.firebase.messaging;

import android.net.Uri;

public final class RemoteMessage {
    private final Notification notification;

    public RemoteMessage(String title, String body, String imageUrl) {
        notification = new Notification(title, body, imageUrl == null ? null : Uri.parse(imageUrl));
    }

    /**
     * This is never null here, unlike Firebase, which returns null for messages without a
     * notification payload.
     */
    public Notification getNotification() {
        return notification;
    }

    public static class Notification {
        private final String title, body;
        private final Uri imageUrl;

        Notification(String title, String body, Uri imageUrl) {
            this.title = title;
            this.body = body;
            this.imageUrl = imageUrl;
        }

        public String getTitle() {
            return title;
        }

        public String getBody() {
            return body;
        }

        public Uri getImageUrl() {
            return imageUrl;
        }
    }
}
