// Stand-in for libGDX's NinePatchDrawable (engine): as large as the patch's region.
package c.e.a.v.a.l;

import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;

public class j extends TextureRegionDrawable {
    public j(c.e.a.q.p.d_2 patch) {
        super(patch.region);
    }
}
