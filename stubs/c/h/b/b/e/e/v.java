// Stand-in for the user-messaging consent SDK's activity-lifecycle watcher of a shown form (inlined as
// c.h.b.b.e.e.v).
package c.h.b.b.e.e;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

public class v implements Application.ActivityLifecycleCallbacks {
    public v(q form, Activity activity) {
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle state) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle state) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }
}
