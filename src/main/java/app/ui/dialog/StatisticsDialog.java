/*
 * Shows stored play statistics from game.preferences: games won, best time, best move, games
 * played and score, each on its own content row. The CLEAR button is bound to true, and the ok
 * button and Enter to false. result plays the button sound and, only on true, sets every statistic
 * to zero both in game.preferences and in Settings, then rebuilds the labels through updateLabels.
 * The false case changes nothing, so ok just lets the base Dialog close.
 */
package app.ui.dialog;

import app.game.AdsController;
import app.game.NumberUtils;
import app.game.Settings;
import app.game.SoundPlayer;

import com.badlogic.gdx.Input;
import com.badlogic.gdx.scenes.scene2d.ui.Cell;
import com.badlogic.gdx.scenes.scene2d.ui.Dialog;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.scenes.scene2d.ui.TextButton;

public class StatisticsDialog extends Dialog {

    public final AdsController game;

    /**
     * The label fields are kept so that updateLabels can rewrite their text after a reset.
     */
    public final Label titleLabel;
    public final Label gameWonLabel;
    public final Label bestTimeLabel;
    public final Label bestMoveLabel;
    public final Label gamePlayedLabel;
    public final Label scoreLabel;

    public StatisticsDialog(AdsController game, String title, Skin skin) {
        super(title, skin);
        this.game = game;

        // Set up the components
        Cell cell = getContentTable().defaults();
        cell.padLeft(80f);
        cell.padRight(80f);
        cell.padTop(20f);

        getButtonTable().defaults().pad(20f);
        titleLabel = new Label(game.resources.localize("statistics"), skin.get("title", Label.LabelStyle.class));
        getContentTable().add(titleLabel);
        setColor(game.resources.palette.get(game.preferences.background));
        getContentTable().row();

        gameWonLabel = new Label(new StringBuilder("GAME WON : ").append(game.preferences.gameWon).toString(), game.resources.labelStyle);
        getContentTable().add(gameWonLabel);

        // bestTime is treated as whole seconds: 125 gives minutes 2 and seconds 5, and each is
        // passed to NumberUtils.padNumber with width 2, joined by a colon.
        int seconds = (int) (game.preferences.bestTime % 60);
        int minutes = (int) (game.preferences.bestTime / 60);

        getContentTable().row();
        bestTimeLabel = new Label(new StringBuilder("BEST TIME : ").append(NumberUtils.padNumber(minutes, 2)).append(":").append(NumberUtils.padNumber(seconds, 2)).toString(), game.resources.labelStyle);
        getContentTable().add(bestTimeLabel);

        getContentTable().row();
        bestMoveLabel = new Label(new StringBuilder("BEST MOVE : ").append(game.preferences.bestMove).toString(), game.resources.labelStyle);
        getContentTable().add(bestMoveLabel);

        getContentTable().row();
        gamePlayedLabel = new Label(new StringBuilder("GAME PLAYED : ").append(game.preferences.gamePlayed).toString(), game.resources.labelStyle);
        getContentTable().add(gamePlayedLabel);

        getContentTable().row();
        scoreLabel = new Label(new StringBuilder("SCORE : ").append(game.preferences.score).toString(), game.resources.labelStyle);
        getContentTable().add(scoreLabel);

        // The CLEAR text is fixed, unlike the localized ok button; its true value triggers the
        // reset in result.
        TextButton buttonTitle = new TextButton("CLEAR", skin);
        getButtonTable().add(buttonTitle).height(70f).width(250f);
        setObject(buttonTitle, true);

        TextButton buttonQuit = new TextButton(game.resources.localize("ok"), skin);
        getButtonTable().add(buttonQuit).height(70f).width(250f);
        setObject(buttonQuit, false);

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
        // isGoHome is true only for CLEAR; ok and Enter give false and skip the reset.
        Boolean isGoHome = (Boolean) object;
        if(isGoHome) {
            // Each statistic is cleared in two places, the in-memory preferences field and
            // Settings, so the shown value and the stored one agree; bestTime goes through
            // setBestTime instead of a direct Settings call.
            game.preferences.gameWon = 0;
            Settings.putInt(Settings.IntKey.GAME_WON, 0);
            game.preferences.gamePlayed = 0;
            Settings.putInt(Settings.IntKey.GAME_PLAYED, 0);
            game.preferences.setBestTime(0L);
            game.preferences.bestMove = 0;
            Settings.putInt(Settings.IntKey.BEST_MOVE, 0);
            game.preferences.score = 0;
            Settings.putInt(Settings.IntKey.SCORE, 0);
            // The labels are built once in the constructor, so they must be refreshed here to show
            // the zeros.
            updateLabels();
        }
    }

    /**
     * Rewrites the five stat labels from the current game.preferences values, using the same
     * formats as the constructor; titleLabel is left unchanged.
     */
    public final void updateLabels() {
        gameWonLabel.setText(new StringBuilder("GAME WON : ").append(game.preferences.gameWon).toString());

        int seconds = (int) (game.preferences.bestTime % 60);
        int minutes = (int) (game.preferences.bestTime / 60);
        bestTimeLabel.setText(new StringBuilder("BEST TIME : ").append(NumberUtils.padNumber(minutes, 2)).append(":").append(NumberUtils.padNumber(seconds, 2)).toString());
        bestMoveLabel.setText(new StringBuilder("BEST MOVE : ").append(game.preferences.bestMove).toString());
        gamePlayedLabel.setText(new StringBuilder("GAME PLAYED : ").append(game.preferences.gamePlayed).toString());
        scoreLabel.setText(new StringBuilder("SCORE : ").append(game.preferences.score).toString());
    }

}
