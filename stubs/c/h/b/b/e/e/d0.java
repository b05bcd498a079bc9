// Stand-in for the user-messaging consent SDK's form WebViewClient (inlined as c.h.b.b.e.e.d0).
package c.h.b.b.e.e;

import android.webkit.WebViewClient;

public class d0 extends WebViewClient {
    public d0(c0 view, Object unused) {
    }
}
