/*
 * Builds the settings screen: a back button, a sound toggle, buttons for statistics, consent,
 * about and the store, and three scrolling radio lists for background colour, card theme and
 * language. The constructor makes the store and personalize dialogs and the ads button row once.
 * show() creates every other widget and seeds each control from game.preferences, and updateState
 * or onUpdate then lays them all out into root. The listeners write each change to both
 * game.preferences and Settings. onBackPressed closes an open dialog before it leaves for the main
 * menu.
 */
package app.settings;

import app.promotion.ads.ConsentState;
import app.game.AdsController;
import app.game.AppConfig;
import app.game.Settings;
import app.game.Settings.BoolKey;
import app.game.SoundPlayer.SoundId;
import app.purchase.PurchaseStoreDialog;
import c.f.c.spider.Callback;
import app.splash.SplashScreen;
import app.tracking.ui.AttState;
import app.tracking.ui.PersonalizeDialog;
import app.tracking.ui.TrackingAuthStatus;
import app.ui.dialog.StatisticsDialog;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.scenes.scene2d.utils.NinePatchDrawable;
import com.badlogic.gdx.scenes.scene2d.utils.SpriteDrawable;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.ui.ButtonGroup;
import com.badlogic.gdx.scenes.scene2d.ui.CheckBox;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.ScrollPane;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.ui.TextButton;
import com.badlogic.gdx.scenes.scene2d.ui.Window;
import com.badlogic.gdx.scenes.scene2d.utils.ChangeListener;
import com.badlogic.gdx.scenes.scene2d.utils.ChangeListener.ChangeEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.badlogic.gdx.utils.Scaling;
import com.badlogic.gdx.utils.Align;

/**
 * The screen to show game preferences (like sound, theme, background, language, ads, etc). 
 */
public class SettingsScreen extends TransitionScreen implements Callback {
    /**
     * Created in show(), not in the constructor, so they stay null until the screen has been shown
     * once; updateState, onUpdate and onBackPressed all dereference them and must not run before
     * show().
     */
    public Table optionsTable;
    public TextButton backButton, statisticsButton, aboutButton, consentButton;
    public CheckBox soundCheckBox;
    public StatisticsDialog statisticsDialog;

    public Table backgroundTable, languageTable, cardTable;
    public Label backgroundLabel, languageLabel, cardLabel;
    /**
     * Position in this array is the language index: box i is labelled languageNames[i] and starts
     * checked when i equals preferences.language.
     */
    public final String[] languageNames = { "ENGLISH", "GERMAN", "SPANISH", "FRENCH", "PORTUGUESE" };
    public PurchaseStoreDialog storeDialog;
    /**
     * These four are built once in the constructor, with the two buttons' listeners, and reused
     * across show() calls.
     */
    public final TextButton personalizeAdsButton;
    public final TextButton storeButton;
    public final Table adsButtonsTable;
    public PersonalizeDialog personalizeDialog;    
    public final Table bottomTable;

