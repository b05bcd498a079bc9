// Stand-in for androidx's NotificationCompat. Builder.build() builds a real android.app.Notification with
// Notification.Builder on the given channel: title, text, small icon (mNotification.icon), large icon, sound,
// content intent and auto-cancel; a big-picture style puts its picture in the notification's extras under
// Notification.EXTRA_PICTURE (absent when the picture is null).
package androidx.core.app;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;

public class NotificationCompat {
    public static final class Builder {
        private final Context context;
        private final String channelId;
        public PendingIntent mContentIntent;
        public final Notification mNotification = new Notification();
        private CharSequence title, text;
        private Bitmap largeIcon;
        private boolean autoCancel;
        private Uri sound;
        private BigPictureStyle style;

        public Builder(Context context, String channelId) {
            this.context = context;
            this.channelId = channelId;
        }

        public Builder setContentTitle(CharSequence title) {
            this.title = title;
            return this;
        }

        public Builder setContentText(CharSequence text) {
            this.text = text;
            return this;
        }

        public Builder setLargeIcon(Bitmap icon) {
            largeIcon = icon;
            return this;
        }

        public Builder setAutoCancel(boolean autoCancel) {
            this.autoCancel = autoCancel;
            return this;
        }

        public Builder setSound(Uri sound) {
            this.sound = sound;
            return this;
        }

        public Builder setStyle(BigPictureStyle style) {
            this.style = style;
            return this;
        }

        public Notification build() {
            // Unlike androidx, this stub has no setSmallIcon. The icon comes only from
            // mNotification.icon.
            Notification.Builder b = new Notification.Builder(context, channelId).setContentTitle(title)
                    .setContentText(text).setSmallIcon(mNotification.icon).setLargeIcon(largeIcon).setSound(sound)
                    .setContentIntent(mContentIntent).setAutoCancel(autoCancel);
            if (style != null) {
                b.setStyle(new Notification.BigPictureStyle().bigPicture(style.mPicture));
            }
            return b.build();
        }
    }

    /** The picture is null when there is none. */
    public static final class BigPictureStyle {
        public Bitmap mPicture;
    }
}
