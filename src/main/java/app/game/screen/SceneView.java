package app.game.screen;

import android.opengl.GLES20;

import c.e.a.q.g_2;
import c.e.a.q.r.n;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.Touchable;

import com.badlogic.gdx.math.Matrix4;
import com.badlogic.gdx.scenes.scene2d.ui.Table;

import java.util.Objects;

/**
 * Base for a panel drawn inside the screen's shared stage; each view owns one group actor that it
 * adds to that stage.
 */
public abstract class SceneView<T extends BaseScreen> implements com.badlogic.gdx.Screen {
    public final Group stage;
    public final T screen;

    public SceneView(T screen) {
        super();
        this.screen = screen;
        stage = new Group();
        stage.setSize(screen.width,screen.height);
        // Only children take touches, so the full-screen group never blocks input to actors behind
        // it.
        stage.setTouchable(Touchable.childrenOnly);
        screen.stage.d.addActor(stage);
    }

    public void render() {
        GLES20.glClearColor(0.0f, 0.0f, 0.0f, 1);
        // 16384 is the colour buffer bit, so only colour is cleared each frame.
        GLES20.glClear(16384);
        // Draws the stage; in debug mode it also outlines the actor under the pointer.
        Stage uiStage = screen.stage;
        g_2 camera = uiStage.a.a;
        // The camera is updated before its combined matrix is copied into the batch's projection.
        camera.b();
        if (uiStage.d.isVisible()) {
            com.badlogic.gdx.graphics.g2d.Batch batch = uiStage.b;
            Matrix4 combined = camera.f;
            c.e.a.q.p.j spriteBatch = (c.e.a.q.p.j) batch;
            // If a batch is already drawing, it is flushed, given the new projection, and its
            // shader is rebound.
            if (spriteBatch.e) {
                spriteBatch.m();
            }
            spriteBatch.q.c(combined);
            if (spriteBatch.e) {
                spriteBatch.t();
            }
            if (spriteBatch.e) {
                throw new IllegalStateException("SpriteBatch.end must be called before begin.");
            }
            // The per-frame counter is reset before drawing starts; depth writes are turned off
            // while drawing and restored afterwards.
            spriteBatch.A = 0;
            GLES20.glDepthMask(false);
            spriteBatch.w.d();
            spriteBatch.t();
            spriteBatch.e = true;
            uiStage.d.draw(batch, 1.0F);
            if (!spriteBatch.e) {
                throw new IllegalStateException("SpriteBatch.begin must be called before end.");
            }
            // Pending sprites are flushed before the flag is cleared, or the last batch would
            // never be drawn.
            if (spriteBatch.c_4 > 0) {
                spriteBatch.m();
            }
            spriteBatch.d = null;
            spriteBatch.e = false;
            GLES20.glDepthMask(true);
            // 3042 is the blending capability, disabled after the batch and enabled again only for
            // debug shapes.
            GLES20.glDisable(3042);
            spriteBatch.w.s();
            // Debug drawing runs only when the stage's debug switch is on; the shape renderer is
            // created lazily with auto shape type.
            if (Stage.D) {
                if (uiStage.A == null) {
                    uiStage.A = new n();
                    uiStage.A.r = true;
                }
                Table.Debug debug = uiStage.B;
                Table.Debug none = Table.Debug.none;
                if (debug != none) {
                    Vector2 stageCoords = uiStage.e;
                    c.e.a.o.a.l input = (c.e.a.o.a.l) c.d.c.a_2.d;
                    int pointerX;
                    // Pointer 0 coordinates are read while locked on the input object, which
                    // another thread may update.
                    synchronized (input) {
                        pointerX = input.f[0];
                    }
                    float x = pointerX;
                    c.e.a.o.a.l input2 = (c.e.a.o.a.l) c.d.c.a_2.d;
                    int pointerY;
                    synchronized (input2) {
                        pointerY = input2.q[0];
                    }
                    stageCoords.a = x;
                    stageCoords.b = pointerY;
                    uiStage.C(stageCoords);
                    Vector2 coords = uiStage.e;
                    // When no actor is under the pointer the method returns early, so debug lines
                    // are not drawn this frame.
                    com.badlogic.gdx.scenes.scene2d.Actor actor = uiStage.z(coords.a, coords.b, true);
                    if (actor == null) {
                        return;
                    }
                    if (uiStage.B == none) {
                        actor.setDebug(true);
                    } else {
                        // Walks up the parents to the nearest Table; if there is none, nothing is
                        // outlined.
                        for (; actor != null && !(actor instanceof Table); actor = actor.parent) {}
                        if (actor == null) {
                            return;
                        }
                        ((Table) actor).debug(uiStage.B);
                    }
                    uiStage.x(uiStage.d, actor);
                }
                GLES20.glEnable(3042);
                n renderer = uiStage.A;
                Matrix4 projection = uiStage.a.a.f;
                renderer.c_4.c(projection);
                renderer.b = true;
                n shapes = uiStage.A;
                // Begin with a shape type requires auto shape type, which is set when the renderer
                // is created.
                if (!shapes.r) {
                    throw new IllegalStateException("autoShapeType must be true to use this method.");
                }
                shapes.d(n.a_2.Line);
                uiStage.d.drawDebug(uiStage.A);
                uiStage.A.g();
                GLES20.glDisable(3042);
            }
        }
    }

    public void pause() {
    }

    public void resume() {

    }
    public void show(){
        final Stage stage=screen.stage;
        // Adds the stage as a processor only if it is not already present, so showing a view twice
        // never registers it twice.
        if(!screen.inputMultiplexer.a.j(stage, true)){
            Objects.requireNonNull(stage, "processor cannot be null");
            screen.inputMultiplexer.a.c(stage);
        }
        this.stage.setVisible(true);
    }
    public void onCreate(){
    }
    public void onUpdate(){
    }
    public abstract void onDispose();
    public abstract void createUi();
    public abstract void resize(int width,int height);
    public abstract void updateState();
}
