/*
 * Cards are scene2d Images that travel between Piles through queued actions, and each card joins
 * its destination's stack only when its move finishes. Every card shares the static cardArea,
 * cards and board fields, so these must be set before a card is built or moved. When a move ends
 * with every card idle and Board input off, moveToPile either checks whether all eight result
 * piles are filled, to record stats and show the game-over dialog, or checks whether the
 * destination now ends in a full run topped by an Ace, which it sends to a result pile. fanOutTo
 * places a card at a given offset down a board pile.
 */
package c.f.c.spider;

import android.os.Bundle;
import android.os.SystemClock;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import c.g.b.a_2$g;
import c.g.b.l1;
import app.game.Settings;
import app.game.AdsController;
import app.analytics.AnalyticsTracker;
import app.ui.dialog.GameOverDialog;
import app.promotion.AdEvent;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.utils.Align;
import com.badlogic.gdx.utils.Scaling;
import com.fewargs.spidersolitaire.AndroidLauncher;
import com.flurry.android.FlurryAgent;

import java.lang.reflect.Array;
import java.util.ArrayList;
import java.util.HashMap;

/**
 * A card drawn as a libGDX Image that shows either its front or back region; it adds itself to the
 * shared card group on construction, so cardArea must be set before any Card is created.
 */
public class Card extends Image {
    public static CardGroup cardArea;
    public static ArrayList<Card> cards;
    public static Board board;
    /**
     * Set by flip() to the new faceUp value; moveToPile reads and clears it on the card left on
     * top of the source pile.
     */
    public boolean flipQueued;


    public final TextureRegion backRegion;
    public final Rank    rank;
    public final TextureRegion  frontRegion;
    public final Suit    suit;
    public       Pile    pile;

    /**
     * False while a move action is running; allSettled() reads this on every card.
     */
    public boolean idle;
    public boolean faceUp;
    /**
     * Cards start in STACK and take the destination's zone when a move completes.
     */
    public Zone    zone = Zone.STACK;


    public Card(Suit suit, Rank rank, TextureRegion front, TextureRegion back)
    {
        // No drawable is passed because draw() below paints the front or back region itself.
        super(null, Scaling.stretch, Align.center);
        idle = true;
        this.suit = suit;
        this.rank = rank;

        this.frontRegion = front;
        this.backRegion = back;

        setSize(Pile.cardWidth, Pile.cardHeight);
        // A centered origin makes the scaleTo flip animation squash the card around its middle.
        setOrigin(Pile.cardWidth / 2, Pile.cardHeight / 2);

        cardArea.addActor(this);
    }

    /**
     * Returns true for an empty cards list; any card still animating makes it false.
     */
    public static boolean allSettled()
    {
        for (Card card : cards)
            if (!card.idle) return false;
        return true;
    }

    public boolean isOnBoard()
    {
        return zone == Zone.BOARD;
    }


    @Override
    public void draw(com.badlogic.gdx.graphics.g2d.Batch batch, float parentAlpha)
    {
        // Alpha is multiplied by parentAlpha so group fades still apply to the card.
        final Color color = super.getColor();
        batch.setColor(color.r, color.g, color.b, color.a * parentAlpha);
        // Origin, scale and rotation are passed through, so a scaleX of 0 during the flip
        // animation draws the card with zero width.
        batch.draw(faceUp ? frontRegion : backRegion, getX(), getY(), getOriginX(), getOriginY(), getWidth(), getHeight(), getScaleX(), getScaleY(), getRotation());
    }

