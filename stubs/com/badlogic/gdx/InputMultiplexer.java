// Stand-in for libGDX's InputMultiplexer (engine): the processors are asked in order until one handles.
package com.badlogic.gdx;

import com.badlogic.gdx.utils.SnapshotArray;

public class InputMultiplexer implements InputProcessor {
    public final SnapshotArray<InputProcessor> processors = new SnapshotArray<>();

    public InputMultiplexer(InputProcessor... processors) {
        for (InputProcessor processor : processors) {
            this.processors.add(processor);
        }
    }

    private boolean any(java.util.function.Predicate<InputProcessor> call) {
        for (Object processor : processors.snapshot()) {
            if (call.test((InputProcessor) processor)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean keyDown(int keycode) {
        return any(p -> p.keyDown(keycode));
    }

    @Override
    public boolean keyUp(int keycode) {
        return any(p -> p.keyUp(keycode));
    }

    @Override
    public boolean keyTyped(char character) {
        return any(p -> p.keyTyped(character));
    }

    @Override
    public boolean touchDown(int x, int y, int pointer, int button) {
        return any(p -> p.touchDown(x, y, pointer, button));
    }

    @Override
    public boolean touchUp(int x, int y, int pointer, int button) {
        return any(p -> p.touchUp(x, y, pointer, button));
    }

    @Override
    public boolean touchDragged(int x, int y, int pointer) {
        return any(p -> p.touchDragged(x, y, pointer));
    }

    @Override
    public boolean mouseMoved(int x, int y) {
        return any(p -> p.mouseMoved(x, y));
    }

    @Override
    public boolean scrolled(int amount) {
        return any(p -> p.scrolled(amount));
    }
}
