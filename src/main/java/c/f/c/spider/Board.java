/*
 * Sets up a single-suit card table of ten board piles, one deck pile and eight result piles, then
 * builds 104 clubs cards, shuffles them and deals 54 round-robin onto the board piles. All play
 * runs through one stage listener. touchDown lifts a run into movingLayer and the static
 * movingCards array, and touchDragged keeps it under the pointer. touchUp hands the run to
 * Card.moveToPile or sends it back with returnCards, and a click on the deck deals one card per
 * board pile. Moves clear static inputEnabled, the task Runnables set it again once
 * Card.allSettled() holds, and accepted moves push a Series onto moveHistory and update the score
 * and moves labels.
 */
package c.f.c.spider;

import app.game.AdsController;
import app.game.GameResources;
import app.game.SoundPlayer;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.scenes.scene2d.ui.WidgetGroup;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.utils.Array;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Stack;

/**
 * Most state is static and shared with Card, Pile and the task classes, so constructing another
 * Board replaces movingCards, moveHistory, Card.cards, Pile.piles and the other statics assigned
 * here.
 */
public class Board extends WidgetGroup {
    /**
     * Cards lifted by the current drag, with the grabbed card first; each card's index sets its
     * downward fan offset, and the first card's pile field names the source pile in history.
     */
    public static Array<Card> movingCards;
    /**
     * One Series is pushed for each accepted drop or deck deal, and each Board constructor starts
     * it empty.
     */
    public static Stack<Series> moveHistory;
    /**
     * Gate for pointer handling; animations clear it, and MoveCardTask, RestoreCardTask or
     * FinishMoveTask set it again.
     */
    public static boolean inputEnabled;
    public final com.badlogic.gdx.scenes.scene2d.utils.ClickListener inputListener;

    public static final String tag = "a";
    /**
     * Grab point in the touched card's local coordinates, set in touchDown and subtracted in
     * touchDragged so the card keeps its offset under the pointer.
     */
    public final com.badlogic.gdx.math.Vector2 tmpCoords = new com.badlogic.gdx.math.Vector2();
    public final com.badlogic.gdx.math.Vector2 stageCoords;
    /**
     * FinishMoveTask reads this and restores input only when it runs for the last entry.
     */
    public final Array<Move> hints;
    public final PileGroup pileArea;
    public final CardGroup cardArea;
    /**
     * Dark overlay that takes no touches; it is not added here, and RemoveHighlightTask or
     * FinishMoveTask detach it.
     */
    public final com.badlogic.gdx.scenes.scene2d.ui.Image highlight;
    /**
     * It is added after cardArea, so lifted cards draw above every resting card.
     */
    public final com.badlogic.gdx.scenes.scene2d.Group movingLayer;
    public final Array<Card> spareCards = new Array<>();
    public final AdsController game;

