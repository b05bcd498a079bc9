/*
 * Serves as the libGDX Game root and as the bridge from game code to the Android launcher's ad,
 * consent, analytics, rating and crash-report services. create() builds settings, resources,
 * sound, batch, viewport, stage and input in a fixed order, then shows the splash screen. render()
 * advances the stage before the base class renders the active screen. Most other methods cast
 * launcher to AndroidLauncher and use its ad manager, analytics tracker, consent controller or
 * game launcher. showInterstitial() and applyConsent() return early once preferences.noAdsEnabled
 * is set, so they need create() to have run first.
 */
package app.game;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.net.Uri;
import android.os.Bundle;

import app.promotion.AdEvent;
import app.promotion.Environment;
import app.promotion.AppUrl;
import app.promotion.ads.ConsentState;
import app.game.ads.AdManager;
import app.game.ads.InitListener;
import app.ads.provider.InterstitialAdProvider;
import app.ads.provider.ShowAdRunnable;
import app.analytics.AnalyticsTracker;
import app.purchase.PurchaseHandler;
import app.consent.form.ConsentFormController;
import app.consent.form.ConsentFormShower;
import c.f.c.spider.Callback;
import app.game.platform.Launcher;
import app.game.screen.BaseScreen;
import app.game.screen.KeyHandler;
import app.splash.SplashScreen;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.InputMultiplexer;
import com.badlogic.gdx.backends.android.AndroidInput;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.utils.viewport.Viewport;
import app.settings.AboutScreen;
import app.settings.GameScreen;
import app.settings.LoadingPanel;
import app.settings.MainMenuPanel;
import app.settings.SettingsScreen;
import app.util.Strings;

import c.h.e.m.j.g.c0;
import c.h.e.m.j.g.p0;
import c.h.e.m.j.g.q0;
import c.h.e.m.j.g.v;
import c.h.e.m.j.g.w;
import c.h.e.m.j.g.z;

