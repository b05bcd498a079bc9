/*
 * Shows the end-of-game summary on top of PauseDialog, with score, time and moves copied from the
 * labels of game.gameScreen, plus buttons to go home or play again. Each button and Enter are
 * bound to a Boolean through setObject or key. result plays the button sound and switches screens
 * by that value. The labels keep the texts as they were when the dialog was built; nothing here
 * refreshes them.
 */
package app.ui.dialog;

import app.game.screen.PauseDialog;
import app.game.AdsController;
import app.game.SoundPlayer;

import com.badlogic.gdx.Input;
import com.badlogic.gdx.scenes.scene2d.ui.Cell;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.scenes.scene2d.ui.TextButton;

public class GameOverDialog extends PauseDialog {

    public final Label titleLabel;
    public final Label totalScoreLabel;
    public final Label timeTakenLabel;
    public final Label movesLabel;
    public final TextButton homeButton;
    public final TextButton playAgainButton;

    public GameOverDialog(AdsController game, String title, Skin skin) {
        // The skin is not passed to PauseDialog; it is used only for the title style and the
        // buttons, while the stat labels use game.resources.labelStyle.
        super(game, title);

        // Defaults for the content table cells
        Cell cell = getContentTable().defaults();
        cell.padLeft(80f);
        cell.padRight(80f);
        cell.padTop(20f);

        getButtonTable().defaults().pad(20f);
        titleLabel = new Label(game.resources.localize("awsomeyouaredoinggreat"), skin.get("title", Label.LabelStyle.class));
        getContentTable().add(titleLabel);
        setColor(game.resources.palette.get(game.preferences.background));
        getContentTable().row();

        // Builds a one-time string from the current label text; for example, a scoreValueLabel
        // showing 1200 gives TOTAL SCORE : 1200, and the prefix is fixed text, not localized.
        totalScoreLabel = new Label(new StringBuilder("TOTAL SCORE : ").append(this.game.gameScreen.scoreValueLabel.text.toString()).toString(), this.game.resources.labelStyle);
        getContentTable().add(totalScoreLabel);
        getContentTable().row();

        timeTakenLabel = new Label(new StringBuilder("TIME TAKEN : ").append(this.game.gameScreen.timeValueLabel.text.toString()).toString(), this.game.resources.labelStyle);
        getContentTable().add(timeTakenLabel);
        getContentTable().row();

        movesLabel = new Label(new StringBuilder("MOVES : ").append(this.game.gameScreen.movesValueLabel.text.toString()).toString(), this.game.resources.labelStyle);
        getContentTable().add(movesLabel);

        homeButton = new TextButton(game.resources.localize("home"), skin);
        getButtonTable().add(homeButton).height(70f).width(210f);
        // true means go to the home screen, game.mainMenuPanel, in result().
        setObject(homeButton, true);

        playAgainButton = new TextButton(game.resources.localize("playagain"), skin);
        getButtonTable().add(playAgainButton).height(70f).width(210f);
        // false means play again, which sets the screen to game.gameScreen.
        setObject(playAgainButton, false);

        //Set up the inputs
        key(Input.Keys.ENTER, false);

        // Active setting
        isMovable = false;

        // Call this after all the components have been loaded/set up
        pack();
    }

    @Override
    public void result(Object object) {
        game.soundPlayer.play(SoundPlayer.SoundId.COMMON_BUTTON);
        // Every object bound in the constructor is a Boolean, so this cast holds for both buttons
        // and Enter.
        Boolean goToHome = (Boolean) object;
        if(goToHome) {
            game.setScreen(game.mainMenuPanel);
        } else {
            game.setScreen(game.gameScreen);
        }
    }

}
