/*
 * Horizontal bar drawn from a single region. It first paints the full width in the empty color,
 * then overlays the fill color over width times fraction.
 */
package c.f.c.spider;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Actor;

public class ProgressBar extends Actor {
    public final Color              emptyColor = Color.valueOf("#cccccc");
    public final Color              fillColor  = Color.valueOf("#009783");
    public final TextureRegion region;
    public        float      fraction;

    public ProgressBar(TextureRegion region)
    {
        this.region = region;
        fraction = 0;

        setSize(300, 5);
        setPosition(100, 100);
    }

    @Override
    public void draw(Batch batch, float parentAlpha)
    {
        super.draw(batch, parentAlpha);

        batch.setColor(this.emptyColor);
        batch.draw(region, getX(), getY(), getWidth(), getHeight());

        batch.setColor(this.fillColor);
        // With fraction 0.4 on the default width of 300, the fill is 120 wide. The batch keeps the
        // fill color after draw returns.
        batch.draw(region, getX(), getY(), (getWidth() * fraction), getHeight());
    }
}