import com.fewargs.spidersolitaire.AndroidLauncher;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.RequestConfiguration;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.flurry.android.FlurryAgent;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public class AdsController extends BaseScreen implements Callback {
    /**
     * Every service method below casts this to AndroidLauncher, so with any other Launcher
     * implementation they throw ClassCastException.
     */
    public final Launcher launcher;
    public LoadingPanel loadingPanel;
    public AboutScreen aboutScreen;
    public PurchaseHandler purchaseHandler;
    public GameScreen gameScreen;

    public SettingsScreen settingsScreen;
    public MainMenuPanel mainMenuPanel;

    public GameResources resources;
    public Settings preferences;
    public SoundPlayer soundPlayer;

    /** Card speed in world units per second (Board's deal). */
    public float speed = 2000f;

    public AdsController(Launcher launcher) {
        this.launcher=launcher;
    }

    @Override
    public void create() {
        // Settings must exist before GameResources, because its constructor reads
        // preferences.language through this object.
        preferences = new Settings();
        resources = new GameResources(this);
        soundPlayer = new SoundPlayer(this);
        spriteBatch = new SpriteBatch();
        // The world is fixed at 1280 by 720 units; resize() copies the viewport's world size into
        // width and height, which each SceneView later uses to size its group.
        viewport = new Viewport(1280, 720, new OrthographicCamera());
        // No screen is set yet, so this call only updates the viewport and the width and height
        // fields.
        resize(Gdx.app.getWidth(), Gdx.app.getHeight());
        stage = new Stage(viewport, spriteBatch);
        inputMultiplexer = new InputMultiplexer();
        // resetInput() rejects a null handler, so the KeyHandler must be created first; afterwards
        // the multiplexer holds only this handler until a SceneView's show() adds the stage.
        inputHandler = new KeyHandler(this);
        resetInput();
        Gdx.input.setInputProcessor(inputMultiplexer);
        // Created once here and reused each time showLoadingPanel() runs.
        loadingPanel = new LoadingPanel(this);
        setScreen(new SplashScreen(this, this, false));
    }

    @Override
    public void render() {
        // The stage's actors are advanced by the frame delta here, because SceneView.render() only
        // draws and never calls act().
        stage.act(Gdx.app.getDeltaTime());
        super.render();
    }

    @Override
    public void resize(int w, int h) {
        // The true argument recentres the camera on the world.
        viewport.update(w, h, true);
        width = viewport.worldWidth;
        height = viewport.worldHeight;
        super.resize(w, h);
    }

    @Override
    public void dispose() {
        screen.dispose();
        resources.dispose();
    }

    /** With true, BACK reaches KeyHandler only and no longer closes the activity. */
    public void setHandlesBack(boolean handles) {
        ((AndroidInput) Gdx.input).setCatchBackKey(handles);
    }

    public void onExitRequested() {
    }

    public void setLoading(boolean loading) {
    }
    /**
     * Called through the Callback interface; it switches to the shared loading panel.
     */
    @Override
    public void call() {
        showLoadingPanel();
    }

    public void showLoadingPanel() {
         setScreen(loadingPanel);
    }

    /**
     * Configures Google Mobile Ads for the given age, starts the SDK if needed, and logs the
     * consent type and age. Example: age 10 sets coppa true, child-directed tag 1 and rating "PG".
     * Age 18 or more gives coppa false, tag 0 and "MA". Ages 12 to 17 give "T", and ages under 7
     * give "G".
     */
    public void initializeAds(final int age) {
        AdManager adManager = ((AndroidLauncher)launcher).adManager;
        adManager.coppa = age < 18;
        RequestConfiguration.Builder builder = MobileAds.getRequestConfiguration().toBuilder();
        builder.setTagForChildDirectedTreatment(adManager.coppa ? 1 : 0);
        builder.setTagForUnderAgeOfConsent(0);
        builder.setMaxAdContentRating(age >= 18 ? "MA" : age >= 12 ? "T" : age >= 7 ? "PG" : "G");
        // Test device ids are applied only in the LIVE_TEST ad environment.
        if (AppConfig.isLiveTest()) {
            builder.setTestDeviceIds(Arrays.asList(app.engine.Ads.testDeviceIds(Gdx.app.getType().name())));
        }
        MobileAds.setRequestConfiguration(builder.build());
        // Once adManager.initialized is set, the SDK is not initialized again, so repeated calls
        // only replace the request configuration.
        if (!adManager.initialized) {
            MobileAds.initialize(adManager.activity.getApplicationContext(), new InitListener(adManager));
        }
        // The consent type maps to a label: 0 gives UNKNOWN, 1 gives NON_PERSONALIZED, 2 gives
        // PERSONALIZED, and any other value gives NOT DEFINED.
        int consentType = c.h.b.b.b.m.e_2.z(adManager.consent.activity).getConsentType();
        String consent;
        if (consentType != 0) {
            if (consentType != 1) {
                if (consentType != 2) {
                    consent = "NOT DEFINED";
                } else {
                    consent = "PERSONALIZED";
                }
            } else {
                consent = "NON_PERSONALIZED";
            }
        } else {
            consent = "UNKNOWN";
        }
        adManager.log("InitializeAds with consent : " + consent + " and age : " + age);
        HashMap<String, String> map = new HashMap<>();
        map.put("Age", String.valueOf(age));
        map.put("AdTarget", consent);
        AnalyticsTracker tracker = adManager.tracker;
        AdEvent event = AdEvent.INITIALIZE_ADS;
        tracker.logEvent(event.name(), map);
    }

    /**
     * Sends the event to both Flurry and Firebase Analytics, reading strings as key, value pairs.
     * With an odd count nothing is logged at all; with none, both services get the bare event.
     * Example: (e, "Mode", "Easy") sends {Mode=Easy}. A repeated key keeps its last value in both
     * the map and the bundle.
     */
    public void logEvent(AdEvent adEvent,final String... strings) {
        String name = adEvent.name();
        AnalyticsTracker tracker = ((AndroidLauncher)launcher).analyticsTracker;
        if (strings.length % 2 == 0) {
            HashMap<String, String> map = new HashMap<>();
            Bundle bundle = new Bundle();
            for (int i = 0; i < strings.length; i += 2) {
                String key = strings[i];
                int valueIndex = i + 1;
                map.put(key, strings[valueIndex]);
                bundle.putString(strings[i], strings[valueIndex]);
            }
            FlurryAgent.logEvent(name, map);
            tracker.firebaseAnalytics.logEvent(name, bundle);
        }
    }
    /**
     * Logs RATE_GAME_CLICKED and opens the game's URL. If no activity can handle it, the exception
     * is reported and an event with suffix _E is logged. A fallback URL built from appInfo,
     * platform and package name is then tried. A second failure is logged with suffix _E2 and then
     * dropped.
     */
    public void rateGame() {
        GameLauncher gameLauncher = ((AndroidLauncher)launcher).gameLauncher;
        AdEvent event = AdEvent.RATE_GAME_CLICKED;
        try {
            HashMap<String, String> map = new HashMap<>();
            map.put("Platform", Gdx.app.getType().name());
            map.put("URL", gameLauncher.appUrl.getGameURL());
            AnalyticsTracker tracker = gameLauncher.tracker;
            tracker.logEvent(event.name(), map);
            Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(gameLauncher.appUrl.getGameURL()));
            // NO_HISTORY keeps the opened page off the back stack once the user leaves it;
            // NEW_DOCUMENT with MULTIPLE_TASK opens it in a task of its own.
            intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_NEW_DOCUMENT | Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
            gameLauncher.activity.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            gameLauncher.tracker.logException(e);
            HashMap map = new HashMap<>();
            Strings.putTypeName(Gdx.app, map, "Platform");
            map.put("URL", gameLauncher.appUrl.getGameURL());
            map.put("Exception", e.getMessage());
            AnalyticsTracker tracker = gameLauncher.tracker;
            Strings.logWithSuffix(event, new StringBuilder(), "_E", tracker, map);
            AppUrl fallback = app.engine.Ads.createAppUrl(gameLauncher.appInfo, AppConfig.platform, false, gameLauncher.activity.getPackageName());
            Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(fallback.getGameURL()));
            // When no activity resolves the fallback, nothing more is tried or logged.
            if (intent.resolveActivity(gameLauncher.activity.getPackageManager()) != null) {
                try {
                    gameLauncher.activity.startActivity(intent);
                } catch (ActivityNotFoundException e2) {
                    gameLauncher.tracker.logException(e2);
                    HashMap fallbackMap = new HashMap<>();
                    Strings.putTypeName(Gdx.app, fallbackMap, "Platform");
                    fallbackMap.put("URL", fallback.getGameURL());
                    fallbackMap.put("Exception", e2.getMessage());
                    AnalyticsTracker fallbackTracker = gameLauncher.tracker;
                    Strings.logWithSuffix(event, new StringBuilder(), "_E2", fallbackTracker, fallbackMap);
                }
            }
        }
    }
    /**
     * Stores the key and value through internal objects of the Crashlytics instance, not its
     * public setCustomKey. An IllegalArgumentException from that store is handled as described
     * below.
     */
    public final void setCustomKey(String key,String value){
        v controller = FirebaseCrashlytics.getInstance().core.f;
        try {
            q0 keys = controller.d.b;
            keys.b(new p0(keys, key, value));
        } catch (IllegalArgumentException e) {
            Context context = controller.a;
            // In debuggable builds an invalid key is rethrown; in other builds it is logged and
            // ignored.
            if (context != null && (context.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0) {
                throw e;
            }
            c.h.e.m.j.b_2.a.c("Attempting to set custom attribute with null key, ignoring.");
            return;
        }
        // Reached only after a successful store; the ignored-error path returns before anything is
        // queued.
        Map map = Collections.unmodifiableMap(controller.d.b.a);
        controller.e.b(new z(controller, map, false));
    }
    /**
     * Queues the message together with the current time minus a timestamp field kept in the
     * Crashlytics core.
     */
    public final void logMessage(String s){
        c0 core = FirebaseCrashlytics.getInstance().core;
        long elapsed = System.currentTimeMillis() - core.c_4;
        v controller = core.f;
        controller.e.b(new w(controller, elapsed, s));
    }


    /**
     * With the no-ads option on, the choice is dropped and the launcher is never told.
     */
    public void applyConsent(boolean allow) {
        if (preferences.noAdsEnabled) {
            return;
        }
        ((AndroidLauncher)launcher).applyConsent(allow);
    }


    /**
     * In SHOW_CONSENT mode, cb2 runs at once on the calling thread, and the consent form is posted
     * to the UI thread with cb. In any other mode, consentMode becomes DO_NOT_SHOW and cb runs at
     * once. So cb2 runs only when the form is shown.
     */
    public void showConsentThenRun(Callback cb, final Callback cb2) {
        ConsentFormController controller = ((AndroidLauncher)launcher).consentController;
        if (AppConfig.consentMode == ConsentState.SHOW_CONSENT) {
            cb2.call();
            controller.activity.runOnUiThread(new ConsentFormShower(controller, cb));
        } else {
            AppConfig.consentMode = ConsentState.DO_NOT_SHOW;
            cb.call();
        }
    }

    /**
     * Shows the interstitial only when no-ads is off and the host reports the provider's ad config
     * enabled. Only exceptions raised while posting to the UI thread are caught here. Such a
     * failure is reported, written to the host log outside PROD builds, and tracked as
     * INTERSTITIAL_FAIL_TO_SHOW with suffix _E and the provider state.
     */
    public void showInterstitial() {
       if (preferences.noAdsEnabled) {
            return;
        }
        InterstitialAdProvider provider = ((AndroidLauncher)launcher).adManager.interstitialAd;
        if (provider.host.isEnabled(provider.adConfig)) {
            try {
                provider.host.activity.runOnUiThread(new ShowAdRunnable(provider));
            } catch (Exception e) {
                provider.host.tracker.logException(e);
                if (AppConfig.buildType != Environment.PROD) {
                    provider.host.log(Strings.builderOf("Exception in show Interstitial Ad").append(e.getMessage()).toString());
                }
                HashMap map = new HashMap<>();
                map.put("InterstitialAdState", provider.state.name());
                map.put("Exception", e.getMessage());
                AnalyticsTracker tracker = provider.host.tracker;
                StringBuilder builder = new StringBuilder();
                Strings.logWithSuffix(AdEvent.INTERSTITIAL_FAIL_TO_SHOW, builder, "_E", tracker, map);
            }
        }
    }
}
