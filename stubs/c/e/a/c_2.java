// Stand-in for libGDX's Files (engine), written from the project's callers.
package c.e.a;

public interface c_2 {
    /** internal(path) */
    c.e.a.p.a_2 b(String path);

    /** FileType */
    enum a_2 {
        Internal
    }
}
