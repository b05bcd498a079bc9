/*
 * A pile is an Image backed by a Stack of Cards. The static cardWidth, cardHeight and piles list
 * are shared with Card. addCard sizes each card to the pile, and on board piles it fans the cards
 * downward by 17.5% of cardHeight per card already present.
 */
package c.f.c.spider;

import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.ui.Image;

import java.util.ArrayList;
import java.util.Stack;

public class Pile extends Image {

    public static float        cardWidth;
    public static float        cardHeight;
    public static PileGroup    pileGroup;
    public static ArrayList<Pile> piles;
    public final Stack<Card>   cards = new Stack<Card>();
    public        Zone         zone;
    public        int          index;


    public Pile(TextureRegion region)
    {
        super(region);
    }


    public void addCard(Card card)
    {
        card.setSize(getWidth(), getHeight());

        // Uses the card's zone, which callers set before adding it, not this pile's zone.
        if (card.isOnBoard())
            card.setPosition(getX(), cardTopY());
        else
            card.setPosition(getX(), getY());

        card.pile = this;
        cards.add(card);
    }

    /**
     * Measured before the push, so the first card sits at getY(); with 2 cards and cardHeight 100
     * the next one goes at getY() - 35.
     */
    public float cardTopY()
    {
        return getY() - cards.size() * cardHeight * 0.175f;
    }

    public boolean isBoard()
    {
        return zone == Zone.BOARD;
    }

    @Override
    public String toString()
    {
        return "Cube is" + index + "And Loc" + zone;
    }
}
