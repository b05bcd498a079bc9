// Stand-in for the user-messaging consent SDK's form-load listener pair (inlined as c.h.b.b.e.e.u).
package c.h.b.b.e.e;

import c.h.b.c.c_2;
import c.h.b.c.d_2;
import c.h.b.c.e_2;

public class u {
    private final e_2 ok;
    private final d_2 fail;

    public u(e_2 ok, d_2 fail, Object unused) {
        this.ok = ok;
        this.fail = fail;
    }

    void a(q form) {
        ok.a(form);
    }

    void b(c_2 error) {
        fail.b(error);
    }
}
