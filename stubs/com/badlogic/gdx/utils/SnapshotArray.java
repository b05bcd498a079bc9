// Stand-in for libGDX's SnapshotArray (engine): the type of Group children and multiplexer processors.
package com.badlogic.gdx.utils;

/**
 * A plain Array, without libGDX's begin/end snapshots.
 */
public class SnapshotArray<T> extends Array<T> {
}
