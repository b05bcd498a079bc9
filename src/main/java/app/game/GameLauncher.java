/*
 * Builds the game's launch context when its activity starts. It checks whether the store's package
 * is installed, turns that answer into an AppUrl through Ads.createAppUrl, fills the static
 * AppConfig fields with device and build details, and logs a launch event to the tracker. A
 * failure while filling AppConfig is caught and reported as an "_E" suffixed launch event that
 * carries the exception message, so that block does not throw out of the constructor.
 * createShareIntent builds a plain-text share message around a given URL.
 */
package app.game;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;

import com.fewargs.spidersolitaire.R;

import app.analytics.AnalyticsTracker;
import app.promotion.AdEvent;
import app.promotion.AppUrl;
import app.promotion.Environment;
import app.promotion.Game;
import app.promotion.Store;
import app.promotion.ads.BuildType;
import app.engine.Ads;
import app.util.Strings;

import java.util.HashMap;
import java.util.Locale;

public class GameLauncher {
    public static final String TAG = "g";

    public final Activity activity;
    public final AnalyticsTracker tracker;
    public final AppUrl appUrl;
    /**
     * Read from AppConfig.store when the instance is created, before the constructor body runs, so
     * AppConfig.store must already be set.
     */
    public final Store appInfo = AppConfig.store;

    public GameLauncher(Activity activity, AnalyticsTracker tracker) {
        this.activity = activity;
        this.tracker = tracker;
        final Game platform = AppConfig.platform;
        final Store store = appInfo;
        final String facebookAppPackage = store.getPackageName();

        boolean isAppInstalled;
        final PackageManager pm = activity.getPackageManager();
        // A package that isn't installed does not stop start-up. It is logged with an "_E"
        // suffixed event and sets isAppInstalled to false, which goes into Ads.createAppUrl.
        try {
            // GET_ACTIVITIES only widens what the lookup returns; whether this call succeeds is
            // all that decides isAppInstalled.
            pm.getPackageInfo(facebookAppPackage, PackageManager.GET_ACTIVITIES);
            isAppInstalled = true;
        } catch (PackageManager.NameNotFoundException e) {
            tracker.logException(e);
            HashMap<String, String> map = new HashMap<>();
            map.put("Application_Package", facebookAppPackage);
            StringBuilder builder = new StringBuilder();
            Strings.logWithSuffix(AdEvent.APP_NOT_FOUND, builder, "_E", this.tracker, map);

            isAppInstalled = false;
        }
        // appUrl is final and is assigned after the try, so both branches must set isAppInstalled
        // before this line.
        appUrl = Ads.createAppUrl(store, platform, isAppInstalled, activity.getPackageName());

        // track game launched
        final AdEvent key = AdEvent.GAME_LAUNCHED;
        try {
            AppConfig.buildVersion = Build.VERSION.RELEASE;
            AppConfig.appVersion = "1.0.7";
            AppConfig.locale = Locale.getDefault().toString();
            AppConfig.country = Locale.getDefault().getCountry();
            AppConfig.language = Locale.getDefault().getLanguage();
            // Both values are picked by ordinal, so reordering the BuildType or Environment
            // constants changes what is stored here.
            AppConfig.adEnvironment = BuildType.values()[1];
            AppConfig.buildType = Environment.values()[2];
            AppConfig.appName = activity.getString(R.string.app_name);

            HashMap<String, String> map = new HashMap<>();
            map.put("Downloaded_From", store.name());
            map.put("QA_Cheats", String.valueOf(false));
            map.put("Version_Name", "1.0.7");
            // The event name is the enum constant's name, here GAME_LAUNCHED, with the same three
            // fields the failure path sends.
            tracker.logEvent(key.name(), map);
        } catch (Exception exception) {
            tracker.logException(exception);
            HashMap<String, String> map = new HashMap<>();
            map.put("Downloaded_From", store.name());
            map.put("QA_Cheats", String.valueOf(false));
            map.put("Version_Name", "1.0.7");
            // getMessage() can return null, and HashMap accepts a null value.
            map.put("Exception", exception.getMessage());
            Strings.logWithSuffix(key, new StringBuilder(), "_E", this.tracker, map);
        }
    }

    /**
     * Builds the intent without starting it; the text is the fixed greeting, a newline, then
     * appURL appended unchanged.
     */
    public final Intent createShareIntent(String appURL) {
        Intent sendIntent = new Intent(Intent.ACTION_SEND);
        sendIntent.setType("text/plain");
        sendIntent.putExtra(Intent.EXTRA_SUBJECT, activity.getString(R.string.app_name));
        sendIntent.putExtra(Intent.EXTRA_TEXT, "Hey! Check out this awesome game that I'm playing...\n" + appURL);
        return sendIntent;
    }
}
