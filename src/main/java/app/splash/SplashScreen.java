package app.splash;

import c.e.a.q.p.i_2;
import c.e.a.v.a.a_2;
import c.e.a.v.a.j.g_2;
import c.e.a.v.a.j.h_2;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import c.e.a.w.j0;
import c.e.a.w.w;
import c.e.a.w.x;

import app.promotion.AdEvent;
import app.promotion.ads.ConsentState;
import app.game.AdsController;
import app.game.AppConfig;
import app.settings.TransitionScreen;
import c.f.c.spider.Callback;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.utils.Align;

public class SplashScreen extends TransitionScreen implements Callback {
    /**
     * One-shot flag: cleared after render() first acts on the consent mode, so that branch runs
     * once.
     */
    public boolean consentHandled = true;
    /**
     * When true, consent is shown at once in show() and the timer and render() polling are
     * skipped.
     */
    public final boolean skipConsent;
    public final j0 timer;
    public final Image loadingBar;
    public final Callback onDone;
    public final Color tint;

    public SplashScreen(AdsController game, Callback cb, boolean isSync) {
        super(game);
        loadingBar = new Image(game.resources.legalAtlas.f("loading_bar"));
        timer = j0.c();
        tint = Color.i;
        skipConsent = isSync;
        onDone = cb;
    }

    @Override
    public void call() {
        loadingBar.setVisible(false);
        // Stops the pending consent timeout so its task cannot change the consent mode after this
        // callback.
        timer.f();
        timer.a();
    }

    @Override
    public void updateState() {
        onUpdate();
    }

    @Override
    public void onUpdate() {
        root.clear();
        root.add(loadingBar).p(64).f(64).B.row();
    }


    @Override
    public void render() {
        super.render();
        // Waits until the consent mode leaves CHECK_CONSENT, either resolved elsewhere or forced
        // by the timer task.
        if (!skipConsent && AppConfig.consentMode != ConsentState.CHECK_CONSENT && consentHandled) {
            if (AppConfig.consentMode == ConsentState.SHOW_CONSENT) {
                screen.showConsentThenRun(onDone, this);
            } else {
                // Every mode other than SHOW_CONSENT skips the form and goes straight on to
                // onDone.
                screen.logEvent(AdEvent.CONSENT_FORM_RESPONSE, new String[]{"switchScreen", "Error"});
                onDone.call();
            }
            consentHandled = false;
        }
    }

    @Override
    public void show() {
        super.show();
        new i_2(((AdsController) screen).resources.whiteDrawable).l(tint);
        loadingBar.setOrigin(Align.center);
        // Spin the loading bar endlessly
        h_2 rotation = c.d.c.a_2.n0(-360.0F, 4.0F);
        w pool = x.b(g_2.class);
        a_2 action = (a_2) pool.obtain();
        action.c_4 = pool;
        g_2 repeat = (g_2) action;
        // A count of -1 repeats the 4-second full turn without end.
        repeat.e = -1;
        repeat.d = rotation;
        loadingBar.addAction(repeat);
        loadingBar.setPosition(((AdsController) screen).stage.a.b / 2f, ((AdsController) screen).stage.a.c_4 / 2f, Align.center);
        if (skipConsent) {
            screen.showConsentThenRun(onDone, this);
        } else {
            // After 10 seconds with no resolved consent mode, forces DO_NOT_SHOW so render() moves
            // on without the form.
            timer.d(new j0.a_2() {
                @Override
                public void run() {
                    screen.logEvent(AdEvent.CONSENT_FORM_RESPONSE, new String[]{"switchScreen", "Timer"});
                    AppConfig.consentMode = ConsentState.DO_NOT_SHOW;
                    timer.a();
                }
            }, 10.0F, 1.0F, 1);
        }
        // Passed false before any consent answer exists; SplashScreen only calls this and never
        // reads the result.
        screen.applyConsent(false);
    }
}
