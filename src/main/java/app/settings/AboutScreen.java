/*
 * Builds an about screen with a title and byline, three link buttons, a row of social icons and a
 * back button. The constructor creates every widget once and attaches its click listener. onUpdate
 * only clears the tables and re-adds the same widgets, so the layout can be rebuilt on each resize
 * without losing listeners. Each click plays the button sound, runs its action and logs an event
 * through the controller. onBackPressed closes an open dialog layer before returning to the
 * settings screen.
 */
package app.settings;

import static app.game.SoundPlayer.SoundId.COMMON_BUTTON;

import android.content.Intent;
import android.net.Uri;
import android.util.Log;

import com.badlogic.gdx.backends.android.AndroidNet;

import app.promotion.AdEvent;
import app.promotion.SocialID;
import app.feedback.RatingDialog;
import app.game.AdsController;
import app.game.AppConfig;
import app.game.GameLauncher;
import app.game.SoundPlayer.SoundId;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.ui.TextButton;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.badlogic.gdx.utils.Align;
import com.badlogic.gdx.Gdx;
import com.fewargs.spidersolitaire.AndroidLauncher;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Locale;

public class AboutScreen extends TransitionScreen {
	
	public final TextButton backButton;
	public final Table buttonTable, socialTable, contentTable;
	public final Label titleLabel, byLabel, followLabel;
	public final ArrayList<TextButton> linkButtons;
	public final RatingDialog dialog;
	
