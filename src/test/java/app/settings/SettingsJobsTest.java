/*
 * Opens the settings screen through Harness and checks that each control writes its
 * SharedPreferences key and takes effect at once. The controls covered are the sound toggle, the
 * statistics dialog and its clear action, the background, card back and language radio groups, and
 * leaving by the Back key or button. Sounds are checked through the Sound.played record, which
 * settings() empties after navigating, so only a test's own clicks count. Helpers read tints back
 * from drawables and walk the actor tree to reach the card-back check boxes.
 */
package app.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.SharedPreferences;

import app.game.AdsController;
import app.ui.dialog.StatisticsDialog;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.utils.SpriteDrawable;
import c.f.c.spider.Card;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.ui.ButtonGroup;
import com.badlogic.gdx.scenes.scene2d.ui.CheckBox;
import com.badlogic.gdx.scenes.scene2d.ui.ScrollPane;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import testutil.Harness;

/** Sound, statistics, background, card back, language and back on the settings screen, and the rules they rest on. */
@RunWith(RobolectricTestRunner.class)
public class SettingsJobsTest {
    /**
     * Asset paths as Sound.played records them: the toggle beep and the ordinary button click.
     */
    static final String BEEP = "sounds/beep.ogg", CLICK = "sounds/button_common.ogg";

    /** Launches and opens the settings screen; returns it. */
    static SettingsScreen settings() {
        Harness.launch();
        Harness.click(Harness.find("Settings"));
        Harness.seconds(1);
        // Drops the sounds of launching and navigating so each test sees only what its own clicks
        // play.
        Sound.played.clear();
        return Harness.game().settingsScreen;
    }

    /**
     * Compares red, green and blue within 1e-4 and ignores alpha, so only the colour the
     * background setting gives is checked, not opacity.
     */
    static void assertTint(Color want, Color got) {
        assertEquals(want.r, got.r, 1e-4);
        assertEquals(want.g, got.g, 1e-4);
        assertEquals(want.b, got.b, 1e-4);
    }

    static Color rootTint(TransitionScreen screen) {
        // The screen tint sits on the sprite of the root's SpriteDrawable background, so this cast
        // fails if the background is any other drawable type.
        return ((SpriteDrawable) screen.root.getBackground()).sprite.getColor();
    }

    /**
     * Depth-first walk that collects check boxes in child order and does not look inside a check
     * box itself, so index 5 below is the sixth box met.
     */
    static void checkBoxes(Actor actor, List<CheckBox> out) {
        if (actor instanceof CheckBox) {
            out.add((CheckBox) actor);
        } else if (actor instanceof Group) {
            for (Actor child : ((Group) actor).getChildren()) {
                checkBoxes(child, out);
            }
        }
    }

    @Test
    public void soundCheckboxSavesAndSilencesClicks() {
        settings();
        Harness.click(Harness.find("Sound"));
        assertFalse(Harness.prefs().getBoolean("SOUND_ENABLED", true));
        // With sound off, the Statistics click plays nothing, and Back closes the dialog before
        // the toggle is found again.
        Harness.click(Harness.find("Statistics"));
        Harness.back();
        Harness.click(Harness.find("Sound"));
        assertTrue(Harness.prefs().getBoolean("SOUND_ENABLED", false));
        // The toggle that turns sound back on stays silent, because its beep comes while sound is
        // still off. Only the first toggle's beep and this click are recorded.
        Harness.click(Harness.find("Statistics"));
        // the beep of a toggle plays before the new setting applies
        assertEquals(List.of(BEEP, CLICK), Sound.played);
    }

    @Test
    public void statisticsShowSavedFiguresAndClearResetsThem() {
        Harness.prefs().edit().putInt("GAME_WON", 3).putLong("BEST_TIME", 125).putInt("BEST_MOVE", 98)
                .putInt("GAME_PLAYED", 7).putInt("SCORE", 640).commit();
        settings();
        Harness.click(Harness.find("Statistics"));
        // 125 seconds read as 02:05, which is two minutes and five seconds, each padded to two
        // digits.
        for (String text : new String[] {"GAME WON : 3", "BEST TIME : 02:05", "BEST MOVE : 98", "GAME PLAYED : 7", "SCORE : 640"}) {
            assertNotNull(text, Harness.find(text));
        }
        // CLEAR zeroes all five keys and closes the dialog. With -1 as the default, the sum below
        // would go negative if a key were removed instead of set to zero.
        Harness.click(Harness.find("CLEAR"));
        Harness.seconds(1);
        assertNull(Harness.find("CLEAR"));
        SharedPreferences p = Harness.prefs();
        assertEquals(0, p.getInt("GAME_WON", -1) + p.getInt("BEST_MOVE", -1) + p.getInt("GAME_PLAYED", -1) + p.getInt("SCORE", -1));
        assertEquals(0, p.getLong("BEST_TIME", -1));

        // Reopened, the dialog reads the zeroed values, and OK closes it.
        Harness.click(Harness.find("Statistics"));
        assertNotNull(Harness.find("BEST TIME : 00:00"));
        Harness.click(Harness.find("OK"));
        Harness.seconds(1);
        assertNull(Harness.find("GAME WON : 0"));
    }

