// Stand-in for NotificationCompat.Builder (inlined as b.h.b.g_2). a() builds a real android.app.Notification with
// Notification.Builder on the given channel: title e(..), text d(..), small icon r.icon, large icon f(..), sound
// g(..), content intent f, auto-cancel c(..); a big-picture style h(..) puts its picture in the notification's
// extras under Notification.EXTRA_PICTURE (absent when the picture is null).
package b.h.b;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;

public final class g_2 {
    private final Context context;
    private final String channelId;
    public PendingIntent f;
    public final Notification r = new Notification();
    private CharSequence title, text;
    private Bitmap largeIcon;
    private boolean autoCancel;
    private Uri sound;
    private e_2 style;

    public g_2(Context context, String channelId) {
        this.context = context;
        this.channelId = channelId;
    }

    public g_2 e(CharSequence title) {
        this.title = title;
        return this;
    }

    public g_2 d(CharSequence text) {
        this.text = text;
        return this;
    }

    public g_2 f(Bitmap icon) {
        largeIcon = icon;
        return this;
    }

    public g_2 c(boolean autoCancel) {
        this.autoCancel = autoCancel;
        return this;
    }

    public g_2 g(Uri sound) {
        this.sound = sound;
        return this;
    }

    public g_2 h(e_2 style) {
        this.style = style;
        return this;
    }

    public Notification a() {
        Notification.Builder b = new Notification.Builder(context, channelId).setContentTitle(title)
                .setContentText(text).setSmallIcon(r.icon).setLargeIcon(largeIcon).setSound(sound)
                .setContentIntent(f).setAutoCancel(autoCancel);
        if (style != null) {
            b.setStyle(new Notification.BigPictureStyle().bigPicture(style.b));
        }
        return b.build();
    }
}
