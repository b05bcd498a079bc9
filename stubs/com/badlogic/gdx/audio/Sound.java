// Stand-in for libGDX's Sound (engine), over Android's SoundPool; every play is recorded in `played`.
package com.badlogic.gdx.audio;

import com.badlogic.gdx.backends.android.AndroidApplication;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.files.FileHandle;
import com.badlogic.gdx.utils.Disposable;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.util.ArrayList;
import java.util.List;

public class Sound implements Disposable {
    /** Paths of the sounds played, in order (read by tests). */
    public static final List<String> played = new ArrayList<>();
    public final String path;
    private final AndroidApplication app;
    private final int soundId;

    public Sound(FileHandle file) {
        path = file.path;
        app = (AndroidApplication) Gdx.app;
        // SoundPool loads by path, so the asset is copied out to the cache directory first.
        File copy = new File(app.getCacheDir(), path);
        copy.getParentFile().mkdirs();
        try (InputStream in = file.read(); OutputStream out = new FileOutputStream(copy)) {
            in.transferTo(out);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        soundId = app.soundPool.load(copy.getPath(), 1);
    }

    public long play() {
        played.add(path);
        // Returns SoundPool's stream id, 0 on failure, where libGDX returns -1.
        return app.soundPool.play(soundId, 1, 1, 1, 0, 1);
    }

    @Override
    public void dispose() {
        app.soundPool.unload(soundId);
    }
}
