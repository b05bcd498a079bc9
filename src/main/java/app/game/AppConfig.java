package app.game;

import app.common.BuildType;
import app.common.Publisher;
import app.common.Store;
import app.common.ads.AdEnvironment;
import app.common.ads.AdType;
import app.common.ads.ConsentState;

public class AppConfig {

    public static final Publisher platform = Publisher.FEW_ARGS;
    public static Store store = Store.PLAY_STORE;
    public static String appName = "Spider Solitaire";
    public static String appVersion = "1.0";
    public static String language = "en";
    public static String country = "US";
    public static String locale = "en_US";
    public static String buildVersion = "1.0";
    public static AdEnvironment adEnvironment = AdEnvironment.TEST;
    public static BuildType buildType = BuildType.TEST;
    public static ConsentState consentMode = ConsentState.CHECK_CONSENT;
    /**
     * Indexed by AdType ordinal, so the order must match the enum and the length must cover every
     * constant or lookups throw.
     */
    public static boolean[] adEnabledByType = {true, true, false, false};

    public static boolean isAdEnabled(AdType type) {
        return adEnabledByType[type.ordinal()];
    }

    public static boolean isLive() {
        // Only LIVE counts as live; LIVE_TEST is reported separately.
        return adEnvironment == AdEnvironment.LIVE;
    }

    public static boolean isLiveTest() {
        return adEnvironment == AdEnvironment.LIVE_TEST;
    }
}
