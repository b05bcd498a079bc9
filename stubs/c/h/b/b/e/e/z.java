// Stand-in for the user-messaging consent SDK's form content (inlined as c.h.b.b.e.e.z): base URL and HTML.
package c.h.b.b.e.e;

public class z {
    public final String a;
    public final String b;

    public z(String baseUrl, String html) {
        a = baseUrl;
        b = html;
    }
}
