/*
 * Plays games through the launched app with Play's helpers, which send real touch events to the
 * activity and lay out the columns with known cards. It then checks the piles, the score and moves
 * labels, saved statistics, sounds, analytics events and interstitial shows. Piles 0 to 9 are the
 * columns, 10 is the stock and 11 to 18 are the result slots. Each drag or tap is followed by
 * simulated time so animations finish before the board is read. Board.moveHistory is read to see
 * what a move recorded.
 */
package spider;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static spider.Play.*;

import app.game.Settings;
import app.settings.GameScreen;
import c.f.c.spider.Board;
import c.f.c.spider.Card;
import c.f.c.spider.Rank;
import c.f.c.spider.Series;

import com.google.android.gms.ads.interstitial.InterstitialAd;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import testutil.Harness;
import com.badlogic.gdx.audio.Sound;
import com.flurry.android.FlurryAgent;

/** A game from the main menu's PLAY button, driven through the host's touch and keys. */
@RunWith(RobolectricTestRunner.class)
public class GameJobsTest {
    static final String CARD_LOW = "sounds/cardlow.ogg", BEEP = "sounds/beep.ogg";

    /**
     * Reads a statistics key from the saved preferences; -1 means it was never written.
     */
    static int saved(Settings.IntKey key) {
        return Harness.prefs().getInt(key.toString(), -1);
    }

    static boolean flurry(String event) {
        return FlurryAgent.events.stream().anyMatch(e -> e.name().equals(event));
    }

    @Test
    public void playDealsANewGame() {
        GameScreen screen = start();
        // Six cards on the first four columns and five on the other six make 54 dealt. With the 50
        // left in the stock, that accounts for all 104 cards.
        int[] sizes = {6, 6, 6, 6, 5, 5, 5, 5, 5, 5};
        for (int i = 0; i < 10; i++) {
            assertEquals(sizes[i], pile(i).cards.size());
            for (Card card : pile(i).cards) {
                // faceUp set means the card shows its back
                assertEquals(card != top(i), card.faceUp);
            }
        }
        assertEquals(50, pile(10).cards.size());
        for (int i = 11; i < 19; i++) {
            assertTrue(pile(i).cards.isEmpty());
        }
        // From the start the clock shows two-digit minutes and seconds.
        assertTrue(screen.timeValueLabel.text.toString().matches("\\d\\d:\\d\\d"));
        assertEquals("0", moves());
        assertEquals("0", score());
        // Dealing counts one played game and logs a level start to both analytics services.
        assertEquals(1, saved(Settings.IntKey.GAME_PLAYED));
        assertTrue(flurry("LEVEL_START"));
        assertNotNull(Harness.event("level_start"));
    }

    @Test
    public void aRunMovesOntoACardOneRankHigherAndABadDropReturns() {
        start();
        clearColumns();
        // The queen is hidden under the Eight-Seven run, so dragging the eight carries the seven
        // with it onto the nine.
        put(1, Rank.Queen, true);
        Card eight = put(1, Rank.Eight, false);
        put(1, Rank.Seven, false);
        put(2, Rank.Nine, false);
        drag(eight, top(2));
        assertEquals(3, pile(2).cards.size());
        assertSame(Rank.Seven, top(2).rank);
        assertEquals(1, pile(1).cards.size());
        // One move scores 5, and its history entry keeps those 5 points in extra.
        assertEquals("5", score());
        assertEquals("1", moves());
        assertEquals(5, Board.moveHistory.peek().extra);
        assertTrue(Sound.played.contains(CARD_LOW));

        Card seven = top(2);
        float y = seven.getY();
        // A seven on the queen is not one rank lower, so the drop is refused. The card slides back
        // to its old height, and score and moves stay as they were.
        drag(seven, top(1));
        assertSame(seven, top(2));
        assertEquals(y, seven.getY(), 0.5f);
        assertEquals("5", score());
        assertEquals("1", moves());

        // An eight buried under a king is no target, even though its rank fits.
        Card buriedEight = put(4, Rank.Eight, false);
        put(4, Rank.King, false);
        drag(seven, buriedEight);
        assertSame(seven, top(2));
        assertEquals(2, pile(4).cards.size());
        assertEquals("1", moves());
    }

