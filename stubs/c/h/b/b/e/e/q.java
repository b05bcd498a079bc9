// Stand-in for the user-messaging consent SDK's ConsentForm implementation (inlined as c.h.b.b.e.e.q). The project
// builds its WebView, loads it and shows it in a Dialog; `answer` lets a test answer for the user.
package c.h.b.b.e.e;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;

import com.google.android.ump.ConsentForm;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

public class q implements ConsentForm {
    private static q last;

    public final Application a;
    public final ActivityHolder b = new ActivityHolder();
    public final z d;
    public final Provider<c0> e;
    public Dialog f;
    public c0 g;
    public final AtomicBoolean h = new AtomicBoolean(false);
    public final AtomicReference<u> i = new AtomicReference<>();
    public final AtomicReference<ConsentForm.OnConsentFormDismissedListener> j = new AtomicReference<>();
    public final AtomicReference<v> k = new AtomicReference<>();

    q(Application app, z content) {
        a = app;
        d = content;
        e = () -> new c0(app, this);
        last = this;
    }

    void loaded() {
        u listeners = i.getAndSet(null);
        if (listeners != null) {
            listeners.a(this);
        }
    }

    // The user answers the last built form, which must be showing: the consent information takes the
    // status (3 OBTAINED, 1 NOT_REQUIRED, ...) and type (1 NON_PERSONALIZED, 2 PERSONALIZED), the dialog closes
    // and the dismiss listener gets a null error on the main looper.
    public static void answer(int status, int type) {
        q form = last;
        new c1(form.a).set(status, type);
        form.f.dismiss();
        form.a.unregisterActivityLifecycleCallbacks(form.k.getAndSet(null));
        form.b.a = null;
        ConsentForm.OnConsentFormDismissedListener listener = form.j.getAndSet(null);
        o0.a.post(() -> listener.onConsentFormDismissed(null));
    }

    public static class ActivityHolder {
        public Activity a;
    }

    public interface Provider<T> {
        T zza();
    }
}
