// Stand-in for libGDX's AndroidNet (engine): openURI starts a VIEW intent.
package com.badlogic.gdx.backends.android;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

public class AndroidNet implements com.badlogic.gdx.Net {
    public final Activity activity;

    public AndroidNet(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void openURI(String url) {
        activity.runOnUiThread(() -> activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url))));
    }
}
