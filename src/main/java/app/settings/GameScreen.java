/*
 * Runs one Spider Solitaire game screen on libGDX scene2d: show builds the header labels, buttons,
 * board and dialogs, starts a one-second clock and logs the level start, while updateState and
 * onUpdate rebuild a two-row layout from those widgets. The clock is a ClockTask reading
 * startTime, which pauseGame and resumeGame shift so paused time is not counted. The paused flag
 * lets a dialog's pause outlast an app pause and resume. The undo button pops the static
 * Board.moveHistory and plays the last move backwards. The hint button scans the ten tableau piles
 * for runs that fit onto another pile and animates each one.
 */
package app.settings;

import android.os.Bundle;
import android.os.SystemClock;

import app.promotion.AdEvent;
import app.game.AdsController;
import app.game.Settings;
import app.game.SoundPlayer;
import app.analytics.AnalyticsTracker;
import c.f.c.spider.Board;
import c.f.c.spider.Card;
import c.f.c.spider.FinishMoveTask;
import c.f.c.spider.Move;
import c.f.c.spider.Pile;
import c.f.c.spider.RaiseCardTask;
import c.f.c.spider.Rank;
import c.f.c.spider.RemoveHighlightTask;
import c.f.c.spider.Series;
import app.ui.dialog.GameOverDialog;
import app.ui.dialog.QuitDialog;
import app.ui.dialog.RestartDialog;

import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.actions.SequenceAction;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.badlogic.gdx.utils.Timer;
import com.badlogic.gdx.utils.Pool;

import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.ui.TextButton;
import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.actions.DelayAction;
import com.badlogic.gdx.utils.Align;
import com.badlogic.gdx.utils.Pools;
import com.fewargs.spidersolitaire.AndroidLauncher;
import com.flurry.android.FlurryAgent;

import java.util.Collections;
import java.util.HashMap;
import java.util.Stack;

public class GameScreen extends TransitionScreen {

    /**
     * Drives the ClockTask once a second; it is stopped on pause, dispose and hide.
     */
    public Timer timer;
    public Board board;
    public Table buttonTable;
    public TextButton backButton;
    public TextButton restartButton;
    public Label timeLabel;
    public Label timeValueLabel;
    public Label movesLabel;
    public Label movesValueLabel;
    public Label scoreLabel;
    public Label scoreValueLabel;
    public Image undoButton;
    public Image hintButton;
    public GameOverDialog gameOverDialog;
    public QuitDialog quitDialog;
    public RestartDialog restartDialog;
    /**
     * Wall-clock millis the shown time counts from; resumeGame moves it forward by each pause's
     * length so paused time is excluded.
     */
    public long startTime;
    /**
     * When the current pause began, set by pauseGame and read by resumeGame.
     */
    public long pauseTime;
    /**
     * Set only by a non-temporary pause; while true, pauseGame does nothing and resumeGame(true)
     * returns early, so an app pause and resume cannot restart a clock stopped by a dialog.
     */
    public boolean paused = false;

    public GameScreen(final AdsController game) {
        super(game);
    }

    /**
     * Back does nothing while any dialog is open; otherwise the clock stops with a lasting pause
     * before the quit dialog appears, so time spent deciding is not counted.
     */
    @Override
    public void onBackPressed() {
        // Nothing to do while a dialog is open
        if (gameOverDialog.hasParent()) {
            return;
        }

        if (quitDialog.hasParent()) {
            return;
        }

        if (restartDialog.hasParent()) {
            return;
        }

        if (!quitDialog.hasParent()) {
            // Show exit dialog
            pauseGame(false);
            quitDialog.show(screen.stage);
            screen.soundPlayer.play(SoundPlayer.SoundId.COMMON_BUTTON);
        }
    }

    /**
     * Clearing removes the scheduled ClockTask so it cannot fire after the screen is gone.
     */
    @Override
    public void dispose() {
        timer.clear();
        timer.stop();
    }

    /**
     * Also removes the board's input listener from the shared stage, so the board stops receiving
     * input once this screen is hidden.
     */
    @Override
    public void hide() {
        timer.clear();
        timer.stop();
        screen.stage.removeListener(board.inputListener);
        super.hide();
    }

