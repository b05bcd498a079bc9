/*
 * Handles a change on one of the six card-theme radio boxes built by SettingsScreen. It reads the
 * shared ButtonGroup's checked index, beeps, and saves that index to game.preferences and through
 * Settings.
 */
package app.settings;

import app.game.Settings;
import app.game.Settings.IntKey;
import app.game.SoundPlayer.SoundId;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.ButtonGroup;
import com.badlogic.gdx.scenes.scene2d.utils.ChangeListener;
import com.badlogic.gdx.scenes.scene2d.utils.ChangeListener.ChangeEvent;

public class ThemeListener extends ChangeListener {
    public final SettingsScreen screen;
    public final ButtonGroup group;

    public ThemeListener(SettingsScreen screen, ButtonGroup group) {
        this.screen = screen;
        this.group = group;
    }

    @Override
    public void changed(ChangeEvent event, Actor actor) {
        int themeIndex = group.getCheckedIndex();
        if (themeIndex < 0) return; // negative value should be ignored
        screen.game.soundPlayer.play(SoundId.BEEP);
        // Index i matches the card back region "back" i shown beside box i.
        screen.game.preferences.theme = themeIndex;
        Settings.putInt(IntKey.THEME, themeIndex);
    }
}
