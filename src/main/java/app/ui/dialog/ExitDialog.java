/*
 * Builds a fixed, non-movable dialog that asks whether to leave the app and offers three buttons:
 * no, yes and rate. Each button and the Enter key are bound through setObject or key to a
 * Callback. When one is pressed, the base Dialog passes that object to result. result plays the
 * common button sound and then runs the callback, so all behaviour lives in the anonymous
 * callbacks built in the constructor.
 */
package app.ui.dialog;

import app.engine.Ads;
import app.game.callback.Callback;
import app.game.AdsController;
import app.game.SoundPlayer;

import com.badlogic.gdx.Input;
import com.badlogic.gdx.scenes.scene2d.ui.Cell;
import com.badlogic.gdx.scenes.scene2d.ui.Dialog;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.scenes.scene2d.ui.TextButton;
import com.badlogic.gdx.Gdx;

public class ExitDialog extends Dialog {

    /**
     * Shared controller that supplies resources, preferences, sound and rating; it is read both by
     * the constructor and by result.
     */
    public final AdsController game;

    public ExitDialog(AdsController game, String title, Skin skin) {
        super(title, skin);
        this.game = game;

        // Set up the components
        getButtonTable().defaults().pad(30f);
        // Defaults for the content table cells
        Cell cell = getContentTable().defaults();
        cell.padLeft(80f);
        cell.padRight(80f);
        cell.padTop(20f);

        text(this.game.resources.localize("doyouwanttoexit"), skin.get("title", Label.LabelStyle.class));
        setColor(this.game.resources.palette.get(this.game.preferences.background));
        TextButton buttonCancel = new TextButton(this.game.resources.localize("no"), skin);
        getButtonTable().add(buttonCancel).height(70f).width(200f);
        // The cancel callback is empty: pressing no only plays the sound in result, and then the
        // base Dialog closes the dialog.
        setObject(buttonCancel,
                new Callback() {
                    @Override
                    public void execute() {

                    }
                });

        TextButton buttonNo = new TextButton(this.game.resources.localize("yes"), skin);
        getButtonTable().add(buttonNo).height(70f).width(200f);
        // buttonNo carries the localized yes text; its callback first requests the app exit and
        // then notifies Ads.instance.
        setObject(buttonNo,
                new Callback() {
                    @Override
                    public void execute() {
                        Gdx.app.exit();
                        Ads.instance.onExit();
                    }
                });

        TextButton buttonRate = new TextButton(this.game.resources.localize("rate"), skin);
        getButtonTable().add(buttonRate).height(70f).width(200f);
        setObject(buttonRate,
                new Callback() {
                    @Override
                    public void execute() {
                        game.rateGame();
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
    public void result(Object object) {
        this.game.soundPlayer.play(SoundPlayer.SoundId.COMMON_BUTTON);
        Callback button = (Callback) object;
        button.execute();
    }

}