	public AboutScreen (AdsController screen) {
		super(screen);
		
		contentTable = new Table();
		titleLabel = new Label(AppConfig.appName+" - "+AppConfig.appVersion, screen.resources.skin);
		byLabel = new Label("By "+AppConfig.platform.getTitle()+"("+AppConfig.platform.getWebsiteURL()+")", screen.resources.skin);
		linkButtons = new ArrayList<>();
		followLabel = new Label("follow for updates", screen.resources.skin);
		socialTable = new Table();
		dialog = new RatingDialog(screen);
		buttonTable = new Table();
		backButton = new TextButton("BACK", screen.resources.skin);
		
		// The position of each label in this array is the index the click switch below tests, so
		// reordering the labels changes which action a button runs.
		String[] values = new String[]{"VISIT WEBSITE", "RATE US", "PRIVACY POLICY"};
		for(int i=0; i<values.length; i++) {
			TextButton button = new TextButton(values[i], screen.resources.skin);
			
			// A final copy of the loop counter is needed because the anonymous listener can only
			// capture effectively final locals; each button keeps its own value 0, 1 or 2.
			final int index = i;
			button.addListener(new ClickListener() {
				@Override
				public void clicked (InputEvent event, float x, float y) {
					screen.soundPlayer.play(COMMON_BUTTON);
					
					switch (index) {
						case 0:
							((AndroidNet) Gdx.net).openURI(AppConfig.platform.getWebsiteURL());
							screen.logEvent(AdEvent.ABOUT_SCREEN_WEBSITE_CLICKED, "website", AppConfig.platform.getWebsiteURL());
							break;
						case 1:
							dialog.show(screen.stage);
							screen.logEvent(AdEvent.ABOUT_SCREEN_RATE_CLICKED);
							break;
						case 2:
							((AndroidNet) Gdx.net).openURI(AppConfig.platform.getPrivacyURL());
							screen.logEvent(AdEvent.ABOUT_SCREEN_PRIVACY_CLICKED, "privacy_url", AppConfig.platform.getPrivacyURL());
							break;
					}
					super.clicked(event, x, y);
				}
			});
			linkButtons.add(button);
		}
		
		// pad(top, left, bottom, right) leaves 32 units between neighbouring icons (16 on each
		// side) and 5 above and below each one.
		socialTable.defaults().pad(5, 16, 5, 16);
		
		for (int i=0; i< AppConfig.platform.getSocialIds().size(); i++) {
			final SocialID link = AppConfig.platform.getSocialIds().get(i);
			// The atlas region is looked up by the lower-cased enum name, so a type named ABC
			// needs a region named abc; Locale.ENGLISH keeps this lookup the same on devices whose
			// default locale lower-cases letters differently.
			com.badlogic.gdx.scenes.scene2d.Actor button = new com.badlogic.gdx.scenes.scene2d.ui.Image(screen.resources.legalAtlas.findRegion(link.getType().name().toLowerCase(Locale.ENGLISH)));
			button.addListener(new ClickListener() {
				@Override
				public void clicked (InputEvent event, float x, float y) {
					screen.soundPlayer.play(COMMON_BUTTON);
					
					GameLauncher launcher = ((AndroidLauncher)screen.launcher).gameLauncher;
					// Stays true on every path that does not throw, including the web-page branch
					// of ordinal 0 and the default case; only the catch fallbacks set it to false.
					boolean app_launched = true;
					
					// try the network's own app first, falling back to its web page
					switch (link.getType().ordinal()) {
						// The switch tests the enum ordinal, so the cases follow the declaration
						// order of the social type enum; adding or reordering its constants
						// changes which branch runs.
						case 0:
							try {
								Intent intent;
								// getApplicationInfo throws when the package is not installed,
								// which sends control to the catch fallback; an app that is
								// installed but disabled gets the web page directly, without an
								// exception.
								if (launcher.activity.getPackageManager().getApplicationInfo("com.facebook.katana", 0).enabled) {
									intent = new Intent(Intent.ACTION_VIEW);
									intent.setData(Uri.parse("fb://page/" + link.getId()));
								} else {
									intent = new Intent(Intent.ACTION_VIEW, Uri.parse(link.getWebPageURL()));
								}
								launcher.activity.startActivity(intent);
							} catch (Exception e) {
								if (!AppConfig.isLive()) {
									e.printStackTrace();
								}
								// If the web page cannot be opened either, the second failure goes
								// to the tracker instead of propagating out of the click handler.
								try {
									Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(link.getWebPageURL()));
									launcher.activity.startActivity(intent);
								} catch (Exception e2) {
									launcher.tracker.logException(e2);
								}
								app_launched = false;
							}
							break;
						case 1:
							try {
								// Used only as an installation check: the returned info is
								// ignored, and a missing package throws and leads to the web-page
								// fallback.
								launcher.activity.getPackageManager().getPackageInfo("com.twitter.android", 0);
								Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("twitter://user?user_id=" + link.getId()));
								intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
								launcher.activity.startActivity(intent);
							} catch (Exception e) {
								if (!AppConfig.isLive()) {
									e.printStackTrace();
								}
								try {
									Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(link.getWebPageURL()));
									launcher.activity.startActivity(intent);
								} catch (Exception e2) {
									launcher.tracker.logException(e2);
								}
								app_launched = false;
							}
							break;
						case 2:
							try {
								Uri uri = Uri.parse("http://instagram.com/_u/" + link.getUsername());
								Intent intent = new Intent(Intent.ACTION_VIEW, uri);
								intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
								// Restricting the intent to one package makes startActivity throw
								// when that app is absent, which routes control to the web-page
								// fallback instead of letting another app handle the URL.
								intent.setPackage("com.instagram.android");
								launcher.activity.startActivity(intent);
							} catch (Exception e) {
								if (!AppConfig.isLive()) {
									e.printStackTrace();
								}
								try {
									Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(link.getWebPageURL()));
									launcher.activity.startActivity(intent);
								} catch (Exception e2) {
									launcher.tracker.logException(e2);
								}
								app_launched = false;
							}
							break;
						default:
							String message = link.getType() + " Not handled";
							if (!AppConfig.isLive()) {
								Log.d(GameLauncher.TAG, message);
							}
							break;
					}
					
					// The event records the backend type under platform, the social type name, and
					// whether the app path succeeded without falling back.
					HashMap<String, String> map = new HashMap<>();
					app.util.Strings.putTypeName(Gdx.app, map, "platform");
					map.put("type", link.getType().name());
					map.put("social_app_launched", String.valueOf(app_launched));
					launcher.tracker.logEvent(AdEvent.SOCIAL_PAGE_OPENED.name(), map);
					
					super.clicked(event, x, y);
				}
			});
			socialTable.add(button).width(44).height(44);
		}
		
		backButton.addListener(new ClickListener() {
			@Override
			public void clicked (InputEvent event, float x, float y) {
				// Back goes through onBackPressed, which closes an open dialog before it leaves the
				// screen.
				onBackPressed();
				super.clicked(event, x, y);
			}
		});
		
		titleLabel.setAlignment(Align.center);
		contentTable.defaults().pad(10);
	}
	
	@Override
	public void onBackPressed () {
		
		SoundId soundId = COMMON_BUTTON;
		
		// The checks run from the rating dialog to its email dialog to the screen itself, so each
		// press removes only one layer, and only a press with neither dialog on the stage leaves
		// for the settings screen.
		if(dialog.hasParent()) {
			screen.soundPlayer.play(soundId);
			dialog.remove();
		} else if(dialog.emailDialog.hasParent()) {
			screen.soundPlayer.play(soundId);
			dialog.emailDialog.remove();
		} else {
			screen.soundPlayer.play(soundId);
			screen.setScreen(screen.settingsScreen);
		}
	}
	
	@Override
	public void updateState () {
		// Delegates to onUpdate, so resize builds the same layout whichever branch it takes.
		onUpdate();
	}
	
	@Override
	public void onUpdate () {
		// All three tables are cleared before re-adding, so repeated calls from resize do not
		// stack duplicate cells.
		root.clear();
		contentTable.clear();
		buttonTable.clear();
		
		// right() puts the back button at the right edge of the 1200-wide top row.
		buttonTable.right().add(backButton).width(175).height(65);
		
		root.add(buttonTable).width(1200).height(55).table.row();
		root.add(contentTable).width(1200).height(600);
		root.padBottom(45);
		
		// Dialogs still on the stage are shown again after the rebuild.
		if(dialog.hasParent()) {
			dialog.show(screen.stage);
		}
		if(dialog.emailDialog.hasParent()) {
			dialog.emailDialog.show(screen.stage);
		}
		
		contentTable.center().add(titleLabel).table.row();
		contentTable.add(byLabel).height(30).padBottom(20).table.row();
		
		// Buttons are laid out in creation order, matching the values array: website, rate,
		// privacy.
		for(TextButton bbutton : linkButtons) {
			contentTable.add(bbutton).width(340).height(75).table.row();
		}
		
		contentTable.add(followLabel).padTop(15).height(30).table.row();
		contentTable.add(socialTable).table.row();
	}
	
	@Override
	public void show () {
		super.show();
	}
}
