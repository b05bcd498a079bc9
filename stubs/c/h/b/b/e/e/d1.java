// Stand-in for the user-messaging consent SDK's form-error builder (inlined as c.h.b.b.e.e.d1).
package c.h.b.b.e.e;

import com.google.android.ump.FormError;

public class d1 {
    private final int code;
    private final String message;

    public d1(int code, String message) {
        this.code = code;
        this.message = message;
    }

    public FormError a() {
        return new FormError(code, message);
    }
}
