// Stand-in for libGDX's AndroidFileHandle (engine): an internal file read from the Android AssetManager.
package c.e.a.o.a;

import android.content.res.AssetManager;

import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;

public class h_2 extends c.e.a.p.a_2 {
    public final AssetManager assets;

    public h_2(AssetManager assets, String path, c.e.a.c_2.a_2 type) {
        super(path, type);
        this.assets = assets;
    }

    @Override
    public InputStream read() {
        try {
            return assets.open(path);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    @Override
    public c.e.a.p.a_2 g() {
        int slash = path.lastIndexOf('/');
        return new h_2(assets, slash < 0 ? "" : path.substring(0, slash), type);
    }

    @Override
    public c.e.a.p.a_2 child(String name) {
        return new h_2(assets, path.isEmpty() ? name : path + "/" + name, type);
    }

    @Override
    public boolean exists() {
        try (InputStream in = assets.open(path)) {
            return true;
        } catch (IOException e) {
            return false;
        }
    }
}
