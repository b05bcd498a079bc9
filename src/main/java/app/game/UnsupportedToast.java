/*
 * Shows a fixed short toast saying the composer sheet is unsupported, using the owner's activity;
 * it is posted as a Runnable.
 */
package app.game;

import android.widget.Toast;

public final class UnsupportedToast implements Runnable {

    public final GameLauncher owner;
    public UnsupportedToast(GameLauncher owner) {
        super();
        this.owner = owner;
    }

    @Override
    public final void run() {
        Toast.makeText(owner.activity, "Your device doesn't support the composer sheet.", Toast.LENGTH_SHORT).show();
    }
}
