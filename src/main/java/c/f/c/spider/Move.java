/*
 * Immutable record of a move: destination and source pile indices plus a card count.
 */
package c.f.c.spider;

public class Move {
    public final int toIndex, fromIndex, cardCount;

    public Move(int toIndex, int fromIndex, int cardCount) {
        this.toIndex = toIndex;
        this.fromIndex = fromIndex;
        this.cardCount = cardCount;
    }

    @Override
    public String toString() {
        return "TO" + toIndex + "From" + fromIndex;
    }
}
