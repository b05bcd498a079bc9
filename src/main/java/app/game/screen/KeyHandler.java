/*
 * Sends BACK and ESCAPE to the active screen's onBackPressed() unless a dialog is marked shown.
 * MENU and F1 are consumed without action. Every other event is reported unhandled, so later
 * processors in the multiplexer, such as the stage, still receive it.
 */
package app.game.screen;

import com.badlogic.gdx.Input;
import com.badlogic.gdx.InputProcessor;

public final class KeyHandler implements InputProcessor {
    public final BaseScreen screen;
    public KeyHandler(BaseScreen screen) {
        super();
        this.screen = screen;
    }
    @Override
    public final boolean keyDown(int code) {
        switch (code) {
            case Input.Keys.BACK:
            case Input.Keys.ESCAPE:
                onBackPressed();
                break;
            case Input.Keys.MENU:
            case Input.Keys.F1:
                break;
            // Returning false lets the multiplexer offer the key to the stage that
            // SceneView.show() adds.
            default: return false;
        }
        return true;
    }

    private void onBackPressed() {
        // While a dialog is shown, the key is still consumed, so the screen underneath gets
        // nothing until PauseDialog.hide() clears the flag.
        if(!BaseScreen.dialogShown){
            screen.screen.onBackPressed();
        }

    }


    @Override
    public final boolean keyUp(int keycode) {
        return false;
    }

    @Override
    public final boolean touchDown(int screenX, int screenY, int pointer, int button) {
        return false;
    }

    @Override
    public final boolean touchUp(int screenX, int screenY, int pointer, int button) {
        return false;
    }

    @Override
    public final boolean mouseMoved(int screenX, int screenY) {
        return false;
    }

    @Override
    public final boolean touchDragged(int screenX, int screenY, int amount) {
        return false;
    }

    @Override
    public final boolean keyTyped(char character) {
        return false;
    }

    @Override
    public final boolean scrolled(int keycode) {
        return false;
    }
}
