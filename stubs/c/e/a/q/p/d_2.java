// Stand-in for libGDX's NinePatch (engine): one region with its split widths and a tint.
package c.e.a.q.p;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;

public class d_2 {
    public final TextureRegion region;
    public final int left;
    public final int right;
    public final int top;
    public final int bottom;
    /** color */
    public final Color s = new Color(1, 1, 1, 1);

    public d_2(TextureRegion region, int left, int right, int top, int bottom) {
        this.region = region;
        this.left = left;
        this.right = right;
        this.top = top;
        this.bottom = bottom;
    }

    public float getTotalWidth() {
        return region.getRegionWidth();
    }

    public float getTotalHeight() {
        return region.getRegionHeight();
    }

    public void draw(Batch batch, float x, float y, float width, float height) {
        Color old = new Color(batch.getColor());
        batch.setColor(s.r * old.r, s.g * old.g, s.b * old.b, s.d * old.d);
        batch.draw(region, x, y, width, height);
        batch.setColor(old);
    }
}
