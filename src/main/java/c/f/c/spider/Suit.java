package c.f.c.spider;

/** Card suits; this Spider game deals one suit. */
public enum Suit {
    /**
     * Sole constant, so values() holds one entry.
     */
    Clubs
}
