/*
 * Follows the launch from AndroidLauncher through the splash, where the consent form gets no
 * answer and the 10 s timer decides, then the loading screen, to the main menu. Along the way it
 * checks the spinning loading bar, the version on the loading screen only, the menu's labels, and
 * the events and init logs written on the way.
 */
package app.game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import app.splash.SplashScreen;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import testutil.Harness;

/** The launch, from AndroidLauncher through the splash and the loading screen to the main menu. */
@RunWith(RobolectricTestRunner.class)
public class LaunchTest {

    @Test
    public void launchPassesSplashAndLoadingToTheMainMenu() {
        Harness.start();
        AdsController game = Harness.game();
        SplashScreen splash = (SplashScreen) game.screen;
        Harness.seconds(1);
        // After a second the splash's loading bar has turned away from 0.
        assertNotEquals(0f, splash.loadingBar.getRotation(), 0.01f);
        // The consent form loads but gives no answer, so the splash waits for its 10 s timer.
        Harness.seconds(8);
        // After nine seconds the 10 s timer has not yet run out.
        assertSame(splash, game.screen);
        // Steps single frames, at most 100, until the screen changes, so the test does not rest on
        // the exact frame the timer fires.
        for (int i = 0; i < 100 && game.screen == splash; i++) {
            Harness.frames(1);
        }
        assertSame(game.loadingPanel, game.screen);
        assertNotNull(Harness.find("1.0.7"));
        Harness.frames(2);
        assertTrue(game.loadingPanel.progressBar.fraction > 0);

        Harness.seconds(1);
        assertSame(game.mainMenuPanel, game.screen);
        String screen = Harness.screenText();
        for (String text : new String[] {"SPIDER\nSOLITAIRE", "Play", "Settings", "Share", "More Games"}) {
            // Each menu label appears as its own ": text" line in the screen dump.
            assertTrue(screen, screen.contains(": " + text + "\n"));
        }
        assertFalse(screen, screen.contains("1.0.7"));
        assertNotNull(game.aboutScreen);
        assertTrue(game.purchaseHandler.billing.b());

        assertNotNull(Harness.event("GAME_LAUNCHED"));
        assertNotNull(Harness.event("INITIALIZE_ADS"));
        // The init log holds exactly the start and the completion entries, in that order.
        assertEquals(List.of("initScreen_started", "initScreen_completed"), c.h.e.m.j.g.v.logs);
    }
}
