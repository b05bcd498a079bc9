/*
 * Group that holds the card actors and reports which card lies under a stage point. Only its
 * children receive touches. findCardAt reuses the touchPoint vector for each lookup.
 */
package c.f.c.spider;

import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.Touchable;

public class CardGroup extends Group {

    public final Vector2 touchPoint;

    public CardGroup(float width, float height)
    {
        setName("cardGroup");
        touchPoint = new Vector2();
        setTouchable(Touchable.childrenOnly);
        setSize(width, height);
    }

    public Card findCardAt(float x, float y)
    {
        touchPoint.set(x, y);
        stageToLocalCoordinates(touchPoint);
        Actor hitActor = hit(touchPoint.x, touchPoint.y, true);
        if (hitActor == null) return null;
        // The cast throws ClassCastException if the hit child is not a Card.
        return (Card) hitActor;
    }
}
