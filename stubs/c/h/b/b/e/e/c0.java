// Stand-in for the user-messaging consent SDK's form WebView (inlined as c.h.b.b.e.e.c0). The page has no script
// to signal readiness here, so once its HTML is handed over the form reports itself loaded on the main looper.
package c.h.b.b.e.e;

import android.content.Context;
import android.webkit.WebView;

public class c0 extends WebView {
    private final q form;

    c0(Context context, q form) {
        super(context);
        this.form = form;
    }

    @Override
    public void loadDataWithBaseURL(String baseUrl, String data, String mimeType, String encoding, String historyUrl) {
        super.loadDataWithBaseURL(baseUrl, data, mimeType, encoding, historyUrl);
        o0.a.post(form::loaded);
    }
}
