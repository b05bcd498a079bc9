// Stand-in for libGDX's AssetDescriptor (engine), written from the project's callers.
package com.badlogic.gdx.assets;

import com.badlogic.gdx.files.FileHandle;

public class AssetDescriptor<T> {
    public final String fileName;
    public final Class<T> type;
    /** null until resolved through Gdx.files */
    public FileHandle file;

    public AssetDescriptor(String fileName, Class<T> type) {
        this.fileName = fileName;
        this.type = type;
    }

    /**
     * params is dropped here; libGDX's descriptor keeps it.
     */
    public AssetDescriptor(FileHandle file, Class<T> type, AssetLoaderParameters<T> params) {
        this(file.path, type);
        this.file = file;
    }
}
