package app.engine;

import app.promotion.AppUrl;
import app.promotion.Game;
import app.promotion.Store;

/** Builds the store links of the app and lists the ad test devices. */
public class Ads {
    public static final Ads instance = new Ads();

    /**
     * The more-games (publisher page), store-page and share links for this package in the given store. With the
     * store app installed the first two use its scheme, otherwise https; the share link is always https.
     */
    public static AppUrl createAnalytics(Store store, Game game, boolean storeAppInstalled, String packageName) {
        String page, moreGames, share;
        if (store == Store.AMAZON) {
            share = "https://www.amazon.com/gp/mas/dl/android?p=" + packageName;
            page = storeAppInstalled ? "amzn://apps/android?p=" + packageName : share;
            moreGames = page + "&showAll=1";
        } else {
            share = "https://play.google.com/store/apps/details?id=" + packageName;
            page = storeAppInstalled ? "market://details?id=" + packageName : share;
            moreGames = storeAppInstalled ? "market://search?q=pub:" + game.getBrandName()
                    : "https://play.google.com/store/apps/developer?id=" + game.getBrandName();
        }
        return new AppUrl(moreGames, page, share);
    }

    /** Ad test-device ids for the platform (an Application type name); none are registered. */
    public static String[] testDeviceIds(String platform) {
        return new String[0];
    }

    /** Called after the app has asked to exit; nothing is left to release. */
    public void onExit() {
    }
}
