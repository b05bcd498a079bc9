// Stand-in for the user-messaging consent SDK's FormError (inlined as c.h.b.c.c_2), written from the project's callers.
package c.h.b.c;

public class c_2 {
    private final int code;
    private final String message;

    public c_2(int code, String message) {
        this.code = code;
        this.message = message;
    }

    @Override
    public String toString() {
        return "FormError{code=" + code + ", message=" + message + "}";
    }
}
