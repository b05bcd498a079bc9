// Stand-in for libGDX's AndroidFileHandle (engine): an internal file read from the Android AssetManager.
package com.badlogic.gdx.backends.android;

import android.content.res.AssetManager;

import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import com.badlogic.gdx.Files;
import com.badlogic.gdx.files.FileHandle;

public class AndroidFileHandle extends FileHandle {
    public final AssetManager assets;

    public AndroidFileHandle(AssetManager assets, String path, Files.FileType type) {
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
    public FileHandle parent() {
        int slash = path.lastIndexOf('/');
        return new AndroidFileHandle(assets, slash < 0 ? "" : path.substring(0, slash), type);
    }

    @Override
    public FileHandle child(String name) {
        return new AndroidFileHandle(assets, path.isEmpty() ? name : path + "/" + name, type);
    }

    @Override
    public boolean exists() {
        // Only files count here: libGDX also reports an internal asset directory as existing,
        // which this stub does not.
        try (InputStream in = assets.open(path)) {
            return true;
        } catch (IOException e) {
            return false;
        }
    }
}
