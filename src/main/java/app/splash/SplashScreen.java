/*
 * Shows a spinning loading icon until ad-consent handling is settled, then hands control to
 * onDone. With skipConsent, show() immediately asks the screen to show consent and then run
 * onDone. Otherwise render() checks AppConfig.consentMode every frame. Once the mode leaves
 * CHECK_CONSENT, render() either shows the consent form or logs an event and calls onDone, and
 * consentHandled keeps this to one time. A timer task forces DO_NOT_SHOW after ten seconds if the
 * mode has not settled by then.
 */
package app.splash;

import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.scenes.scene2d.actions.RepeatAction;
import com.badlogic.gdx.scenes.scene2d.actions.RotateByAction;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.utils.Timer;
import com.badlogic.gdx.utils.Pool;
import com.badlogic.gdx.utils.Pools;

import app.promotion.AdEvent;
import app.promotion.ads.ConsentState;
import app.game.AdsController;
import app.game.AppConfig;
import app.settings.TransitionScreen;
import c.f.c.spider.Callback;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.utils.Align;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;

public class SplashScreen extends TransitionScreen implements Callback {
    /**
     * Starts true and is set false after the first hand-off, so render() acts once.
     */
    public boolean consentHandled = true;
    public final boolean skipConsent;
    public final Timer timer;
    public final Image loadingBar;
    public final Callback onDone;
    public final Color tint;

    public SplashScreen(AdsController game, Callback onDone, boolean skipConsent) {
        super(game);
        loadingBar = new Image(game.resources.legalAtlas.findRegion("loading_bar"));
        // This is libGDX's shared Timer, so stop() and clear() in call() halt every task scheduled
        // on it, not only the consent timeout.
        timer = Timer.instance();
        tint = Color.BLACK;
        this.skipConsent = skipConsent;
        this.onDone = onDone;
    }

    @Override
    public void call() {
        // Passed as the Callback to showConsentThenRun. When invoked, it hides the spinner and
        // drops the pending timeout so the timeout cannot fire later.
        loadingBar.setVisible(false);
        timer.stop();
        timer.clear();
    }

    @Override
    public void updateState() {
        onUpdate();
    }

    @Override
    public void onUpdate() {
        // The root table is rebuilt to hold only the 64 by 64 loading bar.
        root.clear();
        root.add(loadingBar).width(64).height(64).table.row();
    }


    @Override
    public void render() {
        super.render();
        if (!skipConsent && AppConfig.consentMode != ConsentState.CHECK_CONSENT && consentHandled) {
            if (AppConfig.consentMode == ConsentState.SHOW_CONSENT) {
                screen.showConsentThenRun(onDone, this);
            } else {
                // Any other settled mode, including the DO_NOT_SHOW set by the timeout, skips the
                // form: it logs a response tagged Error and runs onDone directly.
                screen.logEvent(AdEvent.CONSENT_FORM_RESPONSE, new String[]{"switchScreen", "Error"});
                onDone.call();
            }
            consentHandled = false;
        }
    }

    @Override
    public void show() {
        super.show();
        new Sprite(screen.resources.whiteDrawable).setColor(tint);
        loadingBar.setOrigin(Align.center);
        // Spin the loading bar endlessly
        RotateByAction rotation = Actions.rotateBy(-360.0F, 4.0F);
        // The RepeatAction is built from its pool by hand. repeatCount −1 repeats forever, and
        // −360 degrees over 4 seconds turns the bar 90 degrees per second.
        Pool pool = Pools.get(RepeatAction.class);
        Action action = (Action) pool.obtain();
        action.pool = pool;
        RepeatAction repeat = (RepeatAction) action;
        repeat.repeatCount = -1;
        repeat.action = rotation;
        loadingBar.addAction(repeat);
        loadingBar.setPosition(screen.stage.viewport.worldWidth / 2f, screen.stage.viewport.worldHeight / 2f, Align.center);
        if (skipConsent) {
            screen.showConsentThenRun(onDone, this);
        } else {
            // The first run comes after 10 seconds, and that run's timer.clear() cancels the one
            // further repeat.
            timer.scheduleTask(new Timer.Task() {
                @Override
                public void run() {
                    screen.logEvent(AdEvent.CONSENT_FORM_RESPONSE, new String[]{"switchScreen", "Timer"});
                    // Setting this lets render() see a settled mode on the next frame and take its
                    // non-form branch.
                    AppConfig.consentMode = ConsentState.DO_NOT_SHOW;
                    timer.clear();
                }
            }, 10.0F, 1.0F, 1);
        }
        screen.applyConsent(false);
    }
}
