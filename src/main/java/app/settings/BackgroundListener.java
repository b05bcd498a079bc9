/*
 * Handles a change on one of the background radio boxes that SettingsScreen builds, one listener
 * per box, all sharing one ButtonGroup. It reads the group's checked index, beeps, saves the index
 * to game.preferences and Settings, and then tints the root background and the three dialogs with
 * that palette entry.
 */
package app.settings;

import app.game.Settings;
import app.game.Settings.IntKey;
import app.game.SoundPlayer.SoundId;
import com.badlogic.gdx.scenes.scene2d.utils.SpriteDrawable;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.ButtonGroup;
import com.badlogic.gdx.scenes.scene2d.utils.ChangeListener;
import com.badlogic.gdx.scenes.scene2d.utils.ChangeListener.ChangeEvent;

public class BackgroundListener extends ChangeListener {
    public final SettingsScreen screen;
    public final ButtonGroup group;

    public BackgroundListener(SettingsScreen screen, ButtonGroup group) {
        this.screen = screen;
        this.group = group;
    }

    @Override
    public void changed(ChangeEvent event, Actor actor) {
        // The value comes from the group rather than from the actor that fired. Box order in the
        // group matches palette order, so the checked index is the palette index.
        int backgroundIndex = group.getCheckedIndex();
        if (backgroundIndex < 0) return; // negative value should be ignored
        screen.game.soundPlayer.play(SoundId.BEEP);
        screen.game.preferences.background = backgroundIndex;
        Settings.putInt(IntKey.BACKGROUND, backgroundIndex);
        ((SpriteDrawable)screen.root.getBackground()).sprite.setColor(screen.resources.palette.get(backgroundIndex));
        screen.statisticsDialog.setColor(screen.resources.palette.get(backgroundIndex));
        screen.storeDialog.setColor(screen.resources.palette.get(backgroundIndex));
        screen.personalizeDialog.setColor(screen.resources.palette.get(backgroundIndex));
    }
}
