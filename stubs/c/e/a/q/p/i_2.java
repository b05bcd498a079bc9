// Stand-in for libGDX's Sprite (engine): a region with its own tint.
package c.e.a.q.p;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;

public class i_2 extends TextureRegion {
    public final Color color = new Color(1, 1, 1, 1);

    public i_2(TextureRegion region) {
        super(region);
    }

    public i_2(c.e.a.q.j texture) {
        super(texture);
    }

    public Color getColor() {
        return color;
    }

    /** setColor */
    public void l(Color tint) {
        color.e(tint);
    }

    public void draw(Batch batch, float x, float y, float width, float height) {
        Color old = new Color(batch.getColor());
        batch.setColor(color.r * old.r, color.g * old.g, color.b * old.b, color.d * old.d);
        batch.draw(this, x, y, width, height);
        batch.setColor(old);
    }
}
