// Stand-in for libGDX's GLTexture (engine); no GL upload, it keeps the size.
package c.e.a.q;

public abstract class e_2 {
    public int width;
    public int height;

    /** setFilter: filtering matters only to rendering */
    public void f(j.a_2 min, j.a_2 mag) {
    }
}
