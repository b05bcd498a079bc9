package testutil;

import static org.robolectric.Shadows.shadowOf;

import android.content.SharedPreferences;
import android.os.Looper;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;

import app.consent.form.ConsentFormController;
import app.game.AdsController;
import app.game.AppConfig;
import app.game.screen.BaseScreen;
import app.promotion.ads.ConsentState;
import app.purchase.PurchaseItem;

import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.TextButton;
import com.badlogic.gdx.audio.Sound;
import com.fewargs.spidersolitaire.AndroidLauncher;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.RequestConfiguration;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.flurry.android.FlurryAgent;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/** Starts the app under Robolectric and drives it as a person would: frames, touches, the BACK key. */
public final class Harness {
    public static AndroidLauncher activity;

    private Harness() {
    }

    /** Builds and starts the activity (first frame not yet run), after resetting the records and the app's statics
     * that an earlier run changed (stand-in switches a test sets, e.g. markOwned or failLoad, are left alone). */
    public static AndroidLauncher start() {
        FirebaseAnalytics.events.clear();
        FlurryAgent.events.clear();
        FlurryAgent.errors.clear();
        c.h.e.m.j.g.v.logs.clear();
        c.h.e.m.j.g.v.nonFatals.clear();
        Sound.played.clear();
        // An empty configuration, so settings an earlier run applied do not carry over.
        MobileAds.requestConfiguration = new RequestConfiguration.Builder().build();
        MobileAds.initializations.clear();
        AdView.loads.clear();
        RewardedAd.loads.clear();
        InterstitialAd.loads.clear();
        InterstitialAd.shows.clear();
        for (PurchaseItem item : PurchaseItem.values()) {
            // Every item starts neither owned nor available.
            item.owned = item.available = false;
        }
        AppConfig.consentMode = ConsentState.CHECK_CONSENT;
        // Only the first two of the four flags start on.
        AppConfig.adEnabledByType = new boolean[] {true, true, false, false};
        ConsentFormController.consentForm = null;
        BaseScreen.dialogShown = false;
        // Built only after the resets, because creating the activity reads that state. setup()
        // takes it through create, start and resume.
        activity = Robolectric.buildActivity(AndroidLauncher.class).setup().get();
        return activity;
    }

    /** start(), then frames until the main menu shows (past the splash's consent wait and the loading) and fades in. */
    public static AndroidLauncher launch() {
        start();
        // Stops after 1000 frames (about 16 s of looper time) so a start that never reaches the
        // menu still ends. launch then returns without the menu.
        for (int i = 0; i < 1000 && game().screen != game().mainMenuPanel; i++) {
            frames(1);
        }
        // Half a second is 31 frames, for the fade-in.
        seconds(0.5f);
        return activity;
    }

    /** The game's saved settings; usable before launch too. */
    public static SharedPreferences prefs() {
        // Mode 0 is MODE_PRIVATE.
        return RuntimeEnvironment.getApplication().getSharedPreferences("com.fewargs.spidersolitaire.prefs", 0);
    }

    /** The parameters of the first analytics event of that name, null if none was logged. */
    public static Map<String, Object> event(String name) {
        // Events are kept in logging order, so a repeated name gives the first one.
        for (FirebaseAnalytics.Event e : FirebaseAnalytics.events) {
            if (e.name().equals(name)) {
                return e.params();
            }
        }
        return null;
    }

    public static AdsController game() {
        return activity.game;
    }

    public static void frames(int n) {
        for (int i = 0; i < n; i++) {
            // One frame moves the main looper's clock by 16 ms and runs what falls due, close to
            // 60 frames a second.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
        }
    }

    public static void seconds(float s) {
        // Rounds to whole frames: 0.5 s is 31.25 frames, so 31. Under 8 ms gives none.
        frames(Math.round(s * 1000 / 16));
    }

    /**
     * Exact match against the visible texts in drawing order, first match wins. Null when none
     * matches.
     */
    public static Actor find(String text) {
        for (Actor actor : visible()) {
            if (text.equals(text(actor))) {
                return actor;
            }
        }
        return null;
    }

    public static void click(Actor actor) {
        click(actor, actor.getWidth() / 2, actor.getHeight() / 2);
    }

    /** A touch down and up at (x, y) in the actor's own coordinates. */
    public static void click(Actor actor, float x, float y) {
        // Maps the actor's coordinates to the stage's, then through the viewport to screen pixels.
        Vector2 p = game().viewport.project(actor.localToStageCoordinates(new Vector2(x, y)));
        // Down and up share one time, making a tap with no hold.
        long now = SystemClock.uptimeMillis();
        for (int action : new int[] {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP}) {
            MotionEvent event = MotionEvent.obtain(now, now, action, p.x, p.y, 0);
            activity.dispatchTouchEvent(event);
            event.recycle();
        }
        // Lets the game act on the touch before the caller looks.
        frames(3);
    }

    public static void back() {
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        frames(3);
    }

    public static String screenText() {
        StringBuilder out = new StringBuilder();
        for (Actor actor : visible()) {
            out.append(actor.getClass().getSimpleName()).append(": ").append(text(actor)).append('\n');
        }
        return out.toString();
    }

    /** Visible actors with a text, in drawing order; a button counts once, with its label's text. */
    private static List<Actor> visible() {
        List<Actor> out = new ArrayList<>();
        collect(game().stage.getRoot(), out);
        return out;
    }

    private static void collect(Actor actor, List<Actor> out) {
        // A hidden actor hides its whole subtree.
        if (!actor.isVisible()) {
            return;
        }
        // An actor with text ends the descent, so a TextButton's own Label is not listed a second
        // time.
        if (text(actor) != null) {
            out.add(actor);
        } else if (actor instanceof Group) {
            for (Actor child : ((Group) actor).getChildren()) {
                collect(child, out);
            }
        }
    }

    private static String text(Actor actor) {
        if (actor instanceof TextButton) {
            return ((TextButton) actor).label.text.toString();
        }
        return actor instanceof Label ? ((Label) actor).text.toString() : null;
    }
}
