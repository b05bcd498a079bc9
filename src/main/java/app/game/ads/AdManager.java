/*
 * Sets up banner, interstitial and rewarded ad providers for an activity and supplies them with
 * requests, unit ids and logging through the AdEventListener methods. The constructor chooses the
 * id set from AppConfig.adEnvironment, switches the window to fullscreen, builds the three
 * providers and calls prepare on each one AppConfig enables. Loading comes later: when the ads SDK
 * reports initialization, InitListener marks initialized and posts RefreshTask, which calls load
 * on the enabled providers. coppa is read in buildRequest, so it must be set before a request is
 * built to affect that request.
 */
package app.game.ads;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;
import android.view.WindowManager;

import com.applovin.sdk.AppLovinSdk;
import com.applovin.sdk.AppLovinSdkSettings;
import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.AdRequest;

import app.ads.provider.AdProvider;
import app.ads.provider.BannerAdProvider;
import app.ads.provider.InterstitialAdProvider;
import app.ads.provider.RewardedAdProvider;
import app.analytics.AnalyticsTracker;
import app.promotion.ads.AdConfig;
import app.promotion.ads.BuildType;
import app.consent.form.ConsentFormController;
import app.engine.Ads;
import app.game.AppConfig;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import com.badlogic.gdx.Gdx;

public class AdManager implements AdEventListener {
    public static final String TAG = "e";
    public boolean coppa;
    public final ArrayList<AdProvider> adList;
    public final RewardedAdProvider rewardAd;
    public final InterstitialAdProvider interstitialAd;
    public final BannerAdProvider bannerAd;
    public final AnalyticsTracker tracker;
    public final ConsentFormController consent;
    public final Activity activity;
    public final AdIds adUnits;
    public boolean initialized;

    public AdManager(Activity activity, AnalyticsTracker tracker, ConsentFormController consent) {
        this.activity = activity;
        this.tracker = tracker;
        this.consent = consent;
        adList = new ArrayList<>();

        // LIVE and LIVE_TEST both use the live ids; every other environment gets the sample set.
        adUnits = BuildType.LIVE == AppConfig.adEnvironment || BuildType.LIVE_TEST == AppConfig.adEnvironment ? AdIds.LIVE_AD : AdIds.Ad_MOB_SAMPLE;

        activity.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN);
        bannerAd = new BannerAdProvider(this, AdConfig.BANNER);
        interstitialAd = new InterstitialAdProvider(this, AdConfig.INTERSTITIAL);
        rewardAd = new RewardedAdProvider(this, AdConfig.REWARD);
        // RefreshTask walks this list in the order added here: banner, interstitial, reward.
        adList.add(bannerAd);
        adList.add(interstitialAd);
        adList.add(rewardAd);
        for (AdProvider providers : adList) {
            if (AppConfig.isAdEnabled(providers.adConfig))
                providers.prepare();
        }
    }

    @Override
    public void log(String msg) {
        // Debug logging happens only outside live builds, under the tag "e".
        if (!AppConfig.isLive())
            Log.d(TAG, msg);
    }

    public void beforeLoad() {
        log("beforeLoad");
    }

    public AdRequest buildRequest() {
        log("getRequest : false");
        AdRequest.Builder builder = new AdRequest.Builder();
        Bundle bundle = new Bundle();
        // Child-directed extras are added only when coppa is true; the bundle is attached to the
        // AdMob adapter even when it is empty.
        if (coppa) {
            bundle.putString("coppa", "YES");
            bundle.putString("underage", "YES");
        }
        builder.addNetworkExtrasBundle(AdMobAdapter.class, bundle);

        // In live-test builds this registers test device advertising ids with AppLovin, looked up
        // by the platform type name such as "Android".
        if (AppConfig.isLiveTest()) {
            final AppLovinSdk instance = AppLovinSdk.getInstance(activity);
            final AppLovinSdkSettings settings = instance.getSettings();
            final com.badlogic.gdx.Application base = Gdx.app;
            final String type = base.getType().name();
            final List<String> deviceId = Arrays.asList(Ads.testDeviceIds(type));
            settings.setTestDeviceAdvertisingIds(deviceId);
        }

        return builder.build();
    }

    public String getAdUnitId(AdConfig adType) {
        // Maps by AdConfig ordinal: 0 is banner, 1 interstitial, 2 reward, and any other gives an
        // empty string, so the order of the AdConfig constants must keep this mapping.
        switch (adType.ordinal()) {
            case 0:
                return adUnits.bannerId;
            case 1:
                return adUnits.interstitialId;
            case 2:
                return adUnits.rewardId;
            default:
                return "";
        }
    }

    public boolean isLoaded() {
        return false;
    }

    public boolean isEnabled(AdConfig adType) {
        // Indexed by ordinal, so adEnabledByType needs an entry for every AdConfig constant.
        return AppConfig.adEnabledByType[adType.ordinal()];
    }
}
