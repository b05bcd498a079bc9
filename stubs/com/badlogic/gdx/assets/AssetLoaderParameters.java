// Stand-in for libGDX's AssetLoaderParameters (engine); the project only ever passes null.
package com.badlogic.gdx.assets;

public class AssetLoaderParameters<T> {
}
