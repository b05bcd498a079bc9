package app.game.callback;

/**
 * One-method hook used to chain actions.
 */
public interface Callback {
    /** Executes the callback*/
     void  execute ();
}
