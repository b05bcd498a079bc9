/*
 * Draws a five-star rating control: a background image sized to the group, with five star images
 * laid out in an arc. Each star starts fully transparent. Touch-down and drag events hit-test the
 * touch point, and landing on a star sets rating to its index plus one and makes that star and
 * every star before it opaque. rating stays 0 until a star is touched, and RatingDialog reads that
 * 0 as no choice.
 */
package app.feedback;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import app.game.AdsController;

import com.badlogic.gdx.utils.Align;

import java.util.LinkedList;

public class StarRatingWidget extends Group {

  public final LinkedList<StarImage> stars = new LinkedList<>();
  public int rating;

  public StarRatingWidget(AdsController game, float width) {
    this.rating = 0;
    setSize(width, 164);

    Actor bg = new Image(game.resources.atlas.findRegion("five_star"));
    bg.setSize(getWidth(), getHeight());
    addActor(bg);
    for (int i = 0; i < 5; i++) {
      // Slot i becomes starIndex, so slot 0 is the leftmost star and stands for a one-star rating.
      stars.add(new StarImage(game.resources.atlas.findRegion("star"), i));
      StarImage star = stars.get(i);
      float w = getWidth();
      float h = getHeight();
      // Stars are laid out in an arc, the middle one largest and highest
      switch (i) {
        case 0:
          star.setScale(0.95f);
          // Positions are centres. With the width of 600 that RatingDialog passes, this is x = 300
          // − 246 = 54 and y = 164 × 0.33 ≈ 54.
          star.setPosition(0.5f * w - w * 0.41f, h * 0.33f, Align.center);
          break;
        case 1:
          star.setScale(1.05f);
          star.setPosition(0.5f * w - w * 0.215f, h * 0.42f, Align.center);
          break;
        case 2:
          star.setScale(1.25f);
          star.setPosition(w * 0.5f, h * 0.58f, Align.center);
          break;
        case 3:
          star.setScale(1.05f);
          star.setPosition(w * 0.2175f + 0.5f * w, h * 0.42f, Align.center);
          break;
        case 4:
          star.setScale(0.95f);
          star.setPosition(w * 0.41f + 0.5f * w, h * 0.33f, Align.center);
          break;
      }
      star.getColor().a = 0;
      addActor(star);
    }

    addListener(
        new InputListener() {
          @Override
          public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
            updateRating(x, y);
            // Returning true claims the touch, which is what lets touchDragged keep reaching this
            // listener during a drag.
            return true;
          }

          @Override
          public void touchDragged(InputEvent event, float x, float y, int pointer) {
            updateRating(x, y);
            super.touchDragged(event, x, y, pointer);
          }
        });
  }

  public void updateRating(float x, float y) {
    // The stars are added after the background, so a touch on a star finds the star first. Stars
    // are hit even while transparent, and a hit on the background is ignored.
    Actor hit = hit(x, y, true);
    if (hit instanceof StarImage) {
      int starIndex = ((StarImage) hit).starIndex;
      // Touching the already selected star changes nothing.
      if (rating != starIndex + 1) {
        // Show every star up to and including the touched one
        for (int i = 0; i < stars.size(); i++) {
          stars.get(i).getColor().a = i <= starIndex ? 1f : 0f;
        }
        rating = starIndex + 1;
      }
    }
  }
}
