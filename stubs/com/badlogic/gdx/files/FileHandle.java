// Stand-in for libGDX's FileHandle (engine), written from the project's callers.
package com.badlogic.gdx.files;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import com.badlogic.gdx.Files;

public abstract class FileHandle {
    /** Path relative to the assets root, "" for the root itself. */
    public final String path;
    public final Files.FileType type;

    protected FileHandle(String path, Files.FileType type) {
        this.path = path;
        this.type = type;
    }

    public abstract InputStream read();

    public abstract FileHandle parent();

    public abstract FileHandle child(String name);

    public abstract boolean exists();

    public FileHandle sibling(String name) {
        // The root gets no error here; libGDX throws on a sibling of the root.
        return parent().child(name);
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
