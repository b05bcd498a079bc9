/*
 * Queues one sound asset per SoundId on the game's asset store and plays a clip by SoundId when
 * sound is enabled in the game's preferences. Each path is "sounds/" plus the id's fileName plus
 * ".m4a" on iOS or ".ogg" otherwise; for example, FLIP on Android becomes sounds/flip.ogg. play
 * indexes clips by ordinal, so clips must hold a Sound at each SoundId's position.
 */
package app.game;

import app.util.Strings;

import java.util.ArrayList;
import com.badlogic.gdx.Files;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.assets.AssetDescriptor;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.backends.android.AndroidFiles;
import com.badlogic.gdx.files.FileHandle;

public class SoundPlayer {
    public final ArrayList<AssetDescriptor<Sound>> sounds = new ArrayList<>();
    public final AdsController game;
    /**
     * Sized 5 to match the five SoundId constants; a sixth constant would push play past the end
     * of this array.
     */
    public Sound[] clips;

    public SoundPlayer(AdsController game) {
        this.game = game;
        clips = new Sound[5];
        final SoundId[] soundIds = SoundId.values();
        for (int i = 0; i < soundIds.length; i++) {
            final SoundId id = soundIds[i];
            final Files files = Gdx.files;
            // The extension is chosen per platform type, so the same SoundId maps to a different
            // file on iOS than on Android.
            String soundType = com.badlogic.gdx.Application.ApplicationType.iOS == Gdx.app.getType() ? ".m4a" : ".ogg";
            final FileHandle path = ((AndroidFiles) files).internal(Strings.builderOf("sounds/").append(id.fileName)
                    .append(soundType)
                    .toString());
            // A null parameters argument leaves loading to the loader's default settings.
            final AssetDescriptor<Sound> sound = new AssetDescriptor<>(path, Sound.class, null);
            game.resources.assetStore.load(sound);
            sounds.add(sound);
        }
    }

    public void play(SoundId soundId) {
        if (game.preferences.soundEnabled)
            clips[soundId.ordinal()].play();
    }

    public enum SoundId {
        COMMON_BUTTON("button_common"),
        BEEP("beep"),
        CARD_LOW("cardlow"),
        FLIP("flip"),
        TOFNDTN("toFndtn");

        public final String fileName;

        SoundId(String fileName) {
            this.fileName = fileName;
        }
    }
}
