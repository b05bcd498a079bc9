// Stand-in for libGDX's AndroidInput (engine): turns Android touch and key events into InputProcessor calls.
package com.badlogic.gdx.backends.android;

import android.view.KeyEvent;
import android.view.MotionEvent;

import com.badlogic.gdx.Input;
import com.badlogic.gdx.InputProcessor;

public class AndroidInput implements Input {
    /** last x per pointer (screen pixels) */
    public final int[] touchX = new int[20];
    /** last y per pointer (screen pixels, y down) */
    public final int[] touchY = new int[20];
    private InputProcessor processor;
    private boolean catchBack;

    @Override
    public void setInputProcessor(InputProcessor processor) {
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
            touchX[pointer] = x;
            touchY[pointer] = y;
        }
        // Called at once with no null check; libGDX queues events for the next frame and drops
        // them while no processor is set.
        if (kind == 0) {
            processor.touchDown(x, y, pointer, 0);
        } else if (kind == 1) {
            processor.touchDragged(x, y, pointer);
        } else {
            processor.touchUp(x, y, pointer, 0);
        }
    }

    /** Returns true when the key must not reach the activity (a caught BACK). */
    public boolean onKey(KeyEvent event) {
        int code = event.getKeyCode();
        if (event.getAction() == KeyEvent.ACTION_DOWN) {
            processor.keyDown(code);
            char character = (char) event.getUnicodeChar();
            if (character != 0) {
                processor.keyTyped(character);
            }
        } else if (event.getAction() == KeyEvent.ACTION_UP) {
            processor.keyUp(code);
        }
        return code == KeyEvent.KEYCODE_BACK && catchBack;
    }
}
