package app.game.screen;

import c.e.a.i_2;

/**
 * Back-key handler for a screen; only key-down events are consumed, and every other input is
 * passed on by returning false.
 */
public final class KeyHandler implements i_2 {
    public final BaseScreen screen;
    public KeyHandler(BaseScreen screen) {
        super();
        this.screen = screen;
    }
    @Override
    public final boolean s(int code) {
        switch (code) {
            case 4:
            case 131:
                onBackPressed();
                break;
            case 82:
            case 244:
                break;
            default: return false;
        }
        return true;
    }

    private void onBackPressed() {
        // While a dialog is open the back key is swallowed, so it cannot act on the screen beneath
        // the dialog.
        if(!BaseScreen.dialogShown){
            screen.a.onCreate();
        }

    }


    @Override
    public final boolean t(int keycode) {
        return false;
    }

    @Override
    public final boolean d(int screenX, int screenY, int pointer, int button) {
        return false;
    }

    @Override
    public final boolean g(int screenX, int screenY, int pointer, int button) {
        return false;
    }

    @Override
    public final boolean f(int screenX, int screenY) {
        return false;
    }

    @Override
    public final boolean m(int screenX, int screenY, int amount) {
        return false;
    }

    @Override
    public final boolean i(char character) {
        return false;
    }

    @Override
    public final boolean n(int keycode) {
        return false;
    }
}
