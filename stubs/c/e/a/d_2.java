// Stand-in for libGDX's Game (engine): an ApplicationListener that forwards to its current Screen.
package c.e.a;

import com.badlogic.gdx.ApplicationListener;
import com.badlogic.gdx.Screen;

public class d_2 implements ApplicationListener {
    /** screen */
    public Screen a;

    @Override
    public void create() {
    }

    /** The first resize comes before the first screen. */
    @Override
    public void resize(int width, int height) {
        if (a != null) {
            a.resize(width, height);
        }
    }

    @Override
    public void render() {
        a.render();
    }

    @Override
    public void pause() {
        a.pause();
    }

    @Override
    public void resume() {
        a.resume();
    }

    @Override
    public void dispose() {
    }

    /** setScreen: hides the old screen, shows the new one and sizes it to the application. */
    public void a(Screen screen) {
        if (a != null) {
            a.createUi();
        }
        a = screen;
        screen.show();
        screen.resize(c.d.c.a_2.a.getWidth(), c.d.c.a_2.a.getHeight());
    }

    public void setScreen(Screen screen) {
        a(screen);
    }
}
