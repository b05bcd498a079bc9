package app.game;

import c.e.a.l;
import c.e.a.o.a.s;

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

    public static l prefs;

    /**
     * prefs is static and is reassigned on every construction. The static put and get helpers
     * therefore fail until a Settings object has been built.
     */
    public Settings() {
        prefs = c.d.c.a_2.a.c("com.fewargs.spidersolitaire.prefs");

        soundEnabled = getBoolean(BoolKey.SOUND_ENABLED);
        background = getInt(IntKey.BACKGROUND);
        theme = getInt(IntKey.THEME);
        language = getInt(IntKey.LANGUAGE);
        gameWon = getInt(IntKey.GAME_WON);
        gamePlayed = getInt(IntKey.GAME_PLAYED);
        // BEST_TIME is read inline with a literal 0L, so it does not use
        // LongKey.BEST_TIME.defaultValue.
        bestTime = ((s) prefs).a.getLong(LongKey.BEST_TIME.toString(), 0L);
        bestMove = getInt(IntKey.BEST_MOVE);
        score = getInt(IntKey.SCORE);
        age = getInt(IntKey.AGE);
        // IDENTIFIER's default is a UUID made once per process when the enum class loads. Until it
        // is stored, a new install gets a different identifier on every launch.
        identifier = ((s) prefs).a.getString(StringKey.IDENTIFIER.toString(), StringKey.IDENTIFIER.defaultValue);
        attPopupRequested = getBoolean(BoolKey.IS_ATT_POPUP_REQUESTED);
        noAdsEnabled = getBoolean(BoolKey.IS_NO_ADS_ENABLED);
        getBoolean(BoolKey.HAS_CONSENT);
    }

    /**
     * Every put opens an edit with a(), writes one key and commits with b(). The same pattern is
     * repeated in putInt and setBestTime.
     */
    public static void putBoolean(BoolKey key, boolean value) {
        final String name = key.toString();
        final s editable = (s) prefs;
        editable.a();
        editable.b.putBoolean(name, value);
        ((s) prefs).b();
    }

    public static boolean getBoolean(BoolKey key) {
        final String name = key.toString();
        final boolean defaultValue = key.defaultValue;
        return ((s) prefs).a.getBoolean(name, defaultValue);
    }

    public static void putInt(IntKey key, int value) {
        final String name = key.toString();
        final s editable = (s) prefs;
        editable.a();
        editable.b.putInt(name, value);
        ((s) prefs).b();
    }

    /**
     * The return type is boxed, but it is never null because a default is always supplied.
     */
    public static Integer getInt(IntKey key) {
        final String name = key.toString();
        final int defaultValue = key.defaultValue;
        return ((s) prefs).a.getInt(name, defaultValue);
    }

    public void setBestTime(long value) {
        bestTime = value;
        final String name = LongKey.BEST_TIME.toString();
        final s editable = (s) prefs;
        editable.a();
        editable.b.putLong(name, value);
        ((s) prefs).b();
    }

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
        /**
         * This value is random and is not a constant like the other defaults.
         */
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
        /**
         * The default background is 5 and not 0, unlike the other integer keys.
         */
        BACKGROUND(5);

        public final int defaultValue;

        IntKey(int deFault) {
            this.defaultValue = deFault;
        }
    }
}
