/*
 * Base for screens built as one Group inside the shared stage. The constructor sizes the group to
 * the world and attaches it to the stage root. show() makes the group visible and registers the
 * stage for input once. render() clears the frame and draws the whole stage root. It does the
 * SpriteBatch begin and end steps itself through the batch's fields, then draws Stage debug lines
 * when debugging is on.
 */
package app.game.screen;

import android.opengl.GLES20;

import com.badlogic.gdx.graphics.Camera;
import com.badlogic.gdx.graphics.glutils.ShapeRenderer;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.Touchable;

import com.badlogic.gdx.math.Matrix4;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.backends.android.AndroidInput;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;

import java.util.Objects;

public abstract class SceneView<T extends BaseScreen> implements com.badlogic.gdx.Screen {
    public final Group stage;
    public final T screen;

    public SceneView(T screen) {
        super();
        this.screen = screen;
        stage = new Group();
        stage.setSize(screen.width,screen.height);
        // With childrenOnly, the group never receives hits itself, but its children can.
        stage.setTouchable(Touchable.childrenOnly);
        // Every SceneView adds its group to the same root, so groups stay attached after a screen
        // changes; hiding is left to subclasses.
        screen.stage.root.addActor(stage);
    }

    public void render() {
        GLES20.glClearColor(0.0f, 0.0f, 0.0f, 1);
        // Only colour is cleared each frame.
        GLES20.glClear(GLES20.GL_COLOR_BUFFER_BIT);
        // Draws the stage; in debug mode it also outlines the actor under the pointer.
        Stage uiStage = screen.stage;
        Camera camera = uiStage.viewport.camera;
        camera.update();
        if (uiStage.root.isVisible()) {
            com.badlogic.gdx.graphics.g2d.Batch batch = uiStage.batch;
            Matrix4 combined = camera.combined;
            SpriteBatch spriteBatch = (SpriteBatch) batch;
            // As in setProjectionMatrix, pending sprites are flushed before the matrix changes.
            if (spriteBatch.drawing) {
                spriteBatch.flush();
            }
            spriteBatch.projectionMatrix.set(combined);
            if (spriteBatch.drawing) {
                spriteBatch.setupMatrices();
            }
            if (spriteBatch.drawing) {
                throw new IllegalStateException("SpriteBatch.end must be called before begin.");
            }
            // These steps stand in for begin(): reset the call counter, stop depth writes, bind
            // the shader and load the matrices.
            spriteBatch.renderCalls = 0;
            GLES20.glDepthMask(false);
            spriteBatch.shader.begin();
            spriteBatch.setupMatrices();
            spriteBatch.drawing = true;
            // The whole root is drawn, so every visible SceneView group appears, not only this
            // one.
            uiStage.root.draw(batch, 1.0F);
            if (!spriteBatch.drawing) {
                throw new IllegalStateException("SpriteBatch.begin must be called before end.");
            }
            // These steps stand in for end(): flush the remaining vertices, forget the texture and
            // restore depth writes.
            if (spriteBatch.idx > 0) {
                spriteBatch.flush();
            }
            spriteBatch.lastTexture = null;
            spriteBatch.drawing = false;
            GLES20.glDepthMask(true);
            // Blending is disabled after the batch and enabled again only for
            // debug shapes.
            GLES20.glDisable(GLES20.GL_BLEND);
            spriteBatch.shader.end();
            if (Stage.debug) {
                // The renderer is created lazily with autoShapeType on, which begin(ShapeType)
                // below requires.
                if (uiStage.debugShapes == null) {
                    uiStage.debugShapes = new ShapeRenderer();
                    uiStage.debugShapes.autoShapeType = true;
                }
                Table.Debug debug = uiStage.debugTableUnderMouse;
                Table.Debug none = Table.Debug.none;
                if (debug != none) {
                    Vector2 stageCoords = uiStage.tempCoords;
                    AndroidInput input = (AndroidInput) Gdx.input;
                    int pointerX;
                    // The touch arrays are read under the input object's lock because the input
                    // thread writes them.
                    synchronized (input) {
                        pointerX = input.touchX[0];
                    }
                    float x = pointerX;
                    int pointerY;
                    synchronized (input) {
                        pointerY = input.touchY[0];
                    }
                    stageCoords.x = x;
                    stageCoords.y = pointerY;
                    // Converts the first pointer's screen position into stage coordinates for the
                    // hit test.
                    uiStage.screenToStageCoordinates(stageCoords);
                    com.badlogic.gdx.scenes.scene2d.Actor actor = uiStage.hit(stageCoords.x, stageCoords.y, true);
                    // With no actor under the pointer, render() returns at once, so no debug lines
                    // are drawn this frame.
                    if (actor == null) {
                        return;
                    }
                    if (uiStage.debugTableUnderMouse == none) {
                        actor.setDebug(true);
                    } else {
                        // Walks up the parents to the nearest Table; if there is none, render()
                        // returns without drawing debug lines.
                        for (; actor != null && !(actor instanceof Table); actor = actor.parent) {}
                        if (actor == null) {
                            return;
                        }
                        ((Table) actor).debug(uiStage.debugTableUnderMouse);
                    }
                    // Turns off debug on every actor except the one chosen above.
                    uiStage.disableDebug(uiStage.root, actor);
                }
                GLES20.glEnable(GLES20.GL_BLEND);
                ShapeRenderer renderer = uiStage.debugShapes;
                Matrix4 projection = uiStage.viewport.camera.combined;
                renderer.projectionMatrix.set(projection);
                renderer.matrixDirty = true;
                if (!renderer.autoShapeType) {
                    throw new IllegalStateException("autoShapeType must be true to use this method.");
                }
                renderer.begin(ShapeRenderer.ShapeType.Line);
                uiStage.root.drawDebug(uiStage.debugShapes);
                uiStage.debugShapes.end();
                GLES20.glDisable(GLES20.GL_BLEND);
            }
        }
    }

    public void pause() {
    }

    public void resume() {

    }
    /**
     * The identity check (true) keeps the stage from being added twice when show() runs again; the
     * stage sits after the key handler in the multiplexer.
     */
    public void show(){
        final Stage stage=screen.stage;
        if(!screen.inputMultiplexer.processors.contains(stage, true)){
            Objects.requireNonNull(stage, "processor cannot be null");
            screen.inputMultiplexer.processors.add(stage);
        }
        this.stage.setVisible(true);
    }
    public void onBackPressed(){
    }
    public void onUpdate(){
    }
    public abstract void dispose();
    public abstract void hide();
    public abstract void resize(int width,int height);
    public abstract void updateState();
}
