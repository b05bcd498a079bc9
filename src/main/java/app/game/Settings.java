/*
 * Loads and saves the game's persistent settings in one libGDX Preferences store, whose Android
 * SharedPreferences is reached through the AndroidPreferences cast. The constructor opens the
 * store, sets the static prefs, and copies stored values into public fields, using each key enum's
 * defaultValue when a key is absent. putBoolean and putInt write straight to the store without
 * touching those fields, so a field keeps its older value unless the caller updates it;
 * setBestTime updates both. The constructor must run before any static getter or setter, since
 * they all go through prefs.
 */
package app.game;

import com.badlogic.gdx.Preferences;
import com.badlogic.gdx.backends.android.AndroidPreferences;
import com.badlogic.gdx.Gdx;

import java.util.UUID;

public class Settings {

    // Boolean Key & value
    public boolean soundEnabled, noAdsEnabled, attPopupRequested;

    // Integer key & value
    public int age, score, gameWon, gamePlayed, bestMove, language, theme, background;

    // Long key & value
    public long bestTime;

    // String key & value
    public final String identifier;

    /**
     * Static and replaced on each construction, so every Settings instance shares the store opened
     * last.
     */
    public static Preferences prefs;

    public Settings() {
        prefs = Gdx.app.getPreferences("com.fewargs.spidersolitaire.prefs");

        soundEnabled = getBoolean(BoolKey.SOUND_ENABLED);
        background = getInt(IntKey.BACKGROUND);
        theme = getInt(IntKey.THEME);
        language = getInt(IntKey.LANGUAGE);
        gameWon = getInt(IntKey.GAME_WON);
        gamePlayed = getInt(IntKey.GAME_PLAYED);
        // Read straight from SharedPreferences, as there is no long getter here; with no stored
        // value it falls back to 0L.
        bestTime = ((AndroidPreferences) prefs).sharedPrefs.getLong(LongKey.BEST_TIME.toString(), 0L);
        bestMove = getInt(IntKey.BEST_MOVE);
        score = getInt(IntKey.SCORE);
        age = getInt(IntKey.AGE);
        // IDENTIFIER's default is a random UUID made once when StringKey is initialised, so until
        // a value is saved, each new process can see a different identifier.
        identifier = ((AndroidPreferences) prefs).sharedPrefs.getString(StringKey.IDENTIFIER.toString(), StringKey.IDENTIFIER.defaultValue);
        attPopupRequested = getBoolean(BoolKey.IS_ATT_POPUP_REQUESTED);
        noAdsEnabled = getBoolean(BoolKey.IS_NO_ADS_ENABLED);
        getBoolean(BoolKey.HAS_CONSENT);
    }

    /**
     * Every put opens an edit with edit(), writes one key and commits with flush(). The same pattern is
     * repeated in putInt and setBestTime.
     */
    public static void putBoolean(BoolKey key, boolean value) {
        final String name = key.toString();
        final AndroidPreferences editable = (AndroidPreferences) prefs;
        editable.edit();
        editable.editor.putBoolean(name, value);
        ((AndroidPreferences) prefs).flush();
    }

    /**
     * Returns key.defaultValue when the key was never written; for example, SOUND_ENABLED reads
     * true on a fresh install.
     */
    public static boolean getBoolean(BoolKey key) {
        final String name = key.toString();
        final boolean defaultValue = key.defaultValue;
        return ((AndroidPreferences) prefs).sharedPrefs.getBoolean(name, defaultValue);
    }

    public static void putInt(IntKey key, int value) {
        final String name = key.toString();
        final AndroidPreferences editable = (AndroidPreferences) prefs;
        editable.edit();
        editable.editor.putInt(name, value);
        ((AndroidPreferences) prefs).flush();
    }

    /**
     * Returns a boxed Integer that the constructor unboxes into int fields; on a fresh install
     * BACKGROUND gives 5 and every other IntKey gives 0.
     */
    public static Integer getInt(IntKey key) {
        final String name = key.toString();
        final int defaultValue = key.defaultValue;
        return ((AndroidPreferences) prefs).sharedPrefs.getInt(name, defaultValue);
    }

    public void setBestTime(long value) {
        bestTime = value;
        final String name = LongKey.BEST_TIME.toString();
        final AndroidPreferences editable = (AndroidPreferences) prefs;
        editable.edit();
        editable.editor.putLong(name, value);
        ((AndroidPreferences) prefs).flush();
    }

    /**
     * Stored key names come from toString(), which is the constant name, so renaming a constant
     * leaves its saved value under the old name.
     */
    public enum BoolKey {
        IS_NO_ADS_ENABLED(false),
        IS_ATT_POPUP_REQUESTED(false),
        HAS_CONSENT(false),
        SOUND_ENABLED(true);

        public final boolean defaultValue;

        BoolKey(boolean deFault) {
            this.defaultValue = deFault;
        }
    }

    public enum StringKey {
        IDENTIFIER(UUID.randomUUID().toString()),
        USER_NAME("user");

        public final String defaultValue;

        StringKey(String deFault) {
            this.defaultValue = deFault;
        }
    }

    public enum LongKey {
        BEST_TIME(0L);

        public final long defaultValue;

        LongKey(long deFault) {
            this.defaultValue = deFault;
        }
    }

    public enum IntKey {
        AGE(0),
        SCORE(0),
        GAME_WON(0),
        GAME_PLAYED(0),
        BEST_MOVE(0),
        LANGUAGE(0),
        THEME(0),
        BACKGROUND(5);

        public final int defaultValue;

        IntKey(int deFault) {
            this.defaultValue = deFault;
        }
    }
}
