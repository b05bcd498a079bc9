/*
 * Shows message as a long Android toast, using the consent controller's activity as context. It is
 * a Runnable so that it can be posted to the UI thread, where toasts must be shown.
 */
package app.game;

import android.widget.Toast;

import com.fewargs.spidersolitaire.AndroidLauncher;

public final class ToastRunnable implements Runnable {
    public final String message;
    public final AndroidLauncher activity;

    public ToastRunnable(AndroidLauncher activity, String message) {
        super();
        this.activity = activity;
        this.message = message;
    }

    @Override
    public final void run() {
        Toast.makeText(activity.consentController.activity, message, Toast.LENGTH_LONG)
                .show();
    }
}
