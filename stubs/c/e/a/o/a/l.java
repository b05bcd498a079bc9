// Stand-in for libGDX's AndroidInput (engine): turns Android touch and key events into InputProcessor calls.
package c.e.a.o.a;

import android.view.KeyEvent;
import android.view.MotionEvent;

import com.badlogic.gdx.Input;

public class l implements Input {
    /** last x per pointer (screen pixels) */
    public final int[] f = new int[20];
    /** last y per pointer (screen pixels, y down) */
    public final int[] q = new int[20];
    private c.e.a.i_2 processor;
    private boolean catchBack;

    @Override
    public void setInputProcessor(c.e.a.i_2 processor) {
        this.processor = processor;
    }

    /** When set, BACK goes only to the game instead of also closing the activity. */
    public void setCatchBackKey(boolean catchBack) {
        this.catchBack = catchBack;
    }

    public void onTouch(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN, MotionEvent.ACTION_POINTER_DOWN -> touch(event, event.getActionIndex(), 0);
            case MotionEvent.ACTION_UP, MotionEvent.ACTION_POINTER_UP, MotionEvent.ACTION_CANCEL ->
                    touch(event, event.getActionIndex(), 2);
            case MotionEvent.ACTION_MOVE -> {
                for (int i = 0; i < event.getPointerCount(); i++) {
                    touch(event, i, 1);
                }
            }
            default -> { }
        }
    }

    private void touch(MotionEvent event, int index, int kind) {
        int pointer = event.getPointerId(index);
        int x = (int) event.getX(index);
        int y = (int) event.getY(index);
        synchronized (this) {
            f[pointer] = x;
            q[pointer] = y;
        }
        if (kind == 0) {
            processor.d(x, y, pointer, 0);
        } else if (kind == 1) {
            processor.m(x, y, pointer);
        } else {
            processor.g(x, y, pointer, 0);
        }
    }

    /** Returns true when the key must not reach the activity (a caught BACK). */
    public boolean onKey(KeyEvent event) {
        int code = event.getKeyCode();
        if (event.getAction() == KeyEvent.ACTION_DOWN) {
            processor.s(code);
            char character = (char) event.getUnicodeChar();
            if (character != 0) {
                processor.i(character);
            }
        } else if (event.getAction() == KeyEvent.ACTION_UP) {
            processor.t(code);
        }
        return code == KeyEvent.KEYCODE_BACK && catchBack;
    }
}
