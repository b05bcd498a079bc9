package testutil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The start command (README): launches the app, runs it to the main menu and prints what the screen shows. */
@RunWith(RobolectricTestRunner.class)
public class Start {
    @Test
    public void start() {
        // After 1000 frames launch gives up, so this may print a screen short of the menu.
        Harness.launch();
        System.out.println("--- screen ---\n" + Harness.screenText());
    }
}
