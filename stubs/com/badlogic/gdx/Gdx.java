// Stand-in for libGDX's Gdx statics (engine), written from the project's callers.
package com.badlogic.gdx;

public class Gdx {
    public static Application app;
    public static Input input;
    public static Files files;
    public static Net net;
}
