// Stand-in for libGDX's Files (engine), written from the project's callers.
package com.badlogic.gdx;

import com.badlogic.gdx.files.FileHandle;

public interface Files {
    FileHandle internal(String path);

    enum FileType {
        /**
         * Only Internal here. libGDX also has Classpath, External, Absolute and Local.
         */
        Internal
    }
}
