// Stand-in for libGDX's Files (engine), written from the project's callers.
package com.badlogic.gdx;

import com.badlogic.gdx.files.FileHandle;

public interface Files {
    /** internal(path) */
    FileHandle internal(String path);

    /** FileType */
    enum FileType {
        Internal
    }
}