    public Board(AdsController game, float boardWidth, float boardHeight) {
        this.game = game;
        stageCoords = new com.badlogic.gdx.math.Vector2();

        //stack
        moveHistory = new Stack<>();

        hints = new Array<>();
        // The chained assignment also sets the static Pile.pileGroup, which the pile loops below
        // add to.
        pileArea = Pile.pileGroup = new PileGroup(boardWidth, boardHeight);

        //cards
        Card.board = this;
        // Card.board, Card.cardArea and Card.cards are static, so cards reach this board and its
        // card layer through them.
        Card.cardArea = new CardGroup(boardWidth, boardHeight);
        Card.cards = new ArrayList<>();
        cardArea = Card.cardArea;

        //highlight
        highlight = new com.badlogic.gdx.scenes.scene2d.ui.Image(game.resources.whiteDrawable);
        highlight.setColor(Color.BLACK);
        highlight.getColor().a = 0.6f;
        highlight.setTouchable(com.badlogic.gdx.scenes.scene2d.Touchable.disabled);

        movingLayer = new com.badlogic.gdx.scenes.scene2d.Group();

        //group
        addActor(pileArea);
        addActor(cardArea);
        addActor(movingLayer);

        GameResources resources = game.resources;

        //piles
        Pile.piles = new ArrayList<>();

        //1 ~ 10 make cube-panel
        float o = boardWidth / 10;

        // Column width is one tenth of the board: with boardWidth 1000, o is 100 and each card is
        // 100 by 138.5.
        Pile p;
        for (int i = 0; i < 10; i++) {
            // Board piles take indices 0 to 9 at x = o·i and y 430, so with o at 100, pile 3
            // starts at x 300.
            p = new Pile(resources.atlas.findRegion("cube-panel"));
            //set card size
            Pile.cardWidth = o;
            // The same width and height are rewritten on every pass of each pile loop.
            Pile.cardHeight = 1.385f * o;
            //set pile position
            p.setSize(Pile.cardWidth, Pile.cardHeight);
            p.setPosition(o * i, 430.0f);
            p.zone = Zone.BOARD;
            p.index = i;
            Pile.pileGroup.addActor(p);
            Pile.piles.add(p);
        }
        //1 deck
        p = new Pile(resources.atlas.findRegion("frame"));
        //set card size
        Pile.cardWidth = o;
        Pile.cardHeight = 1.385f * o;
        p.setSize(Pile.cardWidth, Pile.cardHeight);
        p.setPosition(0, -40.0f);
        p.getColor().a = 0.7f;
        p.zone = Zone.STACK;
        // Index 10 is the deck, which clicked and touchUp single out by this number.
        p.index = 10;
        Pile.pileGroup.addActor(p);
        Pile.piles.add(p);
        //8 result
        for (int i = 0; i < 8; i++) {
            p = new Pile(resources.atlas.findRegion("half-frame"));
            Pile.cardWidth = o;
            Pile.cardHeight = 1.385f * o;
            p.setSize(Pile.cardWidth, Pile.cardHeight);
            // Result piles overlap in third-width steps from x 850 and take indices 11 to 18; with
            // o at 100, the last one sits near x 1083.3.
            p.setPosition(i * o / 3 + 850.0f, -40.0f);
            p.zone = Zone.RESULT;
            p.index = i + 11;
            p.getColor().a = 0.7f;
            Pile.pileGroup.addActor(p);
            Pile.piles.add(p);
        }
        com.badlogic.gdx.scenes.scene2d.Actor resultsImage = new com.badlogic.gdx.scenes.scene2d.ui.Image(resources.frameDrawable);
        resultsImage.setTouchable(com.badlogic.gdx.scenes.scene2d.Touchable.disabled);
        resultsImage.setSize(o, Pile.cardHeight);
        // With o at 100 this image lands at x 1071, among the result piles.
        resultsImage.setPosition(o * 6.63f / 3 + 850.0f, -40.0f);
        resultsImage.getColor().a = 0.7f;
        Pile.pileGroup.addActor(resultsImage);

        //cards
        movingCards = new Array<>();

        GameResources res = game.resources;
        TextureAtlas atlas = res.atlas;
        int style = game.preferences.theme;

        Card card;
        Rank[] ranks;
        // Eight passes of thirteen ranks give 104 cards, all Clubs; face regions are indexed by
        // rank.value - 1, so a rank of value 1 uses region 0.
        for (int i = 0; i < 8; i++) {
            ranks = Rank.values();
            for (int j = 0; j < 13; j++) {
                Rank rank = ranks[j];
                card = new Card(Suit.Clubs, rank, game.resources.atlas.findRegion("back", style), atlas.findRegion("clubs", rank.value - 1));
                Card.cards.add(card);
            }
        }

        Collections.shuffle(Card.cards);

        // 10 piles deal
        int pileCounter = 0;
        // Card i lands on pile i mod 10, so piles 0 to 3 get six cards and piles 4 to 9 get five;
        // the last ten dealt (i 44 to 53) are the only ones not flipped, one per pile.
        for (int i = 0; i < 54; i++) {
            card = Card.cards.get(i);
            Pile pile = Pile.piles.get(pileCounter);
            card.zone = Zone.BOARD;
            card.toFront();
            pile.addCard(card);
            //increase counter
            pileCounter++;
            if (pileCounter == 10)
                pileCounter = 0;
            //all but the last ten dealt cards are flipped
            if (i < 44)
                card.flip();
        }

        inputEnabled = true;

        // The listener is on the stage, so every handler receives stage coordinates.
        inputListener = new com.badlogic.gdx.scenes.scene2d.utils.ClickListener() {
            @Override
            public boolean touchDown(com.badlogic.gdx.scenes.scene2d.InputEvent event, float x, float y, int pointer, int button) {
                // No input reaches the board while one of the game screen's dialogs is open.
                if (game.gameScreen.isShowing())
                    return false;
                if (inputEnabled) {
                    final Card card = cardArea.findCardAt(x, y);
                    if (card != null) {
                        tmpCoords.x = x;
                        tmpCoords.y = y;
                        card.stageToLocalCoordinates(tmpCoords);

                        // only a descending run of cards can be picked up
                        if (card.isOnBoard() && !card.faceUp) {
                            // The run check only applies to a card whose faceUp flag is false:
                            // each card from it to the top must be exactly one rank above the
                            // next, so 9-8-7 passes and 9-7 does not.
                            Stack<Card> cardStack = card.pile.cards;

                            for (int i = cardStack.indexOf(card); i < cardStack.size() - 1; i++) {
                                if (cardStack.get(i).rank.value != cardStack.get(i + 1).rank.value + 1) {
                                    Gdx.app.log(tag, "Return and nothing added into movingCards array.");
                                    // Returning here leaves movingCards empty, so the drop that
                                    // follows moves nothing.
                                    return super.touchDown(event, x, y, pointer, button);
                                }
                            }
                        }

                        // collect moving cards
                        if (card.isOnBoard() && !card.faceUp) {
                            // The touched card and every card above it go into movingLayer and
                            // movingCards, grabbed card first, each raised to the front.
                            Pile pile = card.pile;
                            Stack<Card> cardStack = pile.cards;
                            int size = cardStack.size();
                            int cardIndex = cardStack.indexOf(card);
                            for (int i = cardIndex; i < size; i++) {
                                Card c = cardStack.get(i);
                                c.toFront();

                                // stage cards
                                movingLayer.addActor(c);
                                movingCards.add(c);
                            }

                            //trimming
                            while (--size >= cardIndex) {
                                // This pops size - cardIndex cards: with size 6 and cardIndex 3 it
                                // pops the cards at 5, 4 and 3; their pile field is left as it
                                // was, and returnCards uses it to send them home.
                                pile.cards.pop();
                            }
                        }
                    }
                }
                return super.touchDown(event, x, y, pointer, button);
            }

            @Override
            public void clicked(com.badlogic.gdx.scenes.scene2d.InputEvent event, float x, float y) {
                if (game.gameScreen.isShowing())
                    return;
                if (inputEnabled) {
                    final Pile counterPile = pileArea.findPileAt(x, y);
                    if (counterPile != null) {
                        if (counterPile.index == 10) {
                            if (!counterPile.cards.isEmpty()) {
                                game.soundPlayer.play(SoundPlayer.SoundId.CARD_LOW);
                                // Piles 0 to 9 take one deck card each in order; if the deck runs
                                // out partway, later piles get none, yet one move and one history
                                // entry are still recorded.
                                for (int i = 0; i < 10; i++) {
                                    Pile p = Pile.piles.get(i);
                                    if (!counterPile.cards.isEmpty()) {
                                        Card card = counterPile.cards.pop();
                                        card.toFront();

                                        float dx, dy, distance;
                                        // Travel time scales with distance: dx 300 and dy 400 give
                                        // 500, which takes 500 / game.speed seconds.
                                        dx = p.getX() - card.getX();
                                        dy = p.cardTopY() - card.getY();
                                        distance = (float) Math.sqrt(dx * dx + dy * dy);

                                        // The target comes from cardTopY before the card joins the
                                        // pile, and RestoreCardTask reopens input once every card
                                        // has settled.
                                        inputEnabled = false;
                                        card.idle = false;
                                        card.addAction(Actions.sequence(
                                                Actions.moveTo(p.getX(), p.cardTopY(), distance / game.speed),
                                                Actions.run(new RestoreCardTask(Board.this, card, p))
                                        ));
                                    }
                                }
                                addMove();
                                // A deal is logged with the two-argument Series form, while drops
                                // use the five-argument form.
                                moveHistory.add(new Series(true, 0));
                            }
                        }
                    }
                }
                super.clicked(event, x, y);
            }

            @Override
            public void touchDragged(com.badlogic.gdx.scenes.scene2d.InputEvent event, float x, float y, int pointer) {
                if (game.gameScreen.isShowing())
                    return;
                // The pointer is converted into cardArea coordinates before the grab offset is
                // subtracted.
                stageCoords.x = x;
                stageCoords.y = y;
                cardArea.stageToLocalCoordinates(stageCoords);
                if (inputEnabled) {
                    for (Card card : movingCards) {
                        // Each card is lowered by its index times 0.175 card heights, so with a
                        // height of 138.5 the card at index 2 sits about 48.5 units lower.
                        float x2 = stageCoords.x - tmpCoords.x;
                        float y2 = stageCoords.y - tmpCoords.y -
                                movingCards.indexOf(card, true) * Pile.cardHeight * 0.175f;
                        card.setPosition(x2, y2);
                    }
                }
                super.touchDragged(event, x, y, pointer);
            }

            @Override
            public void touchUp(com.badlogic.gdx.scenes.scene2d.InputEvent event, float x, float y, int pointer, int button) {
                SoundPlayer.SoundId sound = SoundPlayer.SoundId.CARD_LOW;

                if (inputEnabled) {
                    final Card card = cardArea.findCardAt(x, y);

                    if (card == null) {
                        final Pile pile = pileArea.findPileAt(x, y);
                        if (pile != null) {
                            // No rank rule applies here: any run dropped on a board pile where no
                            // card was hit is accepted, and anything else goes back.
                            if (pile.index < 10) {
                                //x & y in pile area --> there is an pile
                                for (Card movingCard : movingCards) {
                                    // inputEnabled is cleared only when at least one card moves,
                                    // so the !inputEnabled test below means the drop moved
                                    // something.
                                    inputEnabled = false;
                                    movingCard.moveToPile(pile, 0.01f);
                                }

                                if (!inputEnabled) {
                                    // Each accepted drop adds 5 to the score and 1 to the move
                                    // count.
                                    addScore(Board.this);
                                    addMove();
                                    game.soundPlayer.play(sound);
                                    //add history
                                    if (movingCards.size > 0) {
                                        // History records the source index (taken from the first
                                        // moving card's pile), the target index and card count,
                                        // the faceUp flag of the source's new top card (false when
                                        // the source is empty), and 5.
                                        if (!movingCards.first().pile.cards.isEmpty()) {
                                            moveHistory.add(new Series(
                                                    movingCards.first().pile.index,
                                                    pile.index,
                                                    movingCards.size,
                                                    movingCards.first().pile.cards.peek().faceUp,
                                                    5
                                            ));
                                        } else {
                                            moveHistory.add(new Series(
                                                    movingCards.first().pile.index,
                                                    pile.index,
                                                    movingCards.size,
                                                    false,
                                                    5
                                            ));
                                        }
                                    }

                                }
                            } else {
                                //dropped on the deck or a result pile
                                returnCards(Board.this);
                            }
                        } else {
                            //if card isn't on pile area
                            returnCards(Board.this);
                        }
                        movingCards.clear();
                    } else {
                        // A drop on a card is accepted only on a column's top card, when cards are
                        // being dragged and the target is one rank above the lowest dragged card.
                        if (card.isOnBoard() && !card.faceUp && card == card.pile.cards.peek() && movingCards.size > 0
                                && card.rank.value == movingCards.get(0).rank.value + 1) {
                            // A run whose first card is a 7 is accepted onto an 8 but sent back
                            // from a 9.
                            for (Card movingCard : movingCards) {
                                inputEnabled = false;
                                movingCard.moveToPile(card.pile, 0.01f);
                            }

                            if (!inputEnabled) {
                                addScore(Board.this);
                                addMove();
                                game.soundPlayer.play(sound);
                                //add history
                                if (movingCards.size > 0) {
                                    // This uses the same history rule as the pile drop, with the
                                    // hit card's pile as the target.
                                    if (movingCards.first().pile.cards.size() > 0) {
                                        moveHistory.add(new Series(
                                                movingCards.first().pile.index,
                                                card.pile.index,
                                                movingCards.size,
                                                movingCards.first().pile.cards.peek().faceUp,
                                                5
                                        ));
                                    } else {
                                        moveHistory.add(new Series(
                                                movingCards.first().pile.index,
                                                card.pile.index,
                                                movingCards.size,
                                                false,
                                                5
                                        ));
                                    }
                                }
                            }
                        } else {
                            returnCards(Board.this);
                        }
                        movingCards.clear();
                    }
                }
                super.touchUp(event, x, y, pointer, button);
            }
        };

        game.stage.addListener(inputListener);

        // Any card still in the STACK zone after dealing is moved onto the deck pile, index 10.
        for (Card c : Card.cards)
            if (c.zone == Zone.STACK)
                c.moveToPile(Pile.piles.get(10), 0.01f);
    }

