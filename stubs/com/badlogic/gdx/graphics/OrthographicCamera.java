// Stand-in for libGDX's OrthographicCamera (engine).
package com.badlogic.gdx.graphics;

public class OrthographicCamera extends Camera {
}
