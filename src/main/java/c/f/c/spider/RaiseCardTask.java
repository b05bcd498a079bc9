/*
 * Raises a card to the front of its parent and closes board input.
 */
package c.f.c.spider;

public class RaiseCardTask implements Runnable {
    public final Card card;

    public RaiseCardTask(Board board, Card card) {
        this.card = card;
    }

    @Override
    public void run() {
        card.toFront();
        Board.inputEnabled = false;
    }
}