    @Test
    public void tappingTheStockDealsOneCardToEachColumn() {
        start();
        // A stock tap deals ten cards, one shown on each column; two seconds cover the dealing
        // animation.
        Harness.click(pile(10));
        Harness.seconds(2);
        int[] sizes = {7, 7, 7, 7, 6, 6, 6, 6, 6, 6};
        for (int i = 0; i < 10; i++) {
            assertEquals(sizes[i], pile(i).cards.size());
            assertFalse(top(i).faceUp);
        }
        assertEquals(40, pile(10).cards.size());
        assertEquals("1", moves());
        assertEquals("0", score());
        // The deal is recorded with flag set and adds no score.
        assertTrue(Board.moveHistory.peek().flag);
    }

    @Test
    public void aFullRunGoesToTheFirstEmptyResultSlot() {
        start();
        clearColumns();
        // A hidden five sits under a shown King to Two. The ace from column 3 completes thirteen
        // cards, which leave for slot 11, the first empty result slot.
        put(1, Rank.Five, true);
        run(1, Rank.King, Rank.Two);
        Card ace = put(3, Rank.Ace, false);
        drag(ace, top(1));
        Harness.seconds(1);
        assertEquals(13, pile(11).cards.size());
        assertSame(ace, top(11));
        assertEquals(1, pile(1).cards.size());
        // With the run gone, the five is turned to show its face.
        assertFalse(top(1).faceUp);
        Series run = Board.moveHistory.peek();
        assertEquals(11, run.toIndex);
        // The run's entry points to slot 11 and carries 0 in extra.
        assertEquals(0, run.extra);
    }

    /** Fills seven result slots, then completes the last run with one move. */
    static void win() {
        clearColumns();
        // Seven slots of thirteen take 91 cards, seven of each rank. The eighth King to Two plus
        // the last ace make the final 13, so all 104 are placed and the stock ends empty.
        for (int slot = 11; slot < 18; slot++) {
            for (Rank rank : Rank.values()) {
                put(slot, rank, false);
            }
        }
        run(1, Rank.King, Rank.Two);
        drag(put(3, Rank.Ace, false), top(1));
        Harness.seconds(1);
    }

    @Test
    public void theLastRunWinsAndPlayAgainOrHomeLeaves() {
        GameScreen screen = start();
        win();
        assertTrue(screen.gameOverDialog.hasParent());
        // Only the ace's drag scored, so the total is 5 after one move, and these are also saved
        // as score and best move.
        assertNotNull(Harness.find("TOTAL SCORE : 5"));
        assertNotNull(Harness.find("MOVES : 1"));
        assertTrue(screen.gameOverDialog.timeTakenLabel.text.toString().matches("TIME TAKEN : \\d\\d:\\d\\d"));
        assertEquals(1, saved(Settings.IntKey.GAME_WON));
        assertEquals(1, saved(Settings.IntKey.BEST_MOVE));
        assertEquals(5, saved(Settings.IntKey.SCORE));
        assertTrue(Harness.prefs().contains(Settings.LongKey.BEST_TIME.toString()));
        assertTrue(flurry("LEVEL_END"));
        assertNotNull(Harness.event("level_end"));

        // Play Again deals afresh, resets the moves label and counts a second played game.
        Harness.click(Harness.find("Play Again"));
        Harness.seconds(1);
        assertEquals(6, pile(0).cards.size());
        assertEquals(50, pile(10).cards.size());
        assertEquals("0", moves());
        assertEquals(2, saved(Settings.IntKey.GAME_PLAYED));

        // After a second win, Home leaves for the main menu screen.
        win();
        Harness.click(Harness.find("Home"));
        Harness.seconds(1);
        assertSame(Harness.game().mainMenuPanel, Harness.game().screen);
        assertNotNull(Harness.find("Play"));
    }

    @Test
    public void undoTakesBackAMoveAndADeal() {
        GameScreen screen = start();
        clearColumns();
        Card queen = put(1, Rank.Queen, true);
        Card eight = put(1, Rank.Eight, false);
        put(2, Rank.Nine, false);
        drag(eight, top(2));
        assertFalse(queen.faceUp);
        Sound.played.clear();

        // Undo returns the eight to column 1, hides the queen again and takes back the 5 points,
        // with a beep.
        Harness.click(screen.undoButton);
        // a touch while the card flies back is ignored
        drag(eight, top(2));
        assertSame(eight, top(1));
        assertTrue(queen.faceUp);
        assertEquals(1, pile(2).cards.size());
        assertEquals("0", score());
        assertTrue(Sound.played.contains(BEEP));
        // the next move carries only its own card
        drag(eight, top(2));
        assertEquals(2, pile(2).cards.size());

        // An undone stock deal returns all ten cards and leaves the eight where the replayed move
        // put it. The deal's entry is dropped, so only that move remains in the history.
        int stock = pile(10).cards.size();
        Harness.click(pile(10));
        Harness.seconds(2);
        Harness.click(screen.undoButton);
        Harness.seconds(1);
        assertEquals(stock, pile(10).cards.size());
        assertSame(eight, top(2));
        assertEquals(1, Board.moveHistory.size());
    }

