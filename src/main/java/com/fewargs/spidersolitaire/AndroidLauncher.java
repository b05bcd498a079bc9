package com.fewargs.spidersolitaire;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.os.Build;
import android.os.Bundle;
import android.widget.RelativeLayout;

import app.ads.provider.BannerAdProvider;
import app.analytics.AnalyticsTracker;
import app.consent.form.ConsentFormController;
import app.game.AdsController;
import app.game.AppConfig;
import app.game.GameLauncher;
import app.game.ads.AdManager;
import app.game.platform.Launcher;
import app.purchase.PurchaseHandler;

import com.badlogic.gdx.backends.android.AndroidApplication;
import com.badlogic.gdx.pay.android.googlebilling.PurchaseManagerGoogleBilling;

import java.util.Arrays;

/** The app's activity: builds the platform services, then runs the game with the banner under it. */
public class AndroidLauncher extends AndroidApplication implements Launcher {
    public AnalyticsTracker analyticsTracker;
    public GameLauncher gameLauncher;
    public ConsentFormController consentController;
    public AdManager adManager;
    public AdsController game;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Must come first, because the activity has to be created before views are built.
        super.onCreate(savedInstanceState);
        analyticsTracker = new AnalyticsTracker(this);
        // Fills AppConfig (version, ad environment), which AdManager reads.
        gameLauncher = new GameLauncher(this, analyticsTracker);
        consentController = new ConsentFormController(this, analyticsTracker);
        // Built after the consent controller it is handed.
        adManager = new AdManager(this, analyticsTracker, consentController);
        game = new AdsController(this);
        // The purchase handler is attached before the game view starts.
        game.purchaseHandler = new PurchaseHandler(new PurchaseManagerGoogleBilling(this));

        RelativeLayout layout = new RelativeLayout(this);
        // The game view goes in first, so the banner added later draws on top of it.
        layout.addView(initializeForView(game));
        RelativeLayout.LayoutParams bannerParams = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        // The banner is pinned to the bottom centre and sized to its content.
        bannerParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        bannerParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
        layout.addView(BannerAdProvider.bannerView, bannerParams);
        setContentView(layout);

        // Notification channels exist only from API 26. Push notifications are posted on this
        // channel id, and creating it again on later launches is harmless.
        if (Build.VERSION.SDK_INT >= 26) {
            String channel = getString(R.string.default_notification_channel_id);
            getSystemService(NotificationManager.class).createNotificationChannel(
                    new NotificationChannel(channel, getString(R.string.app_name), NotificationManager.IMPORTANCE_DEFAULT));
        }
        // The consent form loads last, after the content view is set.
        consentController.loadForm();
    }

    /** Shows or hides the banner; safe from the game thread (the handler applies it on the main looper). */
    public void applyConsent(boolean allow) {
        // The flag changes at once, but the banner itself changes only when the handler runs.
        adManager.bannerAd.visible = allow;
        adManager.bannerAd.visibilityHandler.sendEmptyMessage(allow ? 0 : 1);
    }

    /** Called with false once no-ads is owned: every ad type is switched off and the banner hidden. */
    public void setAdsEnabled(boolean enabled) {
        // Every entry gets the same value, so afterwards all ad types are on or all are off.
        Arrays.fill(AppConfig.adEnabledByType, enabled);
        // Passing true shows the banner again.
        applyConsent(enabled);
    }
}
