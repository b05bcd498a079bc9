// Stand-in for the user-messaging consent SDK's ConsentForm (inlined as c.h.b.c.a_2), written from the project's callers.
package c.h.b.c;

public interface a_2 {
    // Dismiss listener: a null error once the user has answered.
    interface a_3 {
        void a(c_2 error);
    }
}
