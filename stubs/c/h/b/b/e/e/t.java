// Stand-in for the user-messaging consent SDK's form-load timeout (inlined as c.h.b.b.e.e.t).
package c.h.b.b.e.e;

public class t implements Runnable {
    private final q form;

    public t(q form) {
        this.form = form;
    }

    @Override
    public void run() {
        u listeners = form.i.getAndSet(null);
        if (listeners != null) {
            listeners.b(new d1(2, "Web view timed out.").a());
        }
    }
}
