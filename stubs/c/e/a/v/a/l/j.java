// Stand-in for libGDX's NinePatchDrawable (engine).
package c.e.a.v.a.l;

import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.scenes.scene2d.utils.Drawable;

public class j implements Drawable {
    public final c.e.a.q.p.d_2 patch;

    public j(c.e.a.q.p.d_2 patch) {
        this.patch = patch;
    }

    @Override
    public void draw(Batch batch, float x, float y, float width, float height) {
        patch.draw(batch, x, y, width, height);
    }

    @Override
    public float getMinWidth() {
        return patch.getTotalWidth();
    }

    @Override
    public float getMinHeight() {
        return patch.getTotalHeight();
    }
}