    /**
     * Rebuilds the layout from scratch: row one holds buttonTable (time, moves and score labels
     * plus undo and hint, left-aligned), then restart and back; row two is the board spanning
     * those three columns with 50 padding below.
     */
    @Override
    public void updateState() {
        root.clear();
        // The highlight is twice the screen in each direction and offset by half, so for a width
        // of 1280 it spans x from -640 to 1920 and covers the screen with margin on every side.
        board.highlight.setSize(2 * screen.width, 2 * screen.height);
        board.highlight.setPosition(-screen.width / 2.0F, -screen.height / 2.0F);
        buttonTable.clear();
        buttonTable.add(timeLabel).width(120);
        buttonTable.add(timeValueLabel).width(100);
        com.badlogic.gdx.scenes.scene2d.ui.Cell movesCell = buttonTable.add(movesLabel);
        movesCell.width(120);
        movesCell.padLeft(50);
        buttonTable.add(movesValueLabel).width(75);
        com.badlogic.gdx.scenes.scene2d.ui.Cell scoreCell = buttonTable.add(scoreLabel);
        scoreCell.width(120);
        scoreCell.padLeft(50);
        buttonTable.add(scoreValueLabel).width(75);
        com.badlogic.gdx.scenes.scene2d.ui.Cell undoCell = buttonTable.add(undoButton);
        undoCell.width(50);
        undoCell.height(50);
        undoCell.padLeft(50);
        com.badlogic.gdx.scenes.scene2d.ui.Cell hintCell = buttonTable.add(hintButton);
        hintCell.width(50);
        hintCell.height(50);
        hintCell.padLeft(50);
        root.add(buttonTable).align(Align.left);
        root.add(restartButton);
        // row() ends the header row so the board starts a new one.
        root.add(backButton).table.row();
        com.badlogic.gdx.scenes.scene2d.ui.Cell boardCell = root.add(board);
        boardCell.colspan(3);
        boardCell.padBottom(50);
        // Clearing root does not close dialogs; any that is open is shown again on the stage after
        // the rebuild.
        if (gameOverDialog.hasParent()) {
            gameOverDialog.show(root.getStage());
        }

        if (quitDialog.hasParent()) {
            quitDialog.show(screen.stage);
        }

        if (restartDialog.hasParent()) {
            restartDialog.show(screen.stage);
        }
    }

    /**
     * App pauses are temporary: they stop the clock without setting paused, so resume can restart
     * it.
     */
    @Override
    public void pause() {
        pauseGame(true);
    }

    /**
     * Same rebuild as updateState with other widths and padding: no left padding before undo and
     * hint, and no bottom padding under the board.
     */
    @Override
    public void onUpdate() {
        root.clear();
        board.highlight.setSize(2 * screen.width, 2 * screen.height);
        board.highlight.setPosition(-screen.width / 2.0F, -screen.height / 2.0F);
        buttonTable.clear();
        buttonTable.add(timeLabel).width(100);
        buttonTable.add(timeValueLabel).width(100);
        com.badlogic.gdx.scenes.scene2d.ui.Cell movesCell = buttonTable.add(movesLabel);
        movesCell.width(150);
        movesCell.padLeft(75);
        buttonTable.add(movesValueLabel).width(75);
        com.badlogic.gdx.scenes.scene2d.ui.Cell scoreCell = buttonTable.add(scoreLabel);
        scoreCell.width(100);
        scoreCell.padLeft(50);
        buttonTable.add(scoreValueLabel).width(75);
        com.badlogic.gdx.scenes.scene2d.ui.Cell undoCell = buttonTable.add(undoButton);
        undoCell.width(50);
        undoCell.height(50);
        com.badlogic.gdx.scenes.scene2d.ui.Cell hintCell = buttonTable.add(hintButton);
        hintCell.width(50);
        hintCell.height(50);
        root.add(buttonTable).align(Align.left);
        root.add(restartButton);
        root.add(backButton).table.row();
        root.add(board).colspan(3);
        if (gameOverDialog.hasParent()) {
            gameOverDialog.show(root.getStage());
        }

        if (quitDialog.hasParent()) {
            quitDialog.show(screen.stage);
        }

        if (restartDialog.hasParent()) {
            restartDialog.show(screen.stage);
        }
    }

    /**
     * Passing true leaves the clock stopped while a dialog's pause is active.
     */
    @Override
    public void resume() {
        resumeGame(true);
    }

