/*
 * A main menu screen with a title, four buttons and an exit dialog, arranged in one of two
 * layouts. show builds all these widgets each time the screen is shown, and it must run before
 * either layout method or onBackPressed, which all read them. updateState places the buttons in a
 * two-by-two grid under a title that spans both columns, while onUpdate stacks them in a single
 * column. Both re-show the exit dialog if it is already open. Play and Settings switch screens;
 * Share and More games start Android activities and report each attempt and failure to the
 * analytics tracker.
 */
package app.settings;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;

import app.analytics.AnalyticsTracker;
import app.promotion.AdEvent;
import app.promotion.AppUrl;
import app.game.AdsController;
import app.game.AppConfig;
import app.game.GameLauncher;
import app.game.SoundPlayer;
import app.engine.Ads;
import app.ui.dialog.ExitDialog;
import app.util.Strings;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.ui.Button;
import com.badlogic.gdx.scenes.scene2d.ui.Cell;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.TextButton;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.utils.Align;
import com.fewargs.spidersolitaire.AndroidLauncher;

import java.util.HashMap;

public class MainMenuPanel extends TransitionScreen {
    public Label titleLabel;
    public Button playButton;
    public Button settingsButton;
    public Button shareButton;
    public Button moreGamesButton;
    public ExitDialog popup;

    public MainMenuPanel(AdsController game) {
        super(game);
    }

    @Override
    public void onBackPressed() {
        // Nothing happens while the dialog is already showing, so repeated back presses neither
        // stack dialogs nor repeat the sound and the onExitRequested call.
        if (!popup.hasParent()) {
            game.onExitRequested();
            game.soundPlayer.play(SoundPlayer.SoundId.COMMON_BUTTON);
            popup.show(root.getStage());
        }
    }

    @Override
    public void updateState() {
        root.clear();
        root.defaults().pad(20f);
        Cell titleCell = root.add(titleLabel);
        // colspan(2) lets the title stretch over both button columns in the row below.
        titleCell.colspan(2);
        titleCell.padBottom(50f);
        titleCell.table.row();
        Cell playCell = root.add(playButton);
        playCell.width(275f);
        playCell.height(75f);
        Cell settingsCell = root.add(settingsButton);
        settingsCell.width(275f);
        settingsCell.height(75f);
        settingsCell.table.row();
        Cell shareCell = root.add(shareButton);
        shareCell.width(275f);
        shareCell.height(75f);
        Cell moreGamesCell = root.add(moreGamesButton);
        moreGamesCell.width(275f);
        moreGamesCell.height(75f);
        // This extra bottom padding belongs to the grid arrangement only; onUpdate does not add
        // it.
        root.padBottom(60f);

        if (popup.hasParent())
            popup.show(root.getStage());
    }

    @Override
    public void onUpdate() {
        root.clear();
        Cell titleCell = root.add(titleLabel);
        // Setting fillX to one makes the title fill the full width of its cell in the
        // single-column layout.
        titleCell.fillX = Cell.onef;
        titleCell.table.row();
        Cell playCell = root.add(playButton);
        playCell.width(200f);
        playCell.height(75f);
        playCell.table.row();
        Cell settingsCell = root.add(settingsButton);
        settingsCell.width(200f);
        settingsCell.height(75f);
        settingsCell.table.row();
        Cell shareCell = root.add(shareButton);
        shareCell.width(200f);
        shareCell.height(75f);
        shareCell.table.row();
        Cell moreGamesCell = root.add(moreGamesButton);
        moreGamesCell.width(200f);
        moreGamesCell.height(75f);

        if (popup.hasParent())
            popup.show(root.getStage());
    }

