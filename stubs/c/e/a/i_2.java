// Stand-in for libGDX's InputProcessor (engine), written from the project's callers.
package c.e.a;

public interface i_2 {
    boolean s(int keycode);

    boolean t(int keycode);

    boolean i(char character);

    boolean d(int screenX, int screenY, int pointer, int button);

    boolean g(int screenX, int screenY, int pointer, int button);

    boolean m(int screenX, int screenY, int pointer);

    boolean f(int screenX, int screenY);

    boolean n(int amount);
}
