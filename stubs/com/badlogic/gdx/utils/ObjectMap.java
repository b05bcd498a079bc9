// Stand-in for libGDX's ObjectMap (engine), the type of Dialog.values.
package com.badlogic.gdx.utils;

import java.util.HashMap;

/**
 * Null keys are accepted here; libGDX ObjectMap throws on a null key.
 */
public class ObjectMap<K, V> extends HashMap<K, V> {
}