    public SettingsScreen(AdsController game) {
        super(game);
        // Made here rather than in show(), so the same instance persists between showings; show()
        // only refreshes it.
        storeDialog = new PurchaseStoreDialog(game, game.resources.skin);
        personalizeAdsButton = new TextButton("PERSONALIZE ADS", game.resources.skin);
        // This label is localized once, at construction, while the widgets built in show() are
        // localized again on every show.
        storeButton = new TextButton(resources.localize("store"), game.resources.skin);
        storeButton.addListener(new ClickListener() {
            @Override public void clicked(InputEvent event, float x, float y) {
                game.soundPlayer.play(SoundId.COMMON_BUTTON);
                // refreshStore runs on every click, not only in show(), before the dialog is put
                // on game.stage.
                storeDialog.refreshStore();
                storeDialog.show(game.stage);
                super.clicked(event, x, y);
            }
        });

        personalizeAdsButton.addListener(new ClickListener() {
            @Override public void clicked(InputEvent event, float x, float y) {
                game.soundPlayer.play(SoundId.COMMON_BUTTON);
                // personalizeDialog is assigned further down this constructor. That works because
                // this body runs only on a click, after construction has finished.
                personalizeDialog.show(game.stage);
                super.clicked(event, x, y);
            }
        });

        adsButtonsTable = new Table();
        // Defaults set here apply to every cell added later, so each rebuild gets the 15 padding
        // without restating it.
        adsButtonsTable.defaults().pad(15f);

        // The window style is built by hand: the shared font, white title text, and a nine-patch
        // cut from the legal atlas region named button as the background.
        personalizeDialog = new PersonalizeDialog(game, new Window.WindowStyle(game.resources.font, Color.WHITE, new NinePatchDrawable(game.resources.legalAtlas.createPatch("button"))));
        bottomTable = new Table();
        // This table is reused like adsButtonsTable, so both rebuild methods clear it before
        // adding the three option tables again.
        bottomTable.defaults().pad(10f);
    }

    /**
     * Back handling. An open dialog is closed first and the screen stays; only with no dialog open
     * does it leave for game.mainMenuPanel. The order of the checks decides which dialog closes first
     * when several are open, and each branch plays the button sound once.
     */
    @Override public void onBackPressed() {
        SoundId sound = SoundId.COMMON_BUTTON;
        if (statisticsDialog.hasParent()) { 
            statisticsDialog.remove();
            game.soundPlayer.play(sound);
            return;
        }
        if (storeDialog.hasParent()) {
            storeDialog.remove();
            game.soundPlayer.play(sound);
            return;
        }
        if (personalizeDialog.hasParent()) {
            personalizeDialog.remove();
            game.soundPlayer.play(sound);
            return;
        }

        game.soundPlayer.play(sound);
        game.setScreen(game.mainMenuPanel);
    }

    /**
     * Callback entry: re-initialises ads with the stored age before switching to game.settingsScreen, so
     * the target screen sees ads already set up.
     */
    @Override public void call() {
        game.initializeAds(game.preferences.age);
        game.setScreen(game.settingsScreen);
        game.soundPlayer.play(SoundId.COMMON_BUTTON);
    }

    /**
     * Rebuilds the whole layout from the widgets made in show(); clearing root and each sub-table
     * first stops cells being added twice on repeated calls.
     */
    @Override public void updateState() {

        root.clear();
        // The back button sits alone on the first row, pushed to the right by Align.right.
        root.add(backButton).width(175f).height(65f).align(Align.right).row();
        optionsTable.clear();
        optionsTable.add(soundCheckBox);
        optionsTable.add(statisticsButton).width(240f).height(70f).padLeft(50f);
        optionsTable.add(consentButton).width(230f).height(70f).padLeft(50f);
        optionsTable.add(aboutButton).width(260f).height(70f).padLeft(50f);

        // The fixed 1200 width and 35 padTop differ from onUpdate, which gives this row only a 75
        // height.
        root.add(optionsTable).width(1200f).padTop(35f).row();

        adsButtonsTable.clear();
        adsButtonsTable.add(storeButton).width(240f).height(70f);
        // The personalize button appears only when the tracking prompt was requested and the
        // stored status is DENIED. For example, with attPopupRequested true but any other status,
        // the row holds the store button alone.
        boolean trackingDenied = AttState.trackingStatus == TrackingAuthStatus.DENIED;
        if (game.preferences.attPopupRequested && trackingDenied)
            adsButtonsTable.add(personalizeAdsButton).width(300f).height(70f);
        root.add(adsButtonsTable).width(300f).height(70f).padTop(35f).row();

        bottomTable.clear();
        // top() pins the three option tables to the top of the 380-high cell set below, so lists
        // of different heights start level.
        bottomTable.top().add(backgroundTable).padLeft(50f);
        bottomTable.add(cardTable).padLeft(50f);
        bottomTable.add(languageTable).padLeft(50f);
        root.add(bottomTable).height(380f).padTop(35f);
        
        // Dialogs are shown on a stage, not inside root, so a dialog that is still attached is
        // shown again to bring it back in front of the rebuilt layout.
        if (statisticsDialog.hasParent())
            statisticsDialog.show(root.getStage());
        if (personalizeDialog.hasParent())
            personalizeDialog.show(game.stage);
        if (storeDialog.hasParent()) 
            storeDialog.show(game.stage);

    }

