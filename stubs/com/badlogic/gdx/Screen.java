// Stand-in for libGDX's Screen (engine), shaped after the project's SceneView, which implements it.
package com.badlogic.gdx;

public interface Screen {
    void show();

    /**
     * libGDX's Screen has render(float delta) and no onBackPressed.
     */
    void render();

    void pause();

    void resume();

    void resize(int width, int height);

    void onBackPressed();

    void hide();

    void dispose();
}
