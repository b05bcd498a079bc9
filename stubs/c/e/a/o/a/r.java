// Stand-in for libGDX's AndroidNet (engine): openURI starts a VIEW intent.
package c.e.a.o.a;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

public class r implements com.badlogic.gdx.Net {
    public final Activity activity;

    public r(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void a(String url) {
        activity.runOnUiThread(() -> activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url))));
    }
}
