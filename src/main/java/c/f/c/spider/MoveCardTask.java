/*
 * Ends a card's return animation: it puts the card back into its pile and cardArea, marks it idle,
 * and reopens input once Card.allSettled() holds.
 */
package c.f.c.spider;

public class MoveCardTask implements Runnable {
    public final Board board;
    public final Card card;

    public MoveCardTask(Board board, Card card) {
        this.board = board;
        this.card = card;
    }

    @Override
    public void run() {
        card.pile.addCard(card);
        card.idle = true;

        board.cardArea.addActor(card);
        if (Card.allSettled())
            Board.inputEnabled = true;
    }
}