    // animate the dragged cards back onto their own pile
    public static void returnCards(Board board) {
        // Each card animates for 0.5 s to its pile's top, fanned by index as in touchDragged, then
        // MoveCardTask puts it back; the actions hold their own card references, so callers may
        // clear movingCards right after.
        for(Card card : movingCards){
            inputEnabled = false;
            card.idle = false;
            card.addAction(Actions.sequence(
                    Actions.moveTo(card.pile.getX(), card.pile.cardTopY()
                                    - movingCards.indexOf(card, true) * Pile.cardHeight * 0.175f,
                            0.5f),
                    Actions.run(new MoveCardTask(board, card))
            ));
        }
    }

    /** Holds input until the cards an undo sends back have landed. */
    public void resetState() {
        inputEnabled = false;
    }

    public static void addScore(Board board) {
        // Parses the label, adds 5 and writes it back, so "40" becomes "45"; Integer.valueOf
        // throws NumberFormatException on non-integer text.
        int i = Integer.valueOf(board.game.gameScreen.scoreValueLabel.text.toString());
        i += 5;
        board.game.gameScreen.scoreValueLabel.setText(String.valueOf(i));
    }

    public final void addMove() {
        // Does the same parse and rewrite as addScore on the moves label, adding one per call.
        int i = Integer.valueOf(game.gameScreen.movesValueLabel.text.toString());
        i++;
        game.gameScreen.movesValueLabel.setText(String.valueOf(i));
    }
}
