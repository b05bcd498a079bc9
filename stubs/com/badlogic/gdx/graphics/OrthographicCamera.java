// Stand-in for libGDX's OrthographicCamera (engine).
package com.badlogic.gdx.graphics;

public class OrthographicCamera extends c.e.a.q.g_2 {
    @Override
    public void b() {
        f.setToOrtho2D(positionX - viewportWidth / 2, positionY - viewportHeight / 2, viewportWidth, viewportHeight);
    }
}
