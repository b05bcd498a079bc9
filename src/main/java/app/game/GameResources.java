package app.game;

import android.content.res.AssetManager;

import c.e.a.q.p.k;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import c.e.a.w.j;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;

import java.util.Locale;

/**
 * Loads fonts, atlases, textures, colours and translation bundles once, and releases the
 * disposable ones in b().
 */
public class GameResources implements c.e.a.w.f_2 {
    public final TextureRegion whiteDrawable;
    public BitmapFont font;
    public Label.LabelStyle labelStyle;
    public BitmapFont largeFont;
    public final TextureRegion frameDrawable;
    public Language language;
    public final c.e.a.w.a_2<Color> palette;
    public final com.badlogic.gdx.assets.AssetManager assetStore;
    public final c.e.a.w.a_2<j> bundles;
    public k atlas,legalAtlas;
    public final c.e.a.m.a_2<Skin> skinLoader;
    public final c.e.a.m.a_2<k> atlasLoader;
    public Skin skin;

    public GameResources(AdsController app) {
        super();
        final c.e.a.c_2.a_2 internal = c.e.a.c_2.a_2.Internal;
        skinLoader = new c.e.a.m.a_2<>("skin/expee-ui.json", Skin.class);
        atlasLoader = new c.e.a.m.a_2<>("pack/game_pack.atlas", k.class);
        final AssetManager legal = ((c.e.a.o.a.i_2) c.d.c.a_2.e).c_4;
        c.e.a.o.a.h_2 legalFile=new c.e.a.o.a.h_2(legal,"legal_assets.atlas",internal);
        c.e.a.p.a_2 imagesDir=legalFile .g();
        k.d_2 atlasData =new k.d_2(legalFile,imagesDir,false);
        legalAtlas=new k(atlasData);
        AssetManager fontAssets = ((c.e.a.o.a.i_2) c.d.c.a_2.e).c_4;
        c.e.a.o.a.h_2 fontFile=new c.e.a.o.a.h_2(fontAssets,"skin/Roboto-Medium_32.fnt",internal);
        BitmapFont.a_2 fontData=new BitmapFont.a_2(fontFile,false);
        font=new BitmapFont(fontData,(TextureRegion) null,true);
        c.e.a.q.e_2 fontTexture = font.d().a;
        c.e.a.q.j.a_2 filter = c.e.a.q.j.a_2.Linear;
        // Linear filtering keeps glyphs smooth when drawn at a scale other than 1.
        fontTexture.f(filter,filter);
        labelStyle=new Label.LabelStyle(font, Color.e);
        AssetManager assetManager = ((c.e.a.o.a.i_2) c.d.c.a_2.e).c_4;
        c.e.a.o.a.h_2 largeFontFile=new c.e.a.o.a.h_2(assetManager,"skin/Roboto-Medium_32.fnt",internal);
        BitmapFont.a_2 largeFontData=new BitmapFont.a_2(largeFontFile,false);
        largeFont = new BitmapFont(largeFontData,(TextureRegion) null,true);
        // Scaling the data by 1.5 turns the 32-size font file into a larger font, for example a 32
        // px line height becomes 48 px.
        largeFontData.h(1.5F,1.5F);
        c.e.a.q.e_2 largeFontTexture = largeFont.d().a;
        c.e.a.q.j.a_2 filter2 = c.e.a.q.j.a_2.Linear;
        largeFontTexture.f(filter2,filter2);

        assetStore = new com.badlogic.gdx.assets.AssetManager();
        Object textureStatic = c.e.a.q.j.r;
        final AssetManager assetManager2 = ((c.e.a.o.a.i_2) c.d.c.a_2.e).c_4;

        c.e.a.o.a.h_2 whiteFile = new c.e.a.o.a.h_2(assetManager2,"white-square.png",internal);
        c.e.a.q.j whiteTexture=new c.e.a.q.j(whiteFile,null,false);
        whiteDrawable =new TextureRegion(whiteTexture);
        palette =new c.e.a.w.a_2<>();
        // Nine colours, copied from index 0 with count 9; the count must match the array length.
        palette.g(new Color[]{Color.e,Color.o,Color.h("#b3ecff") ,Color.h("#ffccb3"),Color.h("#40e0d0"),Color.h("#e6e6fa"),Color.h("#ffb6c1"),Color.h("#0099cc"),Color.h("#f5f5dc")}, 0, 9);
        // The stored preference is used as an ordinal, so it has to be within 0–4 for the Language
        // enum.
        language =Language.values()[app.preferences.language];
        bundles =new c.e.a.w.a_2<>();
        final Language[] values = Language.values();
        // One bundle per language in enum order, so bundle index equals Language ordinal. The 5
        // must equal the number of constants.
        for (int i = 0; i< 5; ++i) {
            final Language lang = values[i];
            AssetManager assetManager3 = ((c.e.a.o.a.i_2) c.d.c.a_2.e).c_4;
            c.e.a.o.a.h_2 bundleFile = new c.e.a.o.a.h_2(assetManager3,"i18/MyBundle",internal);
            bundles.c(j.a(bundleFile,new Locale(lang.code),"UTF-8"));
        }
        AssetManager manager=((c.e.a.o.a.i_2) c.d.c.a_2.e).c_4;
        c.e.a.o.a.h_2 frameFile=new c.e.a.o.a.h_2(manager,"last_half_frame.png",internal);
        c.e.a.q.j frameTexture=new c.e.a.q.j(frameFile,null,false);
        frameDrawable=new TextureRegion(frameTexture);
        // Skin and atlas are only queued here; they are unusable until the asset store has
        // finished loading.
        assetStore.y(atlasLoader);
        assetStore.y(skinLoader);
    }

    @Override
    public void b() {
        font.b();
        largeFont.b();
        legalAtlas.b();
        assetStore.b();
        whiteDrawable.a.b();
        frameDrawable.a.b();
    }

    public String localize(String key) {
        // Looks up the key in the bundle whose index matches the current language.
        return bundles.get(language.ordinal()).b(key);
    }



    public enum Language {
        /**
         * LOCAL has an empty code, so its bundle is loaded with an empty locale.
         */
        LOCAL(""),
        GERMAN("de"),
        SPANISH("es"),
        FRENCH("fr"),
        PORTUGUESE("pt");
        public final String code;

        Language(String c) {
            code = c;
        }
    }


}
