/*
 * A star image that carries its zero-based slot in the row and scales about its centre, so a touch
 * can be turned into a rating.
 */
package app.feedback;

import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.ui.Image;

import com.badlogic.gdx.utils.Align;

public class StarImage extends Image {
  public final int starIndex;

  public StarImage(TextureRegion drawable, int starIndex) {
    super(drawable);
    setOrigin(Align.center);
    this.starIndex = starIndex;
  }
}
