// Stand-in for libGDX's AssetManager (engine): loads one queued atlas, skin or sound per update().
package com.badlogic.gdx.assets;

import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.files.FileHandle;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.utils.Disposable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Stack;

public class AssetManager implements Disposable {
    /** tasks in progress: none between update calls, as each asset loads within one */
    public final Stack<AssetDescriptor<?>> tasks = new Stack<>();
    public int loaded;
    public int toLoad;
    /** Likewise always 0 between update calls */
    public int peakTasks;
    private final List<AssetDescriptor<?>> queue = new ArrayList<>();
    private final Map<String, Object> assets = new HashMap<>();

    public synchronized void load(AssetDescriptor<?> descriptor) {
        if (queue.isEmpty()) {
            loaded = 0;
            toLoad = 0;
        }
        toLoad++;
        queue.add(descriptor);
    }

    /** Loads the next queued asset; true once nothing is left */
    public synchronized boolean update() {
        if (queue.isEmpty()) {
            return true;
        }
        // Each call loads one whole asset on the calling thread and returns, unlike libGDX's
        // AssetManager, which loads asynchronously over several update calls.
        AssetDescriptor<?> descriptor = queue.remove(0);
        assets.put(descriptor.fileName, loadAsset(descriptor));
        loaded++;
        return queue.isEmpty();
    }

    private static Object loadAsset(AssetDescriptor<?> descriptor) {
        FileHandle file = descriptor.file != null ? descriptor.file : Gdx.files.internal(descriptor.fileName);
        if (descriptor.type == TextureAtlas.class) {
            return new TextureAtlas(new TextureAtlas.TextureAtlasData(file, file.parent(), false));
        } else if (descriptor.type == Skin.class) {
            FileHandle atlasFile = file.sibling(file.nameWithoutExtension() + ".atlas");
            return new Skin(file, new TextureAtlas(new TextureAtlas.TextureAtlasData(atlasFile, atlasFile.parent(), false)));
        } else if (descriptor.type == Sound.class) {
            return new Sound(file);
        }
        throw new IllegalArgumentException("No loader for type: " + descriptor.type.getName());
    }

    public synchronized <T> T get(AssetDescriptor<T> descriptor) {
        Object asset = assets.get(descriptor.fileName);
        if (asset == null) {
            // libGDX throws a GdxRuntimeException for an asset that is not loaded; this stub
            // throws IllegalStateException.
            throw new IllegalStateException("Asset not loaded: " + descriptor.fileName);
        }
        return descriptor.type.cast(asset);
    }

    @Override
    public synchronized void dispose() {
        for (Object asset : assets.values()) {
            ((Disposable) asset).dispose();
        }
        assets.clear();
        queue.clear();
    }
}
