// Stand-in for the user-messaging consent SDK's main-thread handler (inlined as c.h.b.b.e.e.o0).
package c.h.b.b.e.e;

import android.os.Handler;
import android.os.Looper;

public class o0 {
    public static final Handler a = new Handler(Looper.getMainLooper());
}
