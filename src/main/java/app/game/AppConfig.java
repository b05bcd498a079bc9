/*
 * Holds process-wide build, store, locale and ad settings as mutable static fields. Other classes
 * read them, and AdsController.showConsentThenRun also writes consentMode. The helpers compare
 * adEnvironment with LIVE or LIVE_TEST and look up per-type ad switches.
 */
package app.game;

import app.promotion.Environment;
import app.promotion.Game;
import app.promotion.Store;
import app.promotion.ads.AdConfig;
import app.promotion.ads.BuildType;
import app.promotion.ads.ConsentState;

public class AppConfig {

    public static final Game platform = Game.FEW_ARGS;
    public static Store store = Store.PLAY_STORE;
    public static String appName = "Spider Solitaire";
    public static String appVersion = "1.0";
    public static String language = "en";
    public static String country = "US";
    public static String locale = "en_US";
    public static String buildVersion = "1.0";
    public static BuildType adEnvironment = BuildType.TEST;
    public static Environment buildType = Environment.TEST;
    public static ConsentState consentMode = ConsentState.CHECK_CONSENT;
    /**
     * Indexed by AdConfig ordinal, so an ad type with ordinal 4 or more throws
     * ArrayIndexOutOfBoundsException.
     */
    public static boolean[] adEnabledByType = {true, true, false, false};

    public static boolean isAdEnabled(AdConfig type) {
        return adEnabledByType[type.ordinal()];
    }

    public static boolean isLive() {
        return adEnvironment == BuildType.LIVE;
    }

    public static boolean isLiveTest() {
        return adEnvironment == BuildType.LIVE_TEST;
    }
}
