// Stand-in for NotificationCompat.BigPictureStyle (inlined as b.h.b.e_2): the picture b (null when none).
package b.h.b;

import android.graphics.Bitmap;

public final class e_2 {
    public Bitmap b;
}
