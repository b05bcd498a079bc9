/*
 * Checks single rules of play by laying out known cards with Play's helpers and dragging through
 * real touch events. The rules covered are which cards may be picked up, where a drop is accepted,
 * when a full run leaves for a result slot, which moves a hint offers, and that the clock runs on
 * after the activity is paused and resumed. A refused action shows as cards staying where they
 * were, with score and moves unchanged.
 */
package spider;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static spider.Play.*;

import android.app.Instrumentation;

import app.settings.GameScreen;
import c.f.c.spider.Board;
import c.f.c.spider.Card;
import c.f.c.spider.Move;
import c.f.c.spider.Rank;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import testutil.Harness;

/** The rules a game rests on: what can be picked up, where it may land, counting, runs and hints. */
@RunWith(RobolectricTestRunner.class)
public class GameRulesTest {

    @Test
    public void onlyAShownDescendingRunCanBePickedUp() {
        start();
        clearColumns();
        Card eight = put(1, Rank.Eight, false);
        put(1, Rank.Six, false);
        Card hidden = put(3, Rank.Eight, true);
        put(3, Rank.Seven, false);
        put(2, Rank.Nine, false);
        // An eight with a six on it is not a descending run, and the hidden eight under the seven
        // cannot be taken, so neither leaves its column.
        drag(eight, top(2));
        assertSame(eight, pile(1).cards.get(0));
        drag(hidden, top(2));
        assertSame(hidden, pile(3).cards.get(0));
        assertEquals(1, pile(2).cards.size());
        assertEquals("0", score());
        assertEquals("0", moves());
    }

    @Test
    public void cardsLandOnAnEmptyColumnButNotOnTheStockOrAResultSlot() {
        start();
        clearColumns();
        Card five = put(1, Rank.Five, false);
        // Drops on the stock and on a result slot are refused; the empty column 4 takes the five
        // and scores 5.
        drag(five, pile(10));
        assertSame(five, top(1));
        drag(five, pile(12));
        assertSame(five, top(1));
        assertEquals(0, pile(12).cards.size());
        drag(five, pile(4));
        assertSame(five, top(4));
        assertEquals("5", score());
    }

    @Test
    public void aRunUnderAHiddenKingStaysAndARunGoesPastAFullSlot() {
        start();
        clearColumns();
        for (Rank rank : Rank.values()) {
            put(11, rank, false);
        }
        // With slot 11 full, a complete run on a hidden king does not leave. The column keeps its
        // thirteen cards, the hidden king plus Queen to Ace, and input is enabled again.
        put(1, Rank.King, true);
        run(1, Rank.Queen, Rank.Two);
        drag(put(3, Rank.Ace, false), top(1));
        Harness.seconds(1);
        assertEquals(13, pile(1).cards.size());
        assertEquals(0, pile(12).cards.size());
        assertTrue(Board.inputEnabled);

        // A full King to Ace run on column 5 passes the full slot 11 and lands in slot 12.
        run(5, Rank.King, Rank.Two);
        drag(put(3, Rank.Ace, false), top(5));
        Harness.seconds(1);
        assertEquals(13, pile(12).cards.size());
        assertEquals(0, pile(5).cards.size());
    }

    @Test
    public void hintsLiftTheWholeRunOntoTheFirstHigherCardAndSkipKings() {
        GameScreen screen = start();
        clearColumns();
        put(1, Rank.Nine, false);
        put(2, Rank.Nine, false);
        put(3, Rank.Queen, true);
        run(3, Rank.Eight, Rank.Seven);
        put(4, Rank.King, false);
        // The single hint moves the shown Eight-Seven from column 3, as two cards, onto the nine
        // of column 1, the first of the two nines. The king and the empty columns add no hint.
        Harness.click(screen.hintButton);
        assertEquals(1, screen.board.hints.size);
        Move hint = screen.board.hints.first();
        assertEquals(1, hint.toIndex);
        assertEquals(3, hint.fromIndex);
        assertEquals(2, hint.cardCount);
    }

    @Test
    public void theClockKeepsRunningAfterTheAppIsPausedAndResumed() {
        GameScreen screen = start();
        Instrumentation host = new Instrumentation();
        host.callActivityOnPause(Harness.activity);
        host.callActivityOnResume(Harness.activity);
        // The label is overwritten so the check only sees text the clock writes after the resume.
        screen.timeValueLabel.setText("--:--");
        Harness.seconds(1.5f);
        assertTrue(screen.timeValueLabel.text.toString().matches("\\d\\d:\\d\\d"));
    }
}
