/*
 * Bridges the ads SDK's initialization callback to AdManager: on completion it sets
 * manager.initialized and posts a RefreshTask to the activity's UI thread, where the providers
 * load.
 */
package app.game.ads;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public final class InitListener implements OnInitializationCompleteListener {
    public final AdManager manager;

    public InitListener(AdManager manager) {
        this.manager = manager;
    }

    @Override
    public final void onInitializationComplete(final InitializationStatus status) {
        // Set before the task is posted, so the flag is already true when RefreshTask runs.
        manager.initialized = true;
        // call in main thread
        manager.activity.runOnUiThread(new RefreshTask(manager));
    }
}
