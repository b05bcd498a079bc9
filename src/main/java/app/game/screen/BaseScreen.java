package app.game.screen;

import c.e.a.q.p.j;
import com.badlogic.gdx.scenes.scene2d.Stage;

import java.util.Objects;

public abstract class BaseScreen extends c.e.a.d_2 {

    public c.e.a.w.n0.a_2 viewport;
    public Stage stage;
    public KeyHandler inputHandler;
    public static boolean dialogShown;
    public float width, height;
    public c.e.a.h_2 inputMultiplexer;
    public j spriteBatch;
    /**
     * Leaves the key handler as the only input processor; anything added earlier, such as a stage,
     * must be re-added afterwards.
     */
    public final void resetInput() {
        inputMultiplexer.a.clear();
        // Fails fast with a null handler rather than putting null into the multiplexer.
        Objects.requireNonNull(inputHandler, "processor cannot be null");
        inputMultiplexer.a.c(inputHandler);
    }
}
