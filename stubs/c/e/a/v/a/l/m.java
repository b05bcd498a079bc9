// Stand-in for libGDX's SpriteDrawable (engine): h is the sprite, drawn with its own tint.
package c.e.a.v.a.l;

import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.scenes.scene2d.utils.Drawable;

public class m implements Drawable {
    public final c.e.a.q.p.i_2 h;

    public m(c.e.a.q.p.i_2 sprite) {
        h = sprite;
    }

    @Override
    public void draw(Batch batch, float x, float y, float width, float height) {
        h.draw(batch, x, y, width, height);
    }

    @Override
    public float getMinWidth() {
        return h.getRegionWidth();
    }

    @Override
    public float getMinHeight() {
        return h.getRegionHeight();
    }
}
