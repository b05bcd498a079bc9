/*
 * Loads the legal atlas, two fonts, two textures, a colour palette and one translation bundle per
 * Language when constructed. The skin and game atlas are only queued on assetStore, so the skin
 * and atlas fields are not set here. localize() picks the bundle for the language read from
 * preferences. The constructor casts Gdx.files to AndroidFiles, so it works only on the Android
 * backend.
 */
package app.game;

import android.content.res.AssetManager;

import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.utils.I18NBundle;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.Files;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.assets.AssetDescriptor;
import com.badlogic.gdx.backends.android.AndroidFileHandle;
import com.badlogic.gdx.backends.android.AndroidFiles;
import com.badlogic.gdx.files.FileHandle;
import com.badlogic.gdx.graphics.GLTexture;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.utils.Disposable;

import java.util.Locale;

/**
 * Loads fonts, atlases, textures, colours and translation bundles once, and releases the
 * disposable ones in dispose().
 */
public class GameResources implements Disposable {
    public final TextureRegion whiteDrawable;
    public BitmapFont font;
    public Label.LabelStyle labelStyle;
    public BitmapFont largeFont;
    public final TextureRegion frameDrawable;
    public Language language;
    public final Array<Color> palette;
    public final com.badlogic.gdx.assets.AssetManager assetStore;
    public final Array<I18NBundle> bundles;
    public TextureAtlas atlas,legalAtlas;
    public final AssetDescriptor<Skin> skinLoader;
    public final AssetDescriptor<TextureAtlas> atlasLoader;
    public Skin skin;

    public GameResources(AdsController app) {
        super();
        final Files.FileType internal = Files.FileType.Internal;
        skinLoader = new AssetDescriptor<>("skin/expee-ui.json", Skin.class);
        atlasLoader = new AssetDescriptor<>("pack/game_pack.atlas", TextureAtlas.class);
        final AssetManager assets = ((AndroidFiles) Gdx.files).assets;
        AndroidFileHandle legalFile=new AndroidFileHandle(assets,"legal_assets.atlas",internal);
        FileHandle imagesDir=legalFile .parent();
        // Atlas page images are looked up in the same directory as the .atlas file, with no
        // vertical flip.
        TextureAtlas.TextureAtlasData atlasData =new TextureAtlas.TextureAtlasData(legalFile,imagesDir,false);
        legalAtlas=new TextureAtlas(atlasData);
        AndroidFileHandle fontFile=new AndroidFileHandle(assets,"skin/Roboto-Medium_32.fnt",internal);
        BitmapFont.BitmapFontData fontData=new BitmapFont.BitmapFontData(fontFile,false);
        // A null region makes the font load its own page texture; true rounds glyph positions to
        // whole pixels.
        font=new BitmapFont(fontData,(TextureRegion) null,true);
        GLTexture fontTexture = font.getRegion().texture;
        Texture.TextureFilter filter = Texture.TextureFilter.Linear;
        // Linear filtering smooths the glyphs when the font is drawn scaled.
        fontTexture.setFilter(filter,filter);
        labelStyle=new Label.LabelStyle(font, Color.WHITE);
        // The same font file is loaded a second time, so largeFont gets its own data object.
        AndroidFileHandle largeFontFile=new AndroidFileHandle(assets,"skin/Roboto-Medium_32.fnt",internal);
        BitmapFont.BitmapFontData largeFontData=new BitmapFont.BitmapFontData(largeFontFile,false);
        largeFont = new BitmapFont(largeFontData,(TextureRegion) null,true);
        // Scaling this separate data object enlarges only largeFont and leaves font at its
        // original size.
        largeFontData.setScale(1.5F,1.5F);
        GLTexture largeFontTexture = largeFont.getRegion().texture;
        largeFontTexture.setFilter(filter,filter);

        assetStore = new com.badlogic.gdx.assets.AssetManager();

        AndroidFileHandle whiteFile = new AndroidFileHandle(assets,"white-square.png",internal);
        Texture whiteTexture=new Texture(whiteFile,null,false);
        whiteDrawable =new TextureRegion(whiteTexture);
        palette =new Array<>();
        // Nine colours are stored, at indices 0 to 8, in the order listed.
        palette.addAll(new Color[]{Color.WHITE,Color.SLATE,Color.valueOf("#b3ecff") ,Color.valueOf("#ffccb3"),Color.valueOf("#40e0d0"),Color.valueOf("#e6e6fa"),Color.valueOf("#ffb6c1"),Color.valueOf("#0099cc"),Color.valueOf("#f5f5dc")}, 0, 9);
        // The stored preference is used as a Language ordinal, so any value outside 0 to 4 throws
        // ArrayIndexOutOfBoundsException.
        language =Language.values()[app.preferences.language];
        bundles =new Array<>();
        final Language[] values = Language.values();
        // One bundle per language in enum order, so bundle index equals Language ordinal.
        for (int i = 0; i< values.length; ++i) {
            final Language lang = values[i];
            // Every language uses the same base path; the Locale built from the language code
            // selects which variant file I18NBundle reads.
            AndroidFileHandle bundleFile = new AndroidFileHandle(assets,"i18/MyBundle",internal);
            bundles.add(I18NBundle.createBundle(bundleFile,new Locale(lang.code),"UTF-8"));
        }
        AndroidFileHandle frameFile=new AndroidFileHandle(assets,"last_half_frame.png",internal);
        Texture frameTexture=new Texture(frameFile,null,false);
        frameDrawable=new TextureRegion(frameTexture);
        // Queuing alone loads nothing; the assets become available only after assetStore is
        // updated until it finishes.
        assetStore.load(atlasLoader);
        assetStore.load(skinLoader);
    }

    @Override
    public void dispose() {
        // Releases what the constructor created directly; the queued skin and atlas go with
        // assetStore.dispose().
        font.dispose();
        largeFont.dispose();
        legalAtlas.dispose();
        assetStore.dispose();
        whiteDrawable.texture.dispose();
        frameDrawable.texture.dispose();
    }

    /**
     * Because all bundles are loaded up front, changing language switches strings without a
     * reload. I18NBundle throws MissingResourceException for an unknown key.
     */
    public String localize(String key) {
        return bundles.get(language.ordinal()).get(key);
    }



    /**
     * Ordinals are both bundle indices and stored preference values, so reordering or inserting
     * constants changes which saved language and bundle apply.
     */
    public enum Language {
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