    /**
     * This is the same rebuild as updateState with different sizing: the options row gets only a
     * 75 height, and bottomTable is not top-aligned, takes a 50 padTop and has no fixed height.
     * Any widget added or removed must be changed in both methods, since each one lists every
     * cell.
     */
    @Override public void onUpdate() {

        root.clear();
        root.add(backButton).width(175f).height(65f).align(Align.right).row();
        optionsTable.clear();
        optionsTable.add(soundCheckBox);
        optionsTable.add(statisticsButton).width(240f).height(70f).padLeft(50f);
        optionsTable.add(consentButton).width(230f).height(70f).padLeft(50f);
        optionsTable.add(aboutButton).width(260f).height(70f).padLeft(50f);
        root.add(optionsTable).height(75f).row();

        adsButtonsTable.clear();
        adsButtonsTable.add(storeButton).width(240f).height(70f);
        boolean trackingDenied = AttState.trackingStatus == TrackingAuthStatus.DENIED;
        if (game.preferences.attPopupRequested && trackingDenied)
            adsButtonsTable.add(personalizeAdsButton).width(300f).height(70f);
        root.add(adsButtonsTable).width(300f).height(70f).padTop(35f).row();

        bottomTable.clear();
        bottomTable.add(backgroundTable).padLeft(50f);
        bottomTable.add(cardTable).padLeft(50f);
        bottomTable.add(languageTable).padLeft(50f);
        root.add(bottomTable).padTop(50f);

        if (statisticsDialog.hasParent())
            statisticsDialog.show(root.getStage());

        if (personalizeDialog.hasParent()) 
            personalizeDialog.show(game.stage);

        if (storeDialog.hasParent()) 
            storeDialog.show(game.stage);

    }

