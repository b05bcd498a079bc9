// Stand-in for the user-messaging consent SDK's form-load listener pair (inlined as c.h.b.b.e.e.u).
package c.h.b.b.e.e;

import com.google.android.ump.FormError;
import com.google.android.ump.UserMessagingPlatform.OnConsentFormLoadFailureListener;
import com.google.android.ump.UserMessagingPlatform.OnConsentFormLoadSuccessListener;

public class u {
    private final OnConsentFormLoadSuccessListener ok;
    private final OnConsentFormLoadFailureListener fail;

    public u(OnConsentFormLoadSuccessListener ok, OnConsentFormLoadFailureListener fail, Object unused) {
        this.ok = ok;
        this.fail = fail;
    }

    void a(q form) {
        ok.onConsentFormLoadSuccess(form);
    }

    void b(FormError error) {
        fail.onConsentFormLoadFailure(error);
    }
}
