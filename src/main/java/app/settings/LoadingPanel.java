/*
 * Shows a progress bar and version label while queued assets load. Once loading finishes, it fills
 * the shared resources with the loaded atlas, skin, fonts and sounds, builds the other screens and
 * switches to the main menu. While the tracking authorization status is NOT_DETERMINED, the
 * overlay stays up and loading is held back. After the screens exist, it registers purchasable
 * items and starts ads.
 */
package app.settings;

import app.game.AdsController;
import app.game.AppConfig;
import app.game.GameResources;
import app.game.SoundPlayer;
import c.f.c.spider.ProgressBar;
import app.purchase.PurchaseHandler;
import app.purchase.PurchaseItem;
import app.purchase.PurchaseListener;
import app.tracking.ui.AttState;
import app.tracking.ui.LoadingOverlay;
import app.tracking.ui.TrackingAuthStatus;

import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.scenes.scene2d.ui.Cell;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Window;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.scenes.scene2d.utils.NinePatchDrawable;

public class LoadingPanel extends TransitionScreen {
    public final ProgressBar progressBar;
    public final Label titleLabel;
    public final LoadingOverlay loadingPopup;

    public LoadingPanel(AdsController game) {
        super(game);

        progressBar = new ProgressBar(game.resources.whiteDrawable);
        titleLabel = new Label(AppConfig.appVersion, game.resources.labelStyle);
        loadingPopup = new LoadingOverlay(game, new Window.WindowStyle(game.resources.font, Color.WHITE, new NinePatchDrawable(game.resources.legalAtlas.createPatch("button"))));
    }

    @Override
    public void updateState() {
        onUpdate();
    }

    @Override
    public void onUpdate() {
        root.clear();
        root.padTop(game.height * 0.4f);
        Cell progressCell = root.add(progressBar);
        progressCell.width(game.width * 0.5f);
        progressCell.height(game.height * 0.01f);
        progressCell.table.row();
        root.add(titleLabel);

        // Only the root table is cleared by a relayout, so an overlay that is already on stage is
        // shown again afterwards.
        if (loadingPopup.hasParent())
            loadingPopup.show(game.stage);
    }

    @Override
    public void render() {
        super.render();

        // fraction of queued assets loaded so far, including the partly loaded tasks
        AssetManager assets = game.resources.assetStore;
        float target;
        synchronized (assets) {
            int total = assets.toLoad;
            target = 1.0f;
            if (total != 0) {
                float loaded = assets.loaded;
                int peak = assets.peakTasks;
                // Partly finished tasks add the share of peakTasks already gone from the queue.
                // With toLoad 10, loaded 4, peakTasks 2 and one task left, the target is (4 + 0.5)
                // / 10 = 0.45, capped at 1; with nothing queued it is 1.
                target = Math.min(1.0f, (peak > 0 ? loaded + (float) (peak - assets.tasks.size()) / assets.peakTasks : loaded) / assets.toLoad);
            }
        }
        Interpolation lerp = Interpolation.linear;
        // move the bar a tenth of the way towards the target each frame
        float current = progressBar.fraction;
        // Moving from 0.2 toward 0.45, the bar goes to 0.225, so it glides rather than jumps.
        progressBar.fraction = (target - current) * 0.1f + current;

        // Because of short-circuiting, update() is not called at all while tracking is
        // undetermined. Otherwise the rest of this method runs only on a frame where update()
        // reports that every queued asset is loaded.
        if (AttState.trackingStatus == TrackingAuthStatus.NOT_DETERMINED || !game.resources.assetStore.update())
            return;

        GameResources res = game.resources;
        res.atlas = res.assetStore.get(res.atlasLoader);
        res.skin = res.assetStore.get(res.skinLoader);
        res.skin.get("font", BitmapFont.class).getRegion().texture.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
        res.skin.get("title", BitmapFont.class).getRegion().texture.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);

        SoundPlayer soundPlayer = game.soundPlayer;
        // Five slots are filled in the order of the sounds list, so that list may hold at most
        // five entries.
        soundPlayer.clips = new Sound[5];
        for (int i = 0; i < soundPlayer.sounds.size(); i++) {
            soundPlayer.clips[i] = soundPlayer.game.resources.assetStore.get(soundPlayer.sounds.get(i));
        }

        game.logMessage("initScreen_started");
        // The screens are built only after the atlas, skin and clips above are in place.
        game.mainMenuPanel = new MainMenuPanel(game);
        game.gameScreen = new GameScreen(game);
        game.settingsScreen = new SettingsScreen(game);
        game.aboutScreen = new AboutScreen(game);
        game.setScreen(game.mainMenuPanel);

        // register the purchasable items and install the purchase manager
        PurchaseHandler purchaseHandler = game.purchaseHandler;
        c.e.a.u.j purchaseConfig = new c.e.a.u.j();
        PurchaseItem[] items = PurchaseItem.values();
        int index = 0;
        // Only the first two PurchaseItem values are registered, so the enum must declare at least
        // two.
        while (index < 2) {
            PurchaseItem item = items[index];
            c.e.a.u.g_2 offer = new c.e.a.u.g_2();
            com.badlogic.gdx.pay.OfferType offerType = item.type;
            synchronized (offer) {
                offer.a = offerType;
            }
            String productId = item.productId;
            synchronized (offer) {
                offer.b = productId;
            }
            synchronized (purchaseConfig) {
                purchaseConfig.a.add(offer);
                index++;
            }
        }
        PurchaseListener purchaseListener = new PurchaseListener(purchaseHandler, game);
        purchaseHandler.billing.d(purchaseListener, purchaseConfig, true);
        game.logMessage("initScreen_completed");

        game.initializeAds(18);
    }

    @Override
    public void show() {
        super.show();

        root.defaults().pad(8f);

        titleLabel.setColor(Color.BLACK);

        // This is the same condition that holds back loading in render.
        if (AttState.trackingStatus == TrackingAuthStatus.NOT_DETERMINED) {
            loadingPopup.show(game.stage);
        }
    }
}
