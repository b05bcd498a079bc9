/*
 * Ends a deal animation from the deck: it sets the card's zone to BOARD, adds it to the target
 * pile, marks it idle, and reopens input once Card.allSettled() holds.
 */
package c.f.c.spider;

public class RestoreCardTask implements Runnable {
    public final Card card;
    public final Pile pile;

    public RestoreCardTask(Board board, Card card, Pile restPile) {
        this.card = card;
        this.pile = restPile;
    }

    @Override
    public void run() {
        card.zone = Zone.BOARD;
        pile.addCard(card);
        card.idle = true;
        if (Card.allSettled())
            Board.inputEnabled = true;
    }
}
