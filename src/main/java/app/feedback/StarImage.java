package app.feedback;

import c.e.a.q.p.l;
import c.e.a.v.a.k.d_2;

import com.badlogic.gdx.utils.Align;

public class StarImage extends d_2 {
  /**
   * Position 0 to 4 in the arc; StarRatingWidget turns it into a rating of starIndex plus one.
   */
  public final int starIndex;

  public StarImage(l drawable, int starIndex) {
    super(drawable);
    setOrigin(Align.center);
    this.starIndex = starIndex;
  }
}
