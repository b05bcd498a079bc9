package c.f.c.spider;

/**
 * Turns input back on and drops the highlight only when run for the last entry in board.piles.
 */
public class FinishMoveTask implements Runnable {
    public final Board board;
    public final Move column;

    public FinishMoveTask(Board in_game, Move column) {
        this.board = in_game;
        this.column = column;
    }

    @Override
    public void run() {
        int checker = board.piles.indexOf(column, true);
        if (checker == board.piles.size - 1) {
            board.highlight.remove();
            Board.inputEnabled = true;
        }
    }
}
