// Stand-in for libGDX's Game (engine): an ApplicationListener that forwards to its current Screen.
package com.badlogic.gdx;

public class Game implements ApplicationListener {
    public Screen screen;

    @Override
    public void create() {
    }

    /** The first resize comes before the first screen. */
    @Override
    public void resize(int width, int height) {
        if (screen != null) {
            screen.resize(width, height);
        }
    }

    @Override
    public void render() {
        // With no screen this throws, whereas libGDX's Game skips the call.
        screen.render();
    }

    @Override
    public void pause() {
        screen.pause();
    }

    @Override
    public void resume() {
        screen.resume();
    }

    @Override
    public void dispose() {
    }

    /** Hides the old screen, shows the new one and sizes it to the application. */
    public void setScreen(Screen screen) {
        if (this.screen != null) {
            this.screen.hide();
        }
        this.screen = screen;
        screen.show();
        screen.resize(Gdx.app.getWidth(), Gdx.app.getHeight());
    }
}
