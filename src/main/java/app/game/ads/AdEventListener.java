package app.game.ads;

/** Receives the ad layer's log lines. */
public interface AdEventListener {
    /**
     * One call per line the ad layer writes.
     */
    void log(String msg);
}
