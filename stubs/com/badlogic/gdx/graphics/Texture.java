// Stand-in for libGDX's Texture (engine): reads the image size from the file, uploads nothing.
package com.badlogic.gdx.graphics;

import android.graphics.BitmapFactory;

import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.util.ArrayList;
import java.util.List;
import com.badlogic.gdx.files.FileHandle;
import com.badlogic.gdx.utils.Disposable;

public class Texture extends GLTexture implements Disposable {
    /** Live textures (libGDX's managed textures). */
    public static final List<Texture> managedTextures = new ArrayList<>();

    public Texture(FileHandle file, Format format, boolean useMipMaps) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        try (InputStream in = file.read()) {
            BitmapFactory.decodeStream(in, null, options);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        // An undecodable image gives -1 here; libGDX throws when it cannot load the file.
        width = options.outWidth;
        height = options.outHeight;
        managedTextures.add(this);
    }

    /** A texture not backed by a file (e.g. a font page). */
    public Texture(int width, int height) {
        this.width = width;
        this.height = height;
        managedTextures.add(this);
    }

    @Override
    public void dispose() {
        managedTextures.remove(this);
    }

    public enum TextureFilter {
        Linear
    }

    /** Pixmap.Format; callers pass null */
    public enum Format {
    }
}
