// Stand-in for libGDX's NinePatch (engine): its region and a tint (s); the splits matter only to rendering.
package c.e.a.q.p;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.TextureRegion;

public class d_2 {
    public final TextureRegion region;
    /** color */
    public final Color s = new Color(1, 1, 1, 1);

    public d_2(TextureRegion region) {
        this.region = region;
    }
}
