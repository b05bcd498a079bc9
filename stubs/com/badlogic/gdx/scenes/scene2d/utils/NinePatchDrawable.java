// Stand-in for libGDX's NinePatchDrawable (engine): as large as the patch's region.
package com.badlogic.gdx.scenes.scene2d.utils;

import com.badlogic.gdx.graphics.g2d.NinePatch;

public class NinePatchDrawable extends TextureRegionDrawable {
    public NinePatchDrawable(NinePatch patch) {
        super(patch.region);
    }
}
