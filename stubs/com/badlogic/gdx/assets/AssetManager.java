// Stand-in for libGDX's AssetManager (engine): loads one queued atlas, skin or sound per update().
package com.badlogic.gdx.assets;

import c.e.a.m.a_2;

import com.badlogic.gdx.scenes.scene2d.ui.Skin;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Stack;

public class AssetManager implements c.e.a.w.f_2 {
    /** tasks in progress: none between update calls, as each asset loads within one */
    public final Stack<a_2<?>> r = new Stack<>();
    /** loaded */
    public int s;
    /** toLoad */
    public int t;
    /** peakTasks: likewise always 0 between update calls */
    public int u;
    private final List<a_2<?>> queue = new ArrayList<>();
    private final Map<String, Object> assets = new HashMap<>();

    /** load */
    public synchronized void y(a_2<?> descriptor) {
        if (queue.isEmpty()) {
            s = 0;
            t = 0;
        }
        t++;
        queue.add(descriptor);
    }

    /** update: loads the next queued asset; true once nothing is left */
    public synchronized boolean E() {
        if (queue.isEmpty()) {
            return true;
        }
        a_2<?> descriptor = queue.remove(0);
        assets.put(descriptor.fileName, load(descriptor));
        s++;
        return queue.isEmpty();
    }

    private static Object load(a_2<?> descriptor) {
        c.e.a.p.a_2 file = descriptor.file != null ? descriptor.file : c.d.c.a_2.e.b(descriptor.fileName);
        if (descriptor.type == c.e.a.q.p.k.class) {
            return new c.e.a.q.p.k(new c.e.a.q.p.k.d_2(file, file.g(), false));
        } else if (descriptor.type == Skin.class) {
            c.e.a.p.a_2 atlasFile = file.sibling(file.nameWithoutExtension() + ".atlas");
            return new Skin(file, new c.e.a.q.p.k(new c.e.a.q.p.k.d_2(atlasFile, atlasFile.g(), false)));
        } else if (descriptor.type == c.e.a.n.b_2.class) {
            return new c.e.a.n.b_2(file);
        }
        throw new IllegalArgumentException("No loader for type: " + descriptor.type.getName());
    }

    /** get */
    public synchronized <T> T g(a_2<T> descriptor) {
        Object asset = assets.get(descriptor.fileName);
        if (asset == null) {
            throw new IllegalStateException("Asset not loaded: " + descriptor.fileName);
        }
        return descriptor.type.cast(asset);
    }

    /** dispose */
    @Override
    public synchronized void b() {
        for (Object asset : assets.values()) {
            ((c.e.a.w.f_2) asset).b();
        }
        assets.clear();
        queue.clear();
    }
}
