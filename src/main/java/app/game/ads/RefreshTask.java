/*
 * Loads each provider in the manager's list whose AdConfig is enabled in AppConfig; InitListener
 * runs it on the UI thread after ad SDK initialization.
 */
package app.game.ads;

import app.ads.provider.AdProvider;
import app.game.AppConfig;

public final class RefreshTask implements Runnable {
    public final AdManager manager;

    public RefreshTask(AdManager manager) {
        this.manager = manager;
    }

    @Override
    public final void run() {
        for (AdProvider providers : manager.adList) {
            // load ads if enabled
            if (AppConfig.isAdEnabled(providers.adConfig))
                providers.load();
        }
    }
}