    @Test
    public void backgroundRadioSavesAndRecoloursAtOnce() {
        SettingsScreen screen = settings();
        AdsController game = Harness.game();
        Harness.click(Harness.find("# 2"));
        assertEquals(2, Harness.prefs().getInt("BACKGROUND", -1));
        // the box losing its check fires with index -1 and is skipped: one beep only
        assertEquals(List.of(BEEP), Sound.played);
        // Palette colour 2 must reach the screen's root and all three dialogs without leaving the
        // screen.
        Color two = game.resources.palette.get(2);
        assertTint(two, rootTint(screen));
        assertTint(two, screen.statisticsDialog.getColor());
        assertTint(two, screen.storeDialog.getColor());
        assertTint(two, screen.personalizeDialog.getColor());

        Harness.click(Harness.find("Back"));
        Harness.seconds(1);
        // The main menu's root takes the same tint once settings is left.
        assertTint(two, rootTint(game.mainMenuPanel));
    }

    @Test
    public void cardBackRadioSavesThemeUsedByNextBoard() {
        SettingsScreen screen = settings();
        List<CheckBox> boxes = new ArrayList<>();
        checkBoxes(screen.cardTable, boxes);
        assertEquals(6, boxes.size());
        ((ScrollPane) boxes.get(5).parent.parent).setScrollY(10000);
        Harness.frames(2);
        Harness.click(boxes.get(5));
        assertEquals(5, Harness.prefs().getInt("THEME", -1));

        Harness.click(Harness.find("Back"));
        Harness.seconds(1);
        // A new game then deals all 104 cards with fronts from atlas region index 5, the saved
        // theme.
        Harness.click(Harness.find("Play"));
        Harness.seconds(1);
        assertEquals(104, Card.cards.size());
        for (Card card : Card.cards) {
            assertEquals(5, ((TextureAtlas.AtlasRegion) card.frontRegion).index);
        }
    }

    @Test
    public void languageRadioSavesAndRelabelsSettings() {
        SettingsScreen screen = settings();
        // GERMAN is stored as language 1. Every settings label, the statistics dialog's title
        // included, is relabelled without leaving the screen.
        Harness.click(Harness.find("GERMAN"));
        assertEquals(1, Harness.prefs().getInt("LANGUAGE", -1));
        for (String text : new String[] {"Ton", "Statistik", "Info", "Zur\u00fcck", "Hintergrund", "Karte", "Sprachen", "Shop"}) {
            assertNotNull(text, Harness.find(text));
        }
        assertNull(Harness.find("Sound"));
        assertEquals("Statistik", screen.statisticsDialog.titleLabel.text.toString());
    }

    @Test
    public void backClosesOpenDialogFirstThenLeavesForMainMenu() {
        settings();
        Harness.click(Harness.find("Statistics"));
        // Back with a dialog open only closes the dialog; the screen stays, so Sound is still
        // found.
        Harness.back();
        assertNull(Harness.find("CLEAR"));
        assertNotNull(Harness.find("Sound"));
        Harness.back();
        Harness.seconds(1);
        assertNull(Harness.find("Sound"));
        assertNotNull(Harness.find("Play"));

        // The on-screen Back button leads to the same main menu as the key.
        Harness.click(Harness.find("Settings"));
        Harness.seconds(1);
        Harness.click(Harness.find("Back"));
        Harness.seconds(1);
        assertNotNull(Harness.find("Play"));
    }

    @Test
    public void radioListenersIgnoreGroupWithNothingChecked() {
        SettingsScreen screen = settings();
        ButtonGroup<CheckBox> none = new ButtonGroup<>();
        // With no box checked, each listener returns before saving or beeping, so no key is
        // written and no sound plays. The null arguments are not read on this path.
        new BackgroundListener(screen, none).changed(null, null);
        new ThemeListener(screen, none).changed(null, null);
        new LanguageChangeListener(screen, none).changed(null, null);
        assertFalse(Harness.prefs().contains("BACKGROUND") || Harness.prefs().contains("THEME") || Harness.prefs().contains("LANGUAGE"));
        assertTrue(Sound.played.isEmpty());
    }

    @Test
    public void bestTimeLabelLetsMinutesGrowPastTwoDigits() {
        StatisticsDialog dialog = settings().statisticsDialog;
        AdsController game = Harness.game();
        // 6005 seconds is 100 minutes and 5 seconds, so the minutes are not capped at two digits.
        game.preferences.bestTime = 6005;
        dialog.updateLabels();
        assertEquals("BEST TIME : 100:05", dialog.bestTimeLabel.text.toString());
    }
}