    @Override
    public void show() {
        super.show();

        root.defaults().pad(10f);

        // The title takes the skin's "title" label style, while the buttons use the skin's
        // defaults.
        titleLabel = new Label("SPIDER\nSOLITAIRE", resources.skin.get("title", Label.LabelStyle.class));
        titleLabel.setAlignment(Align.center);

        // Play switches to the screen held in gameScreen, then plays the click sound.
        playButton = new TextButton(resources.localize("play"), resources.skin);
        playButton.addListener(new ClickListener() {
            @Override
            public void clicked(InputEvent event, float x, float y) {
                // The screen is switched before the sound plays, and super.clicked is still called
                // so the ClickListener's own handling runs.
                game.setScreen(game.gameScreen);
                game.soundPlayer.play(SoundPlayer.SoundId.COMMON_BUTTON);
                super.clicked(event, x, y);
            }
        });

        // Settings switches to the screen held in settingsScreen.
        settingsButton = new TextButton(resources.localize("settings"), resources.skin);
        settingsButton.addListener(new ClickListener() {
            @Override
            public void clicked(InputEvent event, float x, float y) {
                game.setScreen(game.settingsScreen);
                game.soundPlayer.play(SoundPlayer.SoundId.COMMON_BUTTON);
                super.clicked(event, x, y);
            }
        });

        shareButton = new TextButton(resources.localize("share"), resources.skin);
        shareButton.addListener(new ClickListener() {
            @Override
            public void clicked(InputEvent event, float x, float y) {
                game.soundPlayer.play(SoundPlayer.SoundId.COMMON_BUTTON);
                // This cast runs outside the try block, so if game.launcher is not an
                // AndroidLauncher the ClassCastException is not caught here.
                GameLauncher helper = ((AndroidLauncher) game.launcher).gameLauncher;
                AdEvent adEvent = AdEvent.SHARE_CLICKED;
                try {
                    HashMap<String, String> map = new HashMap<>();
                    map.put("Platform", Gdx.app.getType().name());
                    map.put("URL", helper.appUrl.getShareURL());
                    AnalyticsTracker tracker = helper.tracker;
                    tracker.logEvent(adEvent.name(), map);
                    // Any exception thrown while logging, building the intent or starting the
                    // chooser falls through to the catch below.
                    Intent intent = helper.createShareIntent(helper.appUrl.getShareURL());
                    helper.activity.startActivity(Intent.createChooser(intent, "Share via"));
                } catch (Exception e1) {
                    helper.tracker.logException(e1);
                    HashMap<String, String> map = new HashMap<>();
                    Strings.putTypeName(Gdx.app, map, "Platform");
                    map.put("URL", helper.appUrl.getShareURL());
                    map.put("Exception", e1.getMessage());
                    helper.tracker.logEvent(adEvent + "_E", map);
                    // fall back to freshly built links for this package
                    AppUrl links = Ads.createAppUrl(helper.appInfo, AppConfig.platform, false, helper.activity.getPackageName());
                    Intent intent = helper.createShareIntent(links.getShareURL());
                    // resolveActivity returns null when no installed activity can handle the
                    // intent; in that case nothing is launched and no further event is logged.
                    if (intent.resolveActivity(helper.activity.getPackageManager()) != null) {
                        try {
                            helper.activity.startActivity(Intent.createChooser(intent, "Share via"));
                        } catch (ActivityNotFoundException e2) {
                            helper.tracker.logException(e2);
                            HashMap<String, String> map1 = new HashMap<>();
                            Strings.putTypeName(Gdx.app, map1, "Platform");
                            map1.put("URL", links.getShareURL());
                            map1.put("Exception2", e2.getMessage());
                            // This second failure is logged under the event with "_E2" appended,
                            // separate from the "_E" record of the first failure.
                            helper.tracker.logEvent(adEvent + "_E2", map1);
                        }
                    }
                }
                super.clicked(event, x, y);
            }
        });

        moreGamesButton = new TextButton(resources.localize("moregames"), resources.skin);
        moreGamesButton.addListener(new ClickListener() {
            @Override
            public void clicked(InputEvent event, float x, float y) {
                game.soundPlayer.play(SoundPlayer.SoundId.COMMON_BUTTON);
                GameLauncher helper = ((AndroidLauncher) game.launcher).gameLauncher;
                AdEvent adEvent = AdEvent.MORE_GAMES_CLICKED;
                // Unlike Share, only ActivityNotFoundException is caught here; any other exception
                // from logging or URI parsing propagates out of the listener.
                try {
                    HashMap<String, String> map = new HashMap<>();
                    map.put("Platform", Gdx.app.getType().name());
                    map.put("URL", helper.appUrl.getPublisherURL());
                    AnalyticsTracker tracker = helper.tracker;
                    tracker.logEvent(adEvent.name(), map);
                    Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(helper.appUrl.getPublisherURL()));
                    // These flags keep the opened page out of the activity history and open it as
                    // a new document, in a new task on each click.
                    intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_NEW_DOCUMENT | Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
                    helper.activity.startActivity(intent);
                } catch (ActivityNotFoundException e1) {
                    helper.tracker.logException(e1);
                    HashMap<String, String> map = new HashMap<>();
                    Strings.putTypeName(Gdx.app, map, "Platform");
                    map.put("URL", helper.appUrl.getPublisherURL());
                    map.put("Exception", e1.getMessage());
                    AnalyticsTracker tracker = helper.tracker;
                    // The first failure goes through Strings.logWithSuffix with the "_E" suffix,
                    // whereas Share calls logEvent directly.
                    Strings.logWithSuffix(adEvent, new StringBuilder(), "_E", tracker, map);
                    // fall back to freshly built links for this package
                    AppUrl links = Ads.createAppUrl(helper.appInfo, AppConfig.platform, false, helper.activity.getPackageName());
                    Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(links.getPublisherURL()));
                    // As with Share, the fallback is launched only when some installed activity
                    // resolves the VIEW intent.
                    if (intent.resolveActivity(helper.activity.getPackageManager()) != null) {
                        try {
                            helper.activity.startActivity(intent);
                        } catch (ActivityNotFoundException e2) {
                            helper.tracker.logException(e2);
                            HashMap<String, String> map1 = new HashMap<>();
                            Strings.putTypeName(Gdx.app, map1, "Platform");
                            map1.put("URL", links.getPublisherURL());
                            // The message here is stored under "Exception", whereas the Share
                            // fallback stores it under "Exception2".
                            map1.put("Exception", e2.getMessage());
                            AnalyticsTracker fallbackTracker = helper.tracker;
                            Strings.logWithSuffix(adEvent, new StringBuilder(), "_E2", fallbackTracker, map1);
                        }
                    }
                }
                super.clicked(event, x, y);
            }
        });

        // Created last, after the buttons; onBackPressed and both layouts use it, so they need show to
        // have run first.
        popup = new ExitDialog(game, "", game.resources.skin);

        // Lets this screen receive the back key, which onBackPressed handles by opening the exit
        // dialog.
        game.setHandlesBack(true);
    }
}
