// Stand-in for the user-messaging consent SDK's consent information (inlined as c.h.b.b.e.e.c1): the status
// (0 UNKNOWN, 1 NOT_REQUIRED, 2 REQUIRED, 3 OBTAINED) and consent type (0 UNKNOWN, 1 NON_PERSONALIZED,
// 2 PERSONALIZED), kept in SharedPreferences as the SDK keeps them.
package c.h.b.b.e.e;

import android.content.Context;
import android.content.SharedPreferences;

public class c1 {
    private final SharedPreferences prefs;

    public c1(Context context) {
        prefs = context.getSharedPreferences("consent_stand_in", Context.MODE_PRIVATE);
    }

    public int getConsentStatus() {
        return prefs.getInt("status", 0);
    }

    public int getConsentType() {
        return prefs.getInt("type", 0);
    }

    void set(int status, int type) {
        prefs.edit().putInt("status", status).putInt("type", type).commit();
    }
}
