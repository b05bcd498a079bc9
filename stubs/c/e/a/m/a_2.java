// Stand-in for libGDX's AssetDescriptor (engine), written from the project's callers.
package c.e.a.m;

import com.badlogic.gdx.assets.AssetLoaderParameters;

public class a_2<T> {
    public final String fileName;
    public final Class<T> type;
    /** null until resolved through Gdx.files */
    public c.e.a.p.a_2 file;

    public a_2(String fileName, Class<T> type) {
        this.fileName = fileName;
        this.type = type;
    }

    public a_2(c.e.a.p.a_2 file, Class<T> type, AssetLoaderParameters<T> params) {
        this(file.path, type);
        this.file = file;
    }
}
