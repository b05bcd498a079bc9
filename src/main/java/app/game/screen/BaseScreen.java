/*
 * Holds the viewport, stage, batch, input multiplexer and world size that screens share.
 * resetInput() leaves the key handler as the multiplexer's only processor, so both must be set
 * first.
 */
package app.game.screen;

import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.Game;
import com.badlogic.gdx.InputMultiplexer;
import com.badlogic.gdx.utils.viewport.Viewport;

import java.util.Objects;

public abstract class BaseScreen extends Game {

    public Viewport viewport;
    public Stage stage;
    public KeyHandler inputHandler;
    /**
     * Static and shared by every instance; while it is true, KeyHandler ignores back presses.
     */
    public static boolean dialogShown;
    public float width, height;
    public InputMultiplexer inputMultiplexer;
    public SpriteBatch spriteBatch;
    public final void resetInput() {
        inputMultiplexer.processors.clear();
        Objects.requireNonNull(inputHandler, "processor cannot be null");
        inputMultiplexer.processors.add(inputHandler);
    }
}
