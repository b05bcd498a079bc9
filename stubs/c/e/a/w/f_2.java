// Stand-in for libGDX's Disposable (engine), written from the project's callers.
package c.e.a.w;

public interface f_2 {
    /** dispose */
    void b();
}
