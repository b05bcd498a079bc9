// Stand-in for libGDX's Texture (engine): reads the image size from the file, uploads nothing.
package c.e.a.q;

import android.graphics.BitmapFactory;

import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.util.ArrayList;
import java.util.List;

public class j extends e_2 implements c.e.a.w.f_2 {
    /** Live textures (libGDX's managed textures). */
    public static final List<j> r = new ArrayList<>();

    public j(c.e.a.p.a_2 file, Format format, boolean useMipMaps) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        try (InputStream in = file.read()) {
            BitmapFactory.decodeStream(in, null, options);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        width = options.outWidth;
        height = options.outHeight;
        r.add(this);
    }

    /** A texture not backed by a file (e.g. a font page). */
    public j(int width, int height) {
        this.width = width;
        this.height = height;
        r.add(this);
    }

    @Override
    public void b() {
        r.remove(this);
    }

    /** TextureFilter */
    public enum a_2 {
        Linear
    }

    /** Pixmap.Format; callers pass null */
    public enum Format {
    }
}
