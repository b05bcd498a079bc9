// Stand-in for libGDX's SpriteDrawable (engine): h is the sprite, which keeps its own tint.
package c.e.a.v.a.l;

import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;

public class m extends TextureRegionDrawable {
    public final c.e.a.q.p.i_2 h;

    public m(c.e.a.q.p.i_2 sprite) {
        super(sprite);
        h = sprite;
    }
}
