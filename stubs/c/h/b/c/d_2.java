// Stand-in for the user-messaging consent SDK's form-load failure listener (inlined as c.h.b.c.d_2).
package c.h.b.c;

public interface d_2 {
    void b(c_2 error);
}
