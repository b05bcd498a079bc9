package app.ui.dialog;

import app.game.callback.Callback;
import app.game.AdsController;
import app.game.SoundPlayer;

import com.badlogic.gdx.Input;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.ui.Cell;
import com.badlogic.gdx.scenes.scene2d.ui.Dialog;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.scenes.scene2d.ui.TextButton;

/**
 * Confirmation dialog for restarting; yes and no each carry a Callback that result() runs.
 */
public class RestartDialog extends Dialog {

    public final AdsController game;
    public RestartDialog(AdsController game, String title, Skin skin) {
        super(title, skin);
        this.game = game;

        // Set up the components
        getButtonTable().defaults().pad(30f);
        // Defaults for the content table cells
        Cell cell = getContentTable().defaults();
        cell.padLeft(80f);
        cell.padRight(80f);
        cell.padTop(20f);

        text(game.resources.localize("doyouwanttorestart"), skin.get("title", Label.LabelStyle.class));

        setColor(game.resources.palette.get(game.preferences.background));

        // The variable is named buttonTitle, but it is the "yes" button that restarts through
        // game.gameScreen.
        TextButton buttonTitle = new TextButton(game.resources.localize("yes"), skin);
        getButtonTable().add(buttonTitle).height(70f).width(200f);
        setObject(buttonTitle,
                new Callback() {
                    @Override
                    public void execute() {
                        // The interstitial is requested first, then the screen is set to
                        // game.gameScreen.
                        game.showInterstitial();
                        game.setScreen(game.gameScreen);
                    }
                });

        // The variable is named buttonQuit, but it is the "no" button that only resumes
        // game.gameScreen.
        TextButton buttonQuit = new TextButton(game.resources.localize("no"), skin);
        getButtonTable().add(buttonQuit).height(70f).width(200f);
        setObject(buttonQuit,
                new Callback() {
                    @Override
                    public void execute() {
                        game.gameScreen.resumeGame(false);
                    }
                });

        //Set up the inputs
        key(Input.Keys.ENTER, new Callback() {
            @Override
            public void execute() {
            }
        });

        // Active setting
        isMovable = false;

        // Call this after all the components have been loaded/set up
        pack();
    }

    @Override
    public Dialog show(Stage stage) {
        super.show(stage);

        return this;
    }

    /**
     * Every object bound in this dialog is a Callback; any other type would fail the cast.
     */
    @Override
    public void result(Object object) {
        game.soundPlayer.play(SoundPlayer.SoundId.COMMON_BUTTON);
        Callback button = (Callback) object;
        button.execute();
    }

}
