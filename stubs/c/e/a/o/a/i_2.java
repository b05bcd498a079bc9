// Stand-in for libGDX's AndroidFiles (engine): internal files come from the Android AssetManager.
package c.e.a.o.a;

import android.content.res.AssetManager;

public class i_2 implements c.e.a.c_2 {
    public final AssetManager c_4;

    public i_2(AssetManager assets) {
        c_4 = assets;
    }

    @Override
    public c.e.a.p.a_2 b(String path) {
        return new h_2(c_4, path, c.e.a.c_2.a_2.Internal);
    }
}
