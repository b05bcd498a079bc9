// Stand-in for libGDX's SpriteBatch (engine): counts vertices and flushes, draws nothing.
package c.e.a.q.p;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.graphics.glutils.ShaderProgram;
import com.badlogic.gdx.math.Matrix4;

public class j implements Batch {
    /** drawing */
    public boolean e;
    /** projection matrix */
    public final Matrix4 q = new Matrix4();
    /** render calls since begin */
    public int A;
    /** shader */
    public final ShaderProgram w = new ShaderProgram();
    /** pending vertex floats */
    public int c_4;
    /** last texture */
    public c.e.a.q.j d;

    /** Vertex colours matter only to rendering. */
    @Override
    public void setColor(float r, float g, float b, float a) {
    }

    @Override
    public void setColor(Color tint) {
    }

    @Override
    public void draw(TextureRegion region, float x, float y, float width, float height) {
        draw(region, x, y, 0, 0, width, height, 1, 1, 0);
    }

    @Override
    public void draw(TextureRegion region, float x, float y, float originX, float originY, float width,
            float height, float scaleX, float scaleY, float rotation) {
        if (region.a != d) {
            m();
            d = region.a;
        }
        c_4 += 20;
    }

    /** flush: one render call for the pending vertices */
    public void m() {
        if (c_4 > 0) {
            A++;
            c_4 = 0;
        }
    }

    /** setupMatrices: there is no shader to give them to */
    public void t() {
    }
}