    @Test
    public void hintWigglesTheStockWithoutAMoveAndSlidesEachMoveInTurn() {
        GameScreen screen = start();
        clearColumns();
        Card seven = put(1, Rank.Seven, false);
        // With no move available, the hint list is empty and the stock's top card wiggles instead.
        // By 0.3 seconds it is turned past one degree, and after another second it is straight
        // again with no highlight left.
        Harness.click(screen.hintButton);
        assertEquals(0, screen.board.hints.size);
        Harness.seconds(0.3f);
        assertTrue(top(10).getRotation() > 1);
        Harness.seconds(1);
        assertEquals(0, top(10).getRotation(), 0.5f);
        assertFalse(screen.board.highlight.hasParent());

        put(2, Rank.Eight, false);
        Card three = put(5, Rank.Three, false);
        put(6, Rank.Four, false);
        float x7 = seven.getX(), x3 = three.getX();
        // Seven to eight and three to four give two hints, shown one after the other. At 0.45
        // seconds the seven is past halfway to column 2 while the three waits; at 1.9 the seven is
        // home and the three is past halfway; at 3.4 the three is home.
        Harness.click(screen.hintButton);
        assertEquals(2, screen.board.hints.size);
        Harness.seconds(0.45f);
        assertTrue(seven.getX() > x7 + (pile(2).getX() - x7) / 2);
        assertEquals(x3, three.getX(), 0.5f);
        Harness.seconds(1.45f);
        assertEquals(x7, seven.getX(), 0.5f);
        assertTrue(three.getX() > x3 + (pile(6).getX() - x3) / 2);
        Harness.seconds(1.5f);
        assertEquals(x3, three.getX(), 0.5f);
        // Hints only animate: no card changes column, and input is enabled again afterwards.
        assertSame(seven, top(1));
        assertSame(three, top(5));
        assertFalse(screen.board.highlight.hasParent());
        assertTrue(Board.inputEnabled);
    }

    @Test
    public void restartAsksAndYesDealsANewGame() {
        GameScreen screen = start();
        Board first = screen.board;
        // The restart button opens a dialog and pauses the screen; No closes it and resumes.
        Harness.click(screen.restartButton);
        assertTrue(screen.restartDialog.hasParent());
        assertTrue(screen.paused);
        Harness.click(Harness.find("No"));
        Harness.seconds(1);
        assertFalse(screen.restartDialog.hasParent());
        assertFalse(screen.paused);

        Harness.click(screen.restartButton);
        // Yes shows one interstitial, replaces the board with a new deal and counts a second
        // played game.
        Harness.click(Harness.find("Yes"));
        Harness.seconds(1);
        assertEquals(1, InterstitialAd.shows.size());
        assertNotSame(first, screen.board);
        assertEquals(50, pile(10).cards.size());
        assertEquals(2, saved(Settings.IntKey.GAME_PLAYED));
    }

    @Test
    public void backAsksToQuitAndYesShowsTheMenu() {
        GameScreen screen = start();
        Harness.back();
        assertTrue(screen.quitDialog.hasParent());
        assertTrue(screen.paused);
        Harness.click(Harness.find("No"));
        Harness.seconds(1);
        assertFalse(screen.quitDialog.hasParent());
        assertFalse(screen.paused);

        // The on-screen back button opens the same quit dialog; Yes shows an interstitial and
        // returns to the main menu.
        Harness.click(screen.backButton);
        assertTrue(screen.quitDialog.hasParent());
        Harness.click(Harness.find("Yes"));
        Harness.seconds(1);
        assertEquals(1, InterstitialAd.shows.size());
        assertSame(Harness.game().mainMenuPanel, Harness.game().screen);
        assertNotNull(Harness.find("Play"));
    }
}
