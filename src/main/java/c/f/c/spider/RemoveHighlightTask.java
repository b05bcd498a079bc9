/*
 * Detaches the board's highlight overlay from whatever group holds it.
 */
package c.f.c.spider;

public class RemoveHighlightTask implements Runnable {
    public final Board board;

    public RemoveHighlightTask(Board board) {
        this.board = board;
    }

    @Override
    public void run() {
        board.highlight.remove();
    }
}
