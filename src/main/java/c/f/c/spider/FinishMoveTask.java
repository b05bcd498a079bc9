package c.f.c.spider;

/**
 * Turns input back on and drops the highlight only when run for the last entry in board.hints.
 */
public class FinishMoveTask implements Runnable {
    public final Board board;
    public final Move hint;

    public FinishMoveTask(Board board, Move hint) {
        this.board = board;
        this.hint = hint;
    }

    @Override
    public void run() {
        int checker = board.hints.indexOf(hint, true);
        if (checker == board.hints.size - 1) {
            board.highlight.remove();
            Board.inputEnabled = true;
        }
    }
}
