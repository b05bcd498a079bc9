// Stand-in for the user-messaging consent SDK's form-load success listener (inlined as c.h.b.c.e_2).
package c.h.b.c;

public interface e_2 {
    void a(a_2 form);
}
