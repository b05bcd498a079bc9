// Stand-in for libGDX's Sprite (engine): a region with its own tint.
package c.e.a.q.p;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.TextureRegion;

public class i_2 extends TextureRegion {
    public final Color color = new Color(1, 1, 1, 1);

    public i_2(TextureRegion region) {
        super(region);
    }

    public Color getColor() {
        return color;
    }

    /** setColor */
    public void l(Color tint) {
        color.e(tint);
    }
}
