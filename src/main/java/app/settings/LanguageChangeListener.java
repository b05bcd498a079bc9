/*
 * Switches the game to the language whose button is checked in the language group, then relabels
 * the settings screen and its statistics dialog in place. The checked index serves both as the
 * stored preference and as a position in the Language enum, so the group's buttons must be in the
 * enum's declaration order.
 */
package app.settings;

import app.game.GameResources;
import app.game.Settings;
import app.game.SoundPlayer;
import app.ui.dialog.StatisticsDialog;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.utils.ChangeListener;

public class LanguageChangeListener extends ChangeListener {
    public final SettingsScreen settingsScreen;
    public final com.badlogic.gdx.scenes.scene2d.ui.ButtonGroup languageBox;

    public LanguageChangeListener(SettingsScreen settingsScreen, com.badlogic.gdx.scenes.scene2d.ui.ButtonGroup languageBox) {
        this.settingsScreen = settingsScreen;
        this.languageBox = languageBox;
    }

    @Override
    public void changed(ChangeListener.ChangeEvent event, Actor actor) {
        int index = languageBox.getCheckedIndex();
        // getCheckedIndex gives -1 when no button is checked; then nothing is played, saved or
        // relabelled.
        if (index < 0) return;

        settingsScreen.game.soundPlayer.play(SoundPlayer.SoundId.BEEP);

        settingsScreen.game.preferences.language = index;
        Settings.putInt(Settings.IntKey.LANGUAGE, index);
        // The resources language has to be set before the relabelling below, so that each localize
        // call returns text in the new language.
        settingsScreen.game.resources.language = GameResources.Language.values()[index];

        settingsScreen.soundCheckBox.label.setText(settingsScreen.resources.localize("sound"));
        settingsScreen.aboutButton.label.setText(settingsScreen.resources.localize("about"));
        settingsScreen.backButton.label.setText(settingsScreen.resources.localize("back"));
        settingsScreen.languageLabel.setText(settingsScreen.resources.localize("languages"));
        settingsScreen.consentButton.label.setText(settingsScreen.resources.localize("consent"));
        settingsScreen.statisticsButton.label.setText(settingsScreen.resources.localize("statistics"));
        settingsScreen.backgroundLabel.setText(settingsScreen.resources.localize("background"));
        settingsScreen.cardLabel.setText(settingsScreen.resources.localize("card"));
        settingsScreen.storeButton.label.setText(settingsScreen.resources.localize("store"));
        StatisticsDialog statisticsDialog = settingsScreen.statisticsDialog;
        // updateLabels refreshes the dialog's own labels; its title is not among them and is set
        // separately on the next line.
        statisticsDialog.updateLabels();
        statisticsDialog.titleLabel.setText(statisticsDialog.game.resources.localize("statistics"));
    }
}
