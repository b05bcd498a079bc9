// Stand-in for libGDX's AndroidFiles (engine): internal files come from the Android AssetManager.
package com.badlogic.gdx.backends.android;

import android.content.res.AssetManager;
import com.badlogic.gdx.Files;
import com.badlogic.gdx.files.FileHandle;

public class AndroidFiles implements Files {
    public final AssetManager assets;

    public AndroidFiles(AssetManager assets) {
        this.assets = assets;
    }

    @Override
    public FileHandle internal(String path) {
        return new AndroidFileHandle(assets, path, Files.FileType.Internal);
    }
}
