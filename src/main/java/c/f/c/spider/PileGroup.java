/*
 * Group of pile actors that hit-tests a stage point and returns the Pile under it. Only its
 * children receive touches, and touchPoint is reused for each lookup.
 */
package c.f.c.spider;

import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.Touchable;

public class PileGroup extends Group {
    public final Vector2 touchPoint;

    public PileGroup(float width, float height)
    {
        touchPoint = new Vector2();
        setTouchable(Touchable.childrenOnly);
        setSize(width, height);
    }

    public Pile findPileAt(float x, float y)
    {
        touchPoint.set(x, y);
        stageToLocalCoordinates(touchPoint);
        Actor hitActor = hit(touchPoint.x, touchPoint.y, true);
        if (hitActor == null) return null;
        // The cast throws ClassCastException if the hit child is not a Pile.
        return (Pile) hitActor;
    }
}
