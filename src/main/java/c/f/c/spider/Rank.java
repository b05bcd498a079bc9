package c.f.c.spider;

/** Card ranks in ascending order; value and rank run 1..13, index 0..12. */
public enum Rank {
    Ace, Two, Three, Four, Five, Six, Seven, Eight, Nine, Ten, Jack, Queen, King;

    /**
     * Enum field initialisers run after the constant gets its ordinal, so Ace is 1.
     */
    public final int value = ordinal() + 1;
    /**
     * Same number as value.
     */
    public final int rank = value;
    public final int index = ordinal();
}
