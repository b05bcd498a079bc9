/*
 * Timer task that writes the time elapsed since the game screen's startTime into a label as
 * minutes and seconds, each padded by NumberUtils.padNumber.
 */
package app.settings;

import app.game.NumberUtils;

import com.badlogic.gdx.utils.Timer;

import com.badlogic.gdx.scenes.scene2d.ui.Label;

public class ClockTask extends Timer.Task {
    public final Label label;
    public final GameScreen screen;

    public ClockTask(GameScreen screen, Label timeLabel) {
        this.screen = screen;
        this.label = timeLabel;
    }

    @Override
    public void run() {
        // Millis are truncated to whole seconds, so 125400 ms gives 125 s, min 2 and sec 5.
        int timeSec = (int) ((System.currentTimeMillis() - screen.startTime) / 1000F);
        int sec = timeSec % 60;
        int min = timeSec / 60;
        label.setText(NumberUtils.padNumber(min, 2) + ":" + NumberUtils.padNumber(sec, 2));
    }
}