    @Override  public void show() {
        super.show();
        // The background colour comes from the palette entry at preferences.background;
        // BackgroundListener later casts root's background back to SpriteDrawable and recolours
        // the wrapped drawable, so this wrapping must stay.
        Sprite whiteBackground = new Sprite(resources.whiteDrawable);
        // Example: with preferences.background at 3, the white sprite is tinted by palette entry
        // 3, the same entry BackgroundListener applies when box # 3 is checked.
        whiteBackground.setColor(game.resources.palette.get(game.preferences.background));
        SpriteDrawable background = new SpriteDrawable(whiteBackground);
        root.setBackground(background);
        
        // From here on, every widget is recreated on each show() and replaces what a previous
        // showing built.
        backButton = new TextButton(resources.localize("back"), resources.skin);
        backButton.pad(10f);
        backButton.addListener(new ClickListener() {
            @Override public void clicked(InputEvent event, float x, float y) {
                // This goes through onBackPressed so the button acts like the back key: an open
                // dialog closes first.
                onBackPressed();
                super.clicked(event, x, y);
            }
        });

        
        optionsTable = new Table();
        optionsTable.defaults().pad(10f);
        final CheckBox.CheckBoxStyle checkBoxStyle = resources.skin.get("default", CheckBox.CheckBoxStyle.class);
        soundCheckBox = new CheckBox(resources.localize("sound"), checkBoxStyle);
        soundCheckBox.image.setScaling(Scaling.fill);
        soundCheckBox.imageCell.width(30f).height(30f).pad(15f);
        // The box is seeded from preferences before its listener is attached, so setting the
        // initial state cannot beep or write to Settings.
        soundCheckBox.setChecked(game.preferences.soundEnabled, soundCheckBox.programmaticChangeEvents);
        soundCheckBox.addListener(new ChangeListener() {
            @Override public void changed(ChangeEvent event, Actor actor) {
                game.soundPlayer.play(SoundId.BEEP);
                // The preference field is set first and then that same value is persisted, so
                // memory and Settings hold the same value after a toggle.
                game.preferences.soundEnabled = soundCheckBox.isChecked;
                Settings.putBoolean(BoolKey.SOUND_ENABLED, game.preferences.soundEnabled);
            }
        });
        optionsTable.add(soundCheckBox);
        soundCheckBox.getCell(soundCheckBox.label).width(150f);
        soundCheckBox.label.setAlignment(Align.center);
        
        statisticsButton = new TextButton(resources.localize("statistics"), resources.skin);
        statisticsButton.pad(10f);
        statisticsButton.addListener(new ClickListener() {
            @Override public void clicked(InputEvent event, float x, float y) {
                game.soundPlayer.play(SoundId.COMMON_BUTTON);
                // statisticsDialog is created at the end of show(), after this listener, so it
                // exists by the time a click can arrive.
                statisticsDialog.show(root.getStage());
                super.clicked(event, x, y);
            }
        });
        optionsTable.add(statisticsButton).width(240f).height(70f).padLeft(50f);

        consentButton = new TextButton(resources.localize("consent"), resources.skin);
        consentButton.pad(10f);
        consentButton.addListener(new ClickListener() {
            @Override public void clicked(InputEvent event, float x, float y) {
                game.soundPlayer.play(SoundId.COMMON_BUTTON);
                // The global consent mode is set before the new SplashScreen is made, so it is
                // already in place when that screen is built and shown.
                AppConfig.consentMode = ConsentState.SHOW_CONSENT;
                game.setScreen(new SplashScreen(game, game.settingsScreen, true));
                super.clicked(event, x, y);
            }
        });
        optionsTable.add(consentButton).width(230f).height(70f).padLeft(50f);        

        aboutButton = new TextButton(resources.localize("about"), resources.skin);
        aboutButton.pad(10f);
        aboutButton.addListener(new ClickListener() {
            @Override
            public void clicked(InputEvent event, float x, float y) {
                game.soundPlayer.play(SoundId.COMMON_BUTTON);
                game.setScreen(game.aboutScreen);
                super.clicked(event, x, y);
            }
        });
        optionsTable.add(aboutButton).width(260f).height(70f).padLeft(50f);

        backgroundTable = new Table();
        backgroundTable.add(backgroundLabel = new Label(resources.localize("background"), resources.skin)).padBottom(20f).width(230f).row();
        backgroundLabel.setAlignment(Align.center);
        Table backgroundInnerTable = new Table();
        final ScrollPane backgroundScrollPane = new ScrollPane(backgroundInnerTable, resources.skin);
        // Horizontal scrolling is off and vertical scrolling is on, with bars kept visible, so a
        // long list scrolls inside its 200-high pane.
        backgroundScrollPane.setScrollingDisabled(true, false);
        backgroundScrollPane.setFadeScrollBars(false); 
        // One group per list gives radio behaviour. Each box gets its own BackgroundListener that
        // shares this group, which is how a change becomes an index.
        final ButtonGroup backgroundButtonGroup = new ButtonGroup<CheckBox>();
        final int currentBackgroundIndex = game.preferences.background;
        // There is one box per palette entry, labelled by index. Example: a palette of 5 gives # 0
        // to # 4, and a stored background of 2 leaves only # 2 checked; a stored value outside 0
        // to 4 matches no box.
        for (int i = 0; i < resources.palette.size; i++) {
            final CheckBox backgroundCheckBox = new CheckBox("# " + i, resources.skin.get("radio", CheckBox.CheckBoxStyle.class));
            backgroundCheckBox.image.setScaling(Scaling.fill);
            backgroundCheckBox.imageCell.width(30f).height(30f).pad(15f);
            backgroundCheckBox.setChecked(i == currentBackgroundIndex, backgroundCheckBox.programmaticChangeEvents);
            backgroundInnerTable.add(backgroundCheckBox).align(Align.left).row();
            backgroundButtonGroup.add(backgroundCheckBox);
            // The listener is added after setChecked, so the initial check does not fire it.
            backgroundCheckBox.addListener(new BackgroundListener(this, backgroundButtonGroup));
        }
        backgroundTable.add(backgroundScrollPane).height(200f).width(210f);

        cardTable = new Table();
        cardTable.add(cardLabel = new Label(resources.localize("card"), resources.skin)).padBottom(20f).row();
        Table cardInnerTable = new Table();
        final ScrollPane cardScrollPane = new ScrollPane(cardInnerTable, resources.skin);
        cardScrollPane.setScrollingDisabled(true, false);
        cardScrollPane.setFadeScrollBars(false); 
        final ButtonGroup themeButtonGroup = new ButtonGroup<CheckBox>();
        final int currentThemeIndex = game.preferences.theme;
        // The theme count is fixed at 6 rather than read from the atlas. Each row pairs a radio
        // box with the card back region "back" of the same index i, so theme i is shown as that
        // region.
        for (int i = 0; i < 6; i++) {
            final CheckBox themeCheckBox = new CheckBox("", resources.skin.get("radio", CheckBox.CheckBoxStyle.class));
            themeCheckBox.image.setScaling(Scaling.fill);
            themeCheckBox.imageCell.width(30f).height(30f).pad(15f);
            themeCheckBox.setChecked(i == currentThemeIndex, themeCheckBox.programmaticChangeEvents);
            cardInnerTable.add(themeCheckBox);
            themeButtonGroup.add(themeCheckBox);
            themeCheckBox.addListener(new ThemeListener(this, themeButtonGroup));

            cardInnerTable.add(new Image(game.resources.atlas.findRegion("back", i))).width(75f).height(100f).pad(15f).row();
        }
        cardTable.add(cardScrollPane).height(200f).width(210f);                    

        languageTable = new Table();
        languageTable.add(languageLabel = new Label(resources.localize("languages"), resources.skin)).padBottom(20f).row();
        Table languageInnerTable = new Table();
        final ScrollPane languageScrollPane = new ScrollPane(languageInnerTable, resources.skin);
        languageScrollPane.setScrollingDisabled(true, false);
        languageScrollPane.setFadeScrollBars(false); 
        final ButtonGroup languageButtonGroup = new ButtonGroup<CheckBox>();
        final int currentLanguageIndex = game.preferences.language;
        // This follows the same pattern as the other lists: box order in the group follows
        // languageNames, so the group's checked index equals the language index.
        for (int i = 0; i < languageNames.length; i++) {
            final CheckBox languageCheckBox = new CheckBox(languageNames[i], resources.skin.get("radio", CheckBox.CheckBoxStyle.class));
            languageCheckBox.image.setScaling(Scaling.fill);
            languageCheckBox.imageCell.width(30f).height(30f).pad(15f);
            languageCheckBox.setChecked(i == currentLanguageIndex, languageCheckBox.programmaticChangeEvents);
            languageInnerTable.add(languageCheckBox).align(Align.left).row();
            languageButtonGroup.add(languageCheckBox);
            languageCheckBox.addListener(new LanguageChangeListener(this, languageButtonGroup));
        }
        languageTable.add(languageScrollPane).height(200f);
        
        // Built last, after every listener that refers to it; each show replaces the previous
        // instance.
        statisticsDialog = new StatisticsDialog(game, "", game.resources.skin);   
        storeDialog.refreshStore();
        // Loading is switched off only once the whole screen has been built.
        game.setLoading(false);
    }

}
