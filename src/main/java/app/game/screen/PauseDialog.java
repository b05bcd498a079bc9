/*
 * A dialog using the shared skin, which must be loaded first; its hide() clears the static
 * dialogShown flag so back presses reach screens again.
 */
package app.game.screen;

import app.game.AdsController;

import com.badlogic.gdx.scenes.scene2d.ui.Dialog;

public class PauseDialog extends Dialog{
    public AdsController game;
    public PauseDialog(AdsController game, String title) {
        super(title, game.resources.skin);
        this.game=game;
    }

    @Override
    public void hide() {
         BaseScreen.dialogShown=false;
        super.hide();
    }

}
