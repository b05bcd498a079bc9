// Stand-in for libGDX's GLTexture (engine); no GL upload, it keeps size and filters.
package c.e.a.q;

public abstract class e_2 {
    public int width;
    public int height;
    public j.a_2 minFilter = j.a_2.Nearest;
    public j.a_2 magFilter = j.a_2.Nearest;

    /** setFilter */
    public void f(j.a_2 min, j.a_2 mag) {
        minFilter = min;
        magFilter = mag;
    }
}
