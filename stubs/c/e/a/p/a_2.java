// Stand-in for libGDX's FileHandle (engine), written from the project's callers.
package c.e.a.p;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;

public abstract class a_2 {
    /** Path relative to the assets root, "" for the root itself. */
    public final String path;
    public final c.e.a.c_2.a_2 type;

    protected a_2(String path, c.e.a.c_2.a_2 type) {
        this.path = path;
        this.type = type;
    }

    public abstract InputStream read();

    /** parent */
    public abstract a_2 g();

    public abstract a_2 child(String name);

    public abstract boolean exists();

    public a_2 sibling(String name) {
        return g().child(name);
    }

    public String name() {
        return path.substring(path.lastIndexOf('/') + 1);
    }

    public String nameWithoutExtension() {
        String name = name();
        int dot = name.lastIndexOf('.');
        return dot < 0 ? name : name.substring(0, dot);
    }

    public String readString(String charset) {
        try (InputStream in = read()) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            in.transferTo(out);
            return out.toString(charset);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
