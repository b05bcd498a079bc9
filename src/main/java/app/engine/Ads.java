package app.engine;

import app.promotion.AppUrl;
import app.promotion.Game;
import app.promotion.Store;

/** Builds the store links of the app and lists the ad test devices. */
public class Ads {
    public static final Ads instance = new Ads();

    /**
     * The more-games (publisher page), store-page and share links of this package on Google Play, the only store
     * AppConfig names. With the store app installed the first two use its market scheme, otherwise https; the share
     * link is always https.
     */
    public static AppUrl createAppUrl(Store store, Game game, boolean storeAppInstalled, String packageName) {
        // The share link is always the https details page, whether or not the store app is
        // installed.
        String share = "https://play.google.com/store/apps/details?id=" + packageName;
        if (!storeAppInstalled) {
            // Without the store app both links use https; the store page reuses the share link.
            return new AppUrl("https://play.google.com/store/apps/developer?id=" + game.getBrandName(), share, share);
        }
        return new AppUrl("market://search?q=pub:" + game.getBrandName(), "market://details?id=" + packageName, share);
    }

    /** Ad test-device ids for the platform (an Application type name); none are registered. */
    public static String[] testDeviceIds(String platform) {
        // An empty array rather than null, so callers can iterate without a check.
        return new String[0];
    }

    /** Called after the app has asked to exit; nothing is left to release. */
    public void onExit() {
    }
}
