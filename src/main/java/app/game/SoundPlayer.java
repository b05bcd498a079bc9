package app.game;

import app.util.Strings;

import java.util.ArrayList;

public class SoundPlayer {
    public final ArrayList<c.e.a.m.a_2<c.e.a.n.b_2>> sounds = new ArrayList<>();
    public final AdsController game;
    public c.e.a.n.b_2[] clips;

    public SoundPlayer(AdsController game) {
        this.game = game;
        SoundId.values();
        // clips is sized 5 and indexed by SoundId.ordinal(), so it must grow if a SoundId is
        // added. Nothing in this class fills the array.
        clips = new c.e.a.n.b_2[5];
        final SoundId[] soundIds = SoundId.values();
        for (int i = 0; i < soundIds.length; i++) {
            final SoundId id = soundIds[i];
            final c.e.a.c_2 files = c.d.c.a_2.e;
            // The file extension depends on the platform: iOS uses .m4a and every other platform
            // uses .ogg.
            String soundType = com.badlogic.gdx.Application.ApplicationType.iOS == c.d.c.a_2.a.getType() ? ".m4a" : ".ogg";
            final c.e.a.p.a_2 path = ((c.e.a.o.a.i_2) files).b(Strings.builderOf("sounds/").append(id.fileName)
                    .append(soundType)
                    .toString());
            final c.e.a.m.a_2<c.e.a.n.b_2> sound = new c.e.a.m.a_2<>(path, c.e.a.n.b_2.class, null);
            game.resources.assetStore.y(sound);
            sounds.add(sound);
        }
    }

    public void play(SoundId soundId) {
        // Calling this before clips is populated throws a NullPointerException, even when sound is
        // enabled.
        if (game.preferences.soundEnabled)
            clips[soundId.ordinal()].l();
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