    /*card to Pile*/
    public void moveToPile(final Pile destination, float duration)
    {
        toFront();


        float delay = 0f;

        // An Ace heading to a result pile starts 0.05 s late, so within a run moved together it
        // finishes after the other cards that began in the same frame.
        if (destination.zone == Zone.RESULT && rank == Rank.Ace)
            delay = 0.05f;

        // Marks the card busy so allSettled() stays false until this move's final action runs.
        idle = false;

        float finalX, finalY;

        finalX = destination.isBoard() ? destination.getX() : destination.getX();
        // Board piles place the card at the next fan offset below the cards already there, other
        // piles place it at the pile's own position.
        finalY = destination.isBoard() ? destination.cardTopY() : destination.getY();

        final Card card = this;

        addAction(Actions.sequence(
            Actions.delay(delay),
            Actions.moveTo(finalX, finalY, duration),
            Actions.run(new Runnable()
            {
                @Override
                public void run()
                {
                    // the card left behind on the old pile is turned over with a scale animation
                    if (pile != null && !pile.cards.isEmpty()) {
                        if (pile.cards.peek().flipQueued) {
                            var top = pile.cards.peek();
                            top.flipQueued = false;
                            // Squashes the card to zero width over 0.25 s, calls flip() at that
                            // midpoint, then restores full width over 0.25 s.
                            top.addAction(Actions.sequence(
                                Actions.scaleTo(0, 1, 0.25f),
                                Actions.run(new Runnable()
                                {
                                    @Override
                                    public void run()
                                    {
                                        top.flip();
                                    }
                                }),
                                Actions.scaleTo(1, 1, 0.25f)));
                        }
                    }

                    idle = true;
                    zone = destination.zone;
                    destination.addCard(card);
                    cardArea.addActor(card);

                    // Further checks run only once the last moving card lands while input is
                    // disabled; any earlier landing returns here.
                    if (allSettled() && !Board.inputEnabled)
                    {
                        if (destination.zone == Zone.RESULT) {
                            boolean someEmpty = false;
                            // Result piles sit at indices 11 to 18 of Pile.piles; the game ends
                            // only when none of the eight is empty.
                            for (int k = 11; k < 19; k++)
                                if (Pile.piles.get(k).cards.isEmpty()) {
                                    someEmpty = true;
                                    break;
                                }
                            if (!someEmpty) {
                                System.out.println("Game Over, show Dialog");
                                AdsController solitaire = board.game;
                                // Skips stat updates when the dialog is already on stage, so a win
                                // is counted at most once.
                                if (!solitaire.gameScreen.gameOverDialog.hasParent()) {
                                    int gamesWon = ++solitaire.preferences.gameWon;
                                    Settings.putInt(Settings.IntKey.GAME_WON, gamesWon);

                                    int bestMoves = solitaire.preferences.bestMove;
                                    // Moves and score are parsed from the label text, so a label
                                    // that is not a plain integer makes Integer.valueOf throw
                                    // NumberFormatException.
                                    int moves = Integer.valueOf(solitaire.gameScreen.movesValueLabel.text.toString());
                                    // A stored best of 0 counts as none yet, so the first win
                                    // always records its moves.
                                    if (bestMoves == 0 || moves < bestMoves) {
                                        solitaire.preferences.bestMove = moves;
                                        Settings.putInt(Settings.IntKey.BEST_MOVE, moves);
                                    }

                                    int highScore = solitaire.preferences.score;
                                    int score = Integer.valueOf(solitaire.gameScreen.scoreValueLabel.text.toString());
                                    if (score > highScore) {
                                        solitaire.preferences.score = score;
                                        Settings.putInt(Settings.IntKey.SCORE, score);
                                    }

                                    long bestTime = solitaire.preferences.bestTime;
                                    // Elapsed whole seconds since the game started; for example,
                                    // 125,400 ms elapsed gives 125.
                                    long seconds = (System.currentTimeMillis() - solitaire.gameScreen.startTime) / 1000L;
                                    if (bestTime == 0L || seconds < bestTime) {
                                        solitaire.preferences.setBestTime(seconds);
                                    }

                                    GameOverDialog dialog = solitaire.gameScreen.gameOverDialog;
                                    dialog.totalScoreLabel.setText("TOTAL SCORE : " + dialog.game.gameScreen.scoreValueLabel.text.toString());
                                    dialog.timeTakenLabel.setText("TIME TAKEN : " + dialog.game.gameScreen.timeValueLabel.text.toString());
                                    dialog.movesLabel.setText("MOVES : " + dialog.game.gameScreen.movesValueLabel.text.toString());
                                    solitaire.gameScreen.gameOverDialog.show(solitaire.stage);
                                    solitaire.gameScreen.backButton.setVisible(false);

                                    AnalyticsTracker tracker = ((AndroidLauncher) solitaire.launcher).analyticsTracker;
                                    String[] params = {"Score", String.valueOf(score), "Moves_Taken",
                                            String.valueOf(moves), "Time_Taken", String.valueOf(seconds), "Success",
                                            String.valueOf(true)};
                                    HashMap<String, String> map = new HashMap<>();
                                    Bundle bundle = new Bundle();
                                    // params holds key/value pairs
                                    for (int i = 0; i < params.length; i += 2) {
                                        map.put(params[i], params[i + 1]);
                                        bundle.putString(params[i], params[i + 1]);
                                    }
                                    FlurryAgent.logEvent(AdEvent.LEVEL_END.name(), map);
                                    tracker.firebaseAnalytics.logEvent("level_end", bundle);

                                    c.g.b.a_2 flurry = c.g.b.a_2.k();
                                    if (!c.g.b.a_2.s.get()) {
                                        l1.b(2, "FlurryAgentImpl",
                                                "Invalid call to endTimedEvent. Flurry is not initialized");
                                    } else {
                                        long currentTimeMillis = System.currentTimeMillis();
                                        long elapsedRealtime = SystemClock.elapsedRealtime();
                                        flurry.e(new a_2$g(flurry, "game_session", currentTimeMillis, elapsedRealtime));
                                    }
                                }
                                return;
                            }
                            // Input is re-enabled when a card reaches a result pile but some
                            // result pile is still empty.
                            Board.inputEnabled = true;
                            return;
                        }
                    } else
                    {
                        return;
                    }


                    if (allSettled() && !Board.inputEnabled)
                    {
                        // a complete run ending in an Ace is moved to a free result pile
                        if (destination.cards.size() >= Rank.values().length)
                        {
                            if (destination.cards.peek().rank.rank == Rank.Ace.rank)
                            {
                                // Walks down from the top card. The pair at l-1 and l must pass
                                // the test at each step. The run is taken only when l reaches the
                                // lowest index of the top Rank.values().length cards, and any
                                // failing pair ends the search. For size 20 and N ranks, l runs
                                // from 19 down to 21 - N.
                                for (int l = destination.cards.size() - 1; l >= destination.cards.size() + 1 - Rank.values().length; l--)
                                {
                                    if (!destination.cards.get(l - 1).faceUp && destination.cards.get(l).rank.rank + 1 == destination.cards.get(l - 1).rank.rank)
                                    {
                                        if (l > destination.cards.size() + 1 - Rank.values().length)
                                            continue;

                                        Pile destPile = null;
                                        for (int k = 11; k < 19; k++)
                                            if (Pile.piles.get(k).cards.isEmpty())
                                            {
                                                destPile = Pile.piles.get(k);
                                                break;
                                            }
                                        // With no empty result pile, pile 10 is used as the
                                        // target.
                                        if (destPile == null) destPile = Pile.piles.get(10);

                                        var cardList = new Object[16];
                                        int count = 0;
                                        for (int max = Rank.values().length; max != 0; max--, count++)
                                        {
                                            // grow the buffer when it is full
                                            if (count == cardList.length)
                                            {
                                                // Grows the buffer to 1.75 times its size with a
                                                // minimum of 8, for example 16 becomes 28.
                                                int newSize = (int) Math.max(8, count * 1.75f);
                                                Object[] temp;
                                                temp = (Object[]) Array.newInstance(cardList.getClass().getComponentType(), newSize);
                                                System.arraycopy(cardList, 0, temp, 0, Math.min(count, temp.length));
                                                cardList = temp;
                                            }
                                            // The top card is popped first, so cardList[0] holds
                                            // the Ace and cardList[count-1] the deepest card of
                                            // the run.
                                            cardList[count] = destination.cards.pop();
                                        }

                                        if (!destination.cards.isEmpty())
                                            Board.moveHistory.add(new Series(destination.index, destPile.index, Rank.values().length, destination.cards.peek().faceUp, 0));
                                        else
                                            Board.moveHistory.add(new Series(destination.index, destPile.index, Rank.values().length, false, 0));


                                        // The deepest card is started first. Each of these moves
                                        // runs this same callback, so the last card to land
                                        // repeats the game-over check.
                                        for (int k = count - 1; k >= 0; k--)
                                        {
                                            ((Card) cardList[k]).moveToPile(destPile, 0.5f);
                                        }
                                        Gdx.app.log(Board.tag, "SERIES YOU GOT");
                                        // Returns without re-enabling input, because the run's own
                                        // moves are still animating.
                                        return;
                                    }
                                    else break;
                                }
                            }
                        }
                    } else return;

                    // Reached when no complete run is found, which hands control back to the
                    // player.
                    Board.inputEnabled = true;
                }
            })));
    }

