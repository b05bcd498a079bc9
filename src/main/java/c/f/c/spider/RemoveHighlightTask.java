package c.f.c.spider;

/**
 * Takes the highlight off the board; safe to run even when it is not shown.
 */
public class RemoveHighlightTask implements Runnable {
    public final Board board;

    public RemoveHighlightTask(Board in_game) {
        this.board = in_game;
    }

    @Override
    public void run() {
        board.highlight.remove();
    }
}
