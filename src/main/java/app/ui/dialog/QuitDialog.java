/*
 * Asks during play whether to quit to the main menu, with yes and no buttons bound to Callback
 * objects through setObject. result plays the common button sound and runs the bound callback. yes
 * requests an interstitial and then sets the main menu screen, while no resumes game.gameScreen.
 */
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

public class QuitDialog extends Dialog {

    public final AdsController game;

    public QuitDialog(AdsController game, String title, Skin skin) {
        super(title, skin);
        this.game = game;

        // Set up the components
        getButtonTable().defaults().pad(30f);
        // Defaults for the content table cells
        Cell cell = getContentTable().defaults();
        cell.padLeft(80f);
        cell.padRight(80f);
        cell.padTop(20f);

        text(game.resources.localize("doyouwanttoquit"), skin.get("title", Label.LabelStyle.class));
        setColor(game.resources.palette.get(game.preferences.background));
        TextButton buttonQuit = new TextButton(game.resources.localize("yes"), skin);
        getButtonTable().add(buttonQuit).height(70f).width(200f);
        setObject(buttonQuit,
                new Callback() {
                    @Override
                    public void execute() {
                        // showInterstitial is called before setScreen, so the ad request comes
                        // ahead of the switch to game.mainMenuPanel.
                        game.showInterstitial();
                        game.setScreen(game.mainMenuPanel);
                    }
                });

        // buttonTitle carries the localized no text and is bound to the resume callback.
        TextButton buttonTitle = new TextButton(game.resources.localize("no"), skin);
        getButtonTable().add(buttonTitle).height(70f).width(200f);
        setObject(buttonTitle,
                new Callback() {
                    @Override
                    public void execute() {
                        // Answering no resumes the paused game; the dialog itself is closed
                        // by the base Dialog.
                        game.gameScreen.resumeGame(false);
                    }
                });

        //Set up the inputs
        key(Input.Keys.ENTER, new Callback() {
            // Enter is bound to an empty callback, so it only plays the button sound in result
            // before the dialog closes.
            @Override
            public void execute() {
            }
        });

        // Active setting
        isMovable = false;

        // Call this after all the components have been loaded/set up
        pack();
    }

    /**
     * Returns this dialog after the base show, so callers get the QuitDialog itself back.
     */
    @Override
    public Dialog show(Stage stage) {
        super.show(stage);

        return this;
    }

    @Override
    public void result(Object object) {
        game.soundPlayer.play(SoundPlayer.SoundId.COMMON_BUTTON);
        // Every object bound in the constructor is a Callback, so this cast holds for both buttons
        // and Enter.
        Callback button = (Callback) object;
        button.execute();
    }

}
