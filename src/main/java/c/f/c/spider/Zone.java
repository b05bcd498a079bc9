/*
 * Marks where a card or pile sits: the board, the stack or a result pile.
 */
package c.f.c.spider;

public enum Zone { BOARD, STACK, RESULT
}
