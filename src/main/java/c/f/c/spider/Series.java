/*
 * Record of a move for Board.moveHistory: source and destination pile indices, card count and the
 * exposed card's face state, or a flag with the extra value.
 */
package c.f.c.spider;

public class Series {

    public  int     fromIndex
    , count;
    public  int     toIndex;
    public  boolean faceUp;
    public  boolean flag;
    public final int     extra;

    public Series(int fromIndex, int toIndex, int count, boolean faceUp, int extra)
    {
        this.fromIndex = fromIndex;
        this.toIndex = toIndex;
        this.count = count;
        this.faceUp = faceUp;
        this.extra = extra;
    }

    /**
     * Sets only flag and extra, leaving the indices and count at 0.
     */
    public Series(boolean n, int extra)
    {
        flag = n;
        this.extra = extra;
    }
}
