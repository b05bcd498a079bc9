// Stand-in for libGDX's InputMultiplexer (engine): a holds the processors, asked in order until one handles.
package c.e.a;

import com.badlogic.gdx.utils.SnapshotArray;

public class h_2 implements i_2 {
    public final SnapshotArray<i_2> a = new SnapshotArray<>();

    public h_2(i_2... processors) {
        for (i_2 processor : processors) {
            a.c(processor);
        }
    }

    private boolean any(java.util.function.Predicate<i_2> call) {
        for (Object processor : a.snapshot()) {
            if (call.test((i_2) processor)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean s(int keycode) {
        return any(p -> p.s(keycode));
    }

    @Override
    public boolean t(int keycode) {
        return any(p -> p.t(keycode));
    }

    @Override
    public boolean i(char character) {
        return any(p -> p.i(character));
    }

    @Override
    public boolean d(int x, int y, int pointer, int button) {
        return any(p -> p.d(x, y, pointer, button));
    }

    @Override
    public boolean g(int x, int y, int pointer, int button) {
        return any(p -> p.g(x, y, pointer, button));
    }

    @Override
    public boolean m(int x, int y, int pointer) {
        return any(p -> p.m(x, y, pointer));
    }

    @Override
    public boolean f(int x, int y) {
        return any(p -> p.f(x, y));
    }

    @Override
    public boolean n(int amount) {
        return any(p -> p.n(amount));
    }
}
