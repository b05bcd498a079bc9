// Stand-in for libGDX's AndroidPreferences (engine), over SharedPreferences.
package com.badlogic.gdx.backends.android;

import android.content.SharedPreferences;
import com.badlogic.gdx.Preferences;

public class AndroidPreferences implements Preferences {
    public final SharedPreferences sharedPrefs;
    public SharedPreferences.Editor editor;

    public AndroidPreferences(SharedPreferences preferences) {
        sharedPrefs = preferences;
    }

    public void edit() {
        if (editor == null) {
            editor = sharedPrefs.edit();
        }
    }

    public void flush() {
        if (editor != null) {
            editor.apply();
            editor = null;
        }
    }
}