    /*card to card*/
    public void fanOutTo(final Pile destination, float duration, final boolean makeFlip, final int index)
    {
        toFront();
        idle = false;

        float finalX, finalY;

        finalX = destination.isBoard() ? destination.getX() : destination.getX();
        // Each index step lowers the card by 17.5% of cardHeight; for example, 3 cards already on
        // the pile, index 2 and cardHeight 100 give getY() - 87.5.
        finalY = destination.isBoard() ? destination.cardTopY() - index * Pile.cardHeight * 0.175f : destination.getY();

        final Card card = this;
        addAction(Actions.sequence(
            Actions.moveTo(finalX, finalY, duration),
            Actions.run(new Runnable()
            {
                @Override
                public void run()
                {
                    // Flips the old pile's top card when it is face up; isOnBoard() still reflects
                    // the card's zone before the move.
                    if (isOnBoard() && !pile.cards.isEmpty() && pile.cards.peek().faceUp)
                    {
                        pile.cards.peek().flip();
                    }
                    // This runs before addCard, so peek() returns the card the moved one lands on.
                    if (makeFlip && !destination.cards.isEmpty())
                    {
                        destination.cards.peek().flip();
                    }


                    idle = true;
                    zone = destination.zone;
                    destination.addCard(card);
                    cardArea.addActor(card);

                    // Input comes back only after every card has stopped moving.
                    if (allSettled()) Board.inputEnabled = true;

                }
            })));
    }

    public void flip()
    {
        // Toggles faceUp and stores the new value in flipQueued, so turning a card face up also
        // marks it.
        flipQueued = (faceUp = !faceUp);
    }


    @Override
    public String toString()
    {
        return suit + "And" + rank;
    }
}
