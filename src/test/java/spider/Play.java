package spider;

import android.os.SystemClock;
import android.view.MotionEvent;

import app.settings.GameScreen;
import c.f.c.spider.Card;
import c.f.c.spider.Pile;
import c.f.c.spider.Rank;
import c.f.c.spider.Zone;

import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Actor;

import java.util.Stack;

import testutil.Harness;

/** Starts a game and lays out known columns (Board deals with an unseeded shuffle). */
final class Play {
    /**
     * Launches and taps Play. The second lets the screen change finish before the board is used.
     */
    static GameScreen start() {
        Harness.launch();
        Harness.click(Harness.find("Play"));
        Harness.seconds(1);
        return Harness.game().gameScreen;
    }

    static Pile pile(int i) {
        // Piles 0 to 9 are columns, 10 is the stock, and 11 to 18 are result slots.
        return Pile.piles.get(i);
    }

    /** Every column card goes back to the stock, face shown, as the stock holds them. */
    static void clearColumns() {
        for (int i = 0; i < 10; i++) {
            while (!pile(i).cards.isEmpty()) {
                Card card = pile(i).cards.pop();
                card.zone = Zone.STACK;
                // faceUp set means the back shows, so clearing it shows the face. No flip is left
                // queued.
                card.faceUp = card.flipQueued = false;
                pile(10).addCard(card);
            }
        }
    }

    /** Moves a card of the rank from the stock onto pile i; hidden cards are turned as the deal turns them. */
    static Card put(int i, Rank rank, boolean hidden) {
        Stack<Card> stock = pile(10).cards;
        // Searches from the top of the stock down. Each rank has eight copies, so the error means
        // every copy is already out.
        for (int k = stock.size() - 1; k >= 0; k--) {
            if (stock.get(k).rank == rank) {
                Card card = stock.remove(k);
                card.zone = pile(i).zone;
                if (hidden) {
                    card.flip();
                }
                pile(i).addCard(card);
                // Raises the card above those put earlier, so touches hit it.
                card.toFront();
                return card;
            }
        }
        throw new AssertionError("no " + rank + " left in the stock");
    }

    /** Shown cards from rank high down to rank low on pile i; returns the top one. */
    static Card run(int i, Rank high, Rank low) {
        Card top = null;
        // Counts down by index, so high must be the higher rank. With low above high, nothing is
        // put and null is returned.
        for (int r = high.index; r >= low.index; r--) {
            top = put(i, Rank.values()[r], false);
        }
        return top;
    }

    static Card top(int i) {
        return pile(i).cards.peek();
    }

    static String score() {
        return Harness.game().gameScreen.scoreValueLabel.text.toString();
    }

    static String moves() {
        return Harness.game().gameScreen.movesValueLabel.text.toString();
    }

    /** Drags from the top strip of one card (the part a fanned column shows) to the top strip of another actor. */
    static void drag(Actor from, Actor to) {
        // 0.95 of the height is the top strip, which a fanned column leaves uncovered.
        Vector2 a = screen(from, 0.95f);
        Vector2 b = screen(to, 0.95f);
        // All events share one down time, so they form a single gesture.
        long t = SystemClock.uptimeMillis();
        touch(t, MotionEvent.ACTION_DOWN, a);
        // Four move steps at quarter fractions, so drag listeners see motion. Step 2 is the
        // midpoint.
        for (int step = 1; step <= 4; step++) {
            touch(t, MotionEvent.ACTION_MOVE, new Vector2(a.x + (b.x - a.x) * step / 4, a.y + (b.y - a.y) * step / 4));
        }
        touch(t, MotionEvent.ACTION_UP, b);
        // Lets the drop or the return animation finish.
        Harness.seconds(1);
    }

    private static Vector2 screen(Actor actor, float height) {
        Vector2 v = actor.localToStageCoordinates(new Vector2(actor.getWidth() / 2, actor.getHeight() * height));
        // Converts stage coordinates to screen pixels, the space touch events are given in.
        return Harness.game().viewport.project(v);
    }

    private static void touch(long down, int action, Vector2 at) {
        MotionEvent event = MotionEvent.obtain(down, SystemClock.uptimeMillis(), action, at.x, at.y, 0);
        Harness.activity.dispatchTouchEvent(event);
        event.recycle();
        // One frame per event lets the input be processed before the next one.
        Harness.frames(1);
    }
}
