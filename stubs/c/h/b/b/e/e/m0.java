// Stand-in for the user-messaging consent SDK's per-application component (inlined as c.h.b.b.e.e.m0).
package c.h.b.b.e.e;

import android.app.Application;
import android.content.Context;

public class m0 {
    private static m0 instance;
    private final Application app;
    private final w source;

    private m0(Application app) {
        this.app = app;
        source = new w(app);
    }

    public static m0 a(Context context) {
        Application app = (Application) context.getApplicationContext();
        if (instance == null || instance.app != app) {
            instance = new m0(app);
        }
        return instance;
    }

    public w c() {
        return source;
    }
}