    /**
     * Creates every widget fresh on each show and resets paused; updateState and onUpdate use the
     * widgets made here, so they need show to have run first.
     */
    @Override
    public void show() {
        super.show();
        paused = false;
        buttonTable = new Table();
        backButton = new TextButton(resources.localize("back"), resources.skin);
        backButton.pad(10);
        backButton.addListener(new ClickListener() {
            @Override
            public void clicked(InputEvent event, float x, float y) {
                onBackPressed();
                super.clicked(event, x, y);
            }
        });
        restartButton = new TextButton(resources.localize("restart"), resources.skin);
        restartButton.pad(10);
        restartButton.addListener(new ClickListener() {
            @Override
            public void clicked(InputEvent event, float x, float y) {
                // Pauses before opening the restart dialog, as the back button does for the quit
                // dialog.
                pauseGame(false);
                restartDialog.show(screen.stage);
                screen.soundPlayer.play(SoundPlayer.SoundId.COMMON_BUTTON);
                super.clicked(event, x, y);
            }
        });
        timeLabel = new Label(resources.localize("time") + " : ", resources.skin);
        timeValueLabel = new Label("00:00", resources.skin);
        timer = new Timer();
        // startTime is set before scheduling, so the first tick, about one second later, shows
        // 00:01.
        startTime = System.currentTimeMillis();
        // Delay 1 s, interval 1 s, and a repeat count of -1, which libGDX's Timer treats as
        // forever.
        timer.scheduleTask(new ClockTask(this, timeValueLabel), 1, 1, -1);
        timer.start();
        movesLabel = new Label(resources.localize("moves") + " : ", resources.skin);
        movesLabel.setAlignment(Align.center);
        movesValueLabel = new Label("0", resources.skin);
        movesValueLabel.setAlignment(Align.center);
        scoreLabel = new Label(resources.localize("score") + " : ", resources.skin);
        scoreLabel.setAlignment(Align.center);
        scoreValueLabel = new Label("0", resources.skin);
        scoreValueLabel.setAlignment(Align.center);
        board = new Board(screen, 1280f, 612f);
        undoButton = new Image(new TextureRegion(screen.resources.atlas.findRegion("undo")));
        undoButton.addListener(new ClickListener() {
            @Override
            public void clicked(InputEvent event, float x, float y) {
                // Undo the last recorded move
                if (!Board.moveHistory.isEmpty()) {
                    // moveHistory is a static field, so it is shared by every Board instance.
                    Series move = Board.moveHistory.pop();
                    // movingCards is reused here as scratch space, so it is cleared before and
                    // after the undo.
                    board.movingCards.clear();
                    board.game.soundPlayer.play(SoundPlayer.SoundId.BEEP);
                    board.resetState();
                    // A flagged entry is undone by taking the top card of each tableau pile, from
                    // 9 down to 0, back to pile 10, so pile 0's card is moved last; the score is
                    // left unchanged.
                    if (move.flag) {
                        // Return one card from every pile to the stock
                        for (int pileIndex = 9; pileIndex >= 0; pileIndex--) {
                            Pile.piles.get(pileIndex).cards.pop().moveToPile(Pile.piles.get(10), 0.5F);
                        }
                    } else {
                        // target is where the cards went (toIndex) and source is where they came
                        // from, so the cards are popped from target.
                        Pile target = Pile.piles.get(move.toIndex);
                        Pile source = Pile.piles.get(move.fromIndex);
                        // The popped cards are collected top first, so index size-1 is the lowest
                        // card of the run.
                        for (int count = 0; count < move.count; count++) {
                            Card card = target.cards.pop();
                            board.movingCards.add(card);
                        }
                        // For a count of 3, movingCards is [top, middle, lowest]; index 2 sends
                        // the lowest card with offset 0 and move.faceUp, index 1 the middle one
                        // with offset 1, and index 0 the top one with offset 2.
                        int index = board.movingCards.size;
                        // Cards are sent back lowest first. Only the lowest one passes
                        // move.faceUp, the face-up state the source's exposed card had before.
                        // The last argument is the card's stacking offset: 0 for the lowest,
                        // rising upward.
                        while (--index >= 0) {
                            if (index == board.movingCards.size - 1) {
                                board.movingCards.get(index).fanOutTo(source, 0.5F, move.faceUp,
                                        board.movingCards.size - 1 - index);
                                continue;
                            }
                            board.movingCards.get(index).fanOutTo(source, 0.5F, false, board.movingCards.size - 1 - index);
                        }
                        board.movingCards.clear();
                        // The label text must parse as an integer; undoing a move whose extra is 5
                        // turns a score of 500 into 495.
                        int moveScore = move.extra;
                        int newScore = Integer.valueOf(board.game.gameScreen.scoreValueLabel.text.toString()).intValue()
                                - moveScore;
                        board.game.gameScreen.scoreValueLabel.setText(String.valueOf(newScore));
                    }
                }
                super.clicked(event, x, y);
            }
        });
        hintButton = new Image(new TextureRegion(screen.resources.atlas.findRegion("idea")));
        hintButton.addListener(new ClickListener() {
            @Override
            public void clicked(InputEvent event, float x, float y) {
                // Hints are rebuilt on every press, and the highlight overlay is added before the
                // search; it is removed later by RemoveHighlightTask or directly near the end.
                board.hints.clear();
                board.cardArea.addActor(board.highlight);
                board.game.soundPlayer.play(SoundPlayer.SoundId.BEEP);
                // Only piles 0 to 9 are searched, as sources and as targets; pile 10 is not.
                for (int pileIndex = 0; pileIndex < 10; pileIndex++) {
                    if (!Pile.piles.get(pileIndex).cards.isEmpty()) {
                        Pile pile = Pile.piles.get(pileIndex);
                        // Index of the lowest card of the pile's movable run, -1 for an empty pile
                        int runStart;
                        findRun:
                        {
                            if (pile.cards.isEmpty()) {
                                runStart = -1;
                            } else {
                                if (pile.cards.size() != 1) {
                                    int below;
                                    // Walks down from the top card, comparing the card at runStart
                                    // with the one below it, and stops at the first card whose
                                    // lower neighbour is face up or not exactly one rank higher,
                                    // leaving runStart at that card. Reaching index 0, or a
                                    // single-card pile, gives 0.
                                    for (runStart = pile.cards.size() - 1; runStart > 0; runStart = below) {
                                        Card card = pile.cards.get(runStart);
                                        Stack<Card> cards = pile.cards;
                                        below = runStart - 1;
                                        Card under = cards.get(below);
                                        if (under.faceUp || card.rank.value != under.rank.value - 1) {
                                            break findRun;
                                        }
                                    }
                                }
                                runStart = 0;
                            }
                        }
                        if (runStart != -1) {
                            Card card = Pile.piles.get(pileIndex).cards.get(runStart);
                            // Kings are skipped before the lookup; nextRank is the Rank constant
                            // after card.rank in declaration order.
                            if (card.rank != Rank.King) {
                                // Look for a pile whose top card is one rank higher
                                Rank nextRank = Rank.values()[card.rank.index + 1];
                                // Takes the first of piles 0 to 9 whose top card has nextRank,
                                // with -1 meaning none, so at most one hint is recorded per source
                                // pile. Example: a 7-card pile with runStart 4 yields a 3-card
                                // hint.
                                int targetIndex = 0;
                                while (true) {
                                    if (targetIndex < 10) {
                                        if (Pile.piles.get(targetIndex).cards.isEmpty()
                                                || Pile.piles.get(targetIndex).cards.peek().rank != nextRank) {
                                            targetIndex++;
                                            continue;
                                        }
                                    } else {
                                        targetIndex = -1;
                                    }
                                    if (targetIndex != -1) {
                                        board.hints.add(new Move(targetIndex, pileIndex,
                                                Pile.piles.get(pileIndex).cards.size() - runStart));
                                    }
                                    break;
                                }
                            }
                        }
                    }
                }
                // Each hint starts 1.5 s after the previous one: its 0.5 s slide out and 0.5 s
                // slide back leave a 0.5 s gap, so hints 0, 1 and 2 begin at 0, 1.5 and 3 s.
                float delay = 0.0F;
                for (Move hint : board.hints) {
                    Pile target = Pile.piles.get(hint.toIndex);
                    Pile source = Pile.piles.get(hint.fromIndex);
                    // cardIndex 0 is the lowest card of the run; all cards of one hint share the
                    // delay and move together, each placed 0.175 card heights below the previous
                    // one on a board pile.
                    for (int cardIndex = 0; cardIndex < hint.cardCount; cardIndex++) {
                        Stack<Card> sourceCards = source.cards;
                        Card card = sourceCards.get(sourceCards.size() - hint.cardCount + cardIndex);
                        // The start Y is captured now so the card slides back exactly to where it
                        // was.
                        float startY = card.getY();
                        DelayAction wait = Actions.delay(delay);
                        Action raise = Actions.run(new RaiseCardTask(board, card));
                        Action slideToTarget = Actions.moveTo(target.isBoard() ? target.getX() : target.getX(),
                                target.isBoard() ? target.cardTopY() - cardIndex * Pile.cardHeight * 0.175F : target.getY(),
                                0.5F);
                        Action slideBack = Actions.moveTo(source.isBoard() ? source.getX() : source.getX(), startY,
                                0.5F);
                        Action finish = Actions.run(new FinishMoveTask(board, hint));
                        // Pooled sequence: wait, raise, slide to the target pile, slide back, finish
                        Pool pool = Pools.get(SequenceAction.class);
                        Action pooled = (Action) pool.obtain();
                        pooled.pool = pool;
                        SequenceAction sequence = (SequenceAction) pooled;
                        sequence.actions.add(wait);
                        com.badlogic.gdx.scenes.scene2d.Actor actor = sequence.actor;
                        if (actor != null) {
                            wait.setActor(actor);
                        }
                        sequence.actions.add(raise);
                        actor = sequence.actor;
                        if (actor != null) {
                            raise.setActor(actor);
                        }
                        sequence.actions.add(slideToTarget);
                        actor = sequence.actor;
                        if (actor != null) {
                            slideToTarget.setActor(actor);
                        }
                        sequence.actions.add(slideBack);
                        actor = sequence.actor;
                        if (actor != null) {
                            slideBack.setActor(actor);
                        }
                        sequence.actions.add(finish);
                        actor = sequence.actor;
                        if (actor != null) {
                            finish.setActor(actor);
                        }
                        card.addAction(sequence);
                    }
                    delay += 1.5F;
                }
                if (board.hints.size == 0) {
                    // No move found: wiggle the stock cards
                    for (Card card : Pile.piles.get(10).cards) {
                        card.toFront();
                        card.addAction(Actions.sequence(Actions.rotateBy(15.0F, 0.5F), Actions.rotateBy(-15.0F, 0.5F),
                                Actions.run(new RemoveHighlightTask(board))));
                    }
                }
                // With no hint and an empty stock nothing wiggles, so nothing else would remove the
                // highlight.
                if (board.hints.size == 0 && Pile.piles.get(10).cards.isEmpty()) {
                    board.highlight.remove();
                }
                super.clicked(event, x, y);
            }
        });
        // Dialogs are created with empty titles; updateState, onUpdate, isShowing and the back and
        // restart handlers all read them.
        gameOverDialog = new GameOverDialog(screen, "", screen.resources.skin);
        quitDialog = new QuitDialog(screen, "", screen.resources.skin);
        restartDialog = new RestartDialog(screen, "", screen.resources.skin);
        // The played-games count is incremented in memory and stored under GAME_PLAYED on every
        // show.
        screen.preferences.gamePlayed++;
        int gamePlayed = screen.preferences.gamePlayed;
        Settings.putInt(Settings.IntKey.GAME_PLAYED, gamePlayed);
        screen.applyConsent(false);
        // Track the start of the level
        AnalyticsTracker analyticsTracker = ((AndroidLauncher) screen.launcher).analyticsTracker;
        HashMap<String, String> params = new HashMap<>();
        Bundle bundle = new Bundle();
        FlurryAgent.logEvent(AdEvent.LEVEL_START.name(), params);
        analyticsTracker.firebaseAnalytics.logEvent("level_start", bundle);
        c.g.b.a_2 session = c.g.b.a_2.k();
        // The wall-clock time and SystemClock.elapsedRealtime, which counts from boot, are read
        // together and passed with the game_session name.
        long currentTimeMillis = System.currentTimeMillis();
        long elapsedRealtime = SystemClock.elapsedRealtime();
        session.j("game_session", Collections.emptyMap(), true, true, currentTimeMillis, elapsedRealtime);
    }

    /**
     * True while any of the three dialogs is attached to the stage.
     */
    public boolean isShowing() {
        return gameOverDialog.hasParent() || quitDialog.hasParent() || restartDialog.hasParent();
    }

    /**
     * A second call while paused returns early, so pauseTime keeps the start of the first pause;
     * temporary calls stop the clock but leave paused false.
     */
    public void pauseGame(boolean isTemporary) {
        if (paused) return;
        pauseTime = System.currentTimeMillis();
        timer.stop();
        if (!isTemporary) {
            paused = true;
        }
    }

    /**
     * Example: startTime 1000, a pause at 5000 and a resume at 8000 move startTime to 4000, so at
     * 9000 the clock shows 5 s, 4 before the pause and 1 after. A call with false also ends a
     * dialog's pause.
     */
    public void resumeGame(boolean shouldRespectPause) {
        if (shouldRespectPause && paused) return;
        startTime = startTime + (System.currentTimeMillis() - pauseTime);
        timer.start();
        paused = false;
    }
}
