// Stand-in for the user-messaging consent SDK's form source (inlined as c.h.b.b.e.e.w): `b` holds the form content
// (filled here as the SDK's consent-info update would), `a` builds a form bound to it
// (`a.zza().a(content).zza().c_4.zza()`).
package c.h.b.b.e.e;

import android.app.Application;

import java.util.concurrent.atomic.AtomicReference;

public class w {
    public final Builder a;
    public final AtomicReference<z> b = new AtomicReference<>(new z("https://consent.stand-in/",
            "<html><body><p>Consent form (stand-in)</p><button>Consent</button><button>Do not consent</button></body></html>"));

    w(Application app) {
        a = new Builder(app, null);
    }

    public static class Builder {
        private final Application app;
        private final z content;
        public final q.Provider<q> c_4;

        Builder(Application app, z content) {
            this.app = app;
            this.content = content;
            c_4 = () -> new q(app, content);
        }

        public Builder zza() {
            return this;
        }

        public Builder a(z content) {
            return new Builder(app, content);
        }
    }
}
