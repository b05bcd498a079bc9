/*
 * Asks the player whether they want to email feedback and, on YES, opens the Android share chooser
 * with a mail intent addressed to the platform's support address. The constructor builds a wrapped
 * message and two buttons whose Boolean values are delivered to result(). result() plays the
 * button sound, tries to start the chooser, logs an analytics event recording whether that worked,
 * and then removes the dialog from its stage.
 */
package app.feedback;

import android.content.ActivityNotFoundException;
import android.content.Intent;

import app.promotion.AdEvent;
import app.game.AdsController;
import app.game.AppConfig;
import app.game.GameLauncher;
import app.game.SoundPlayer;
import app.game.UnsupportedToast;
import app.game.screen.PauseDialog;

import com.badlogic.gdx.Input.Keys;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.TextButton;
import com.badlogic.gdx.utils.Align;
import com.badlogic.gdx.Gdx;
import com.fewargs.spidersolitaire.AndroidLauncher;

import java.util.HashMap;

public class EmailFeedbackDialog extends PauseDialog {

  public EmailFeedbackDialog(AdsController game) {
    super(game, "");
    titleLabel.setAlignment(Align.center);
    buttonTable.defaults().pad(20, 8, 10, 8);
    Label message =
        new Label(
            "WE WANT TO IMPROVE THIS GAME WITH YOUR HELP. DO YOU WANT TO SEND AN EMAIL WITH YOUR SUGGESTIONS?",
            game.resources.skin);
    message.setAlignment(Align.center);
    message.wrap = true;
    message.invalidateHierarchy();
    message.setColor(Color.BLACK);
    contentTable.add(message).width(700).table.row();
    // The NO button reports false to result(), which leaves the dialog open and sends nothing.
    TextButton yesBtn = new TextButton("NO", game.resources.skin);
    buttonTable.add(yesBtn).width(150).height(60);
    values.put(yesBtn, false);
    yesBtn = new TextButton("YES", game.resources.skin);
    buttonTable.add(yesBtn).width(150).height(60).align(Align.left);
    values.put(yesBtn, true);

    // Enter maps to true, so pressing it opens the mail chooser exactly as the YES button does.
    key(Keys.ENTER, true);
    pack();
    // Alpha starts at zero, so the dialog stays invisible until something raises it.
    getColor().a = 0;
  }

  @Override
  public void result(Object object) {
    game.soundPlayer.play(SoundPlayer.SoundId.COMMON_BUTTON);
    // Only a true Boolean goes further; any other value just plays the sound.
    if (object instanceof Boolean && (boolean) object) {
      String email = AppConfig.platform.getSupportEmail();
      // The cast requires game.launcher to be an AndroidLauncher, otherwise a ClassCastException
      // is thrown before any intent is built.
      GameLauncher launcher = ((AndroidLauncher) game.launcher).gameLauncher;
      Intent intent = new Intent("android.intent.action.SEND");
      // The rfc822 message type steers the chooser toward mail apps.
      intent.setType("message/rfc822");
      // failed is cleared only after startActivity returns, so is_failed is logged as "true"
      // exactly when the chooser could not be started.
      boolean failed = true;
      intent.putExtra("android.intent.extra.EMAIL", new String[] {email});
      intent.putExtra("android.intent.extra.SUBJECT", AppConfig.appName + " Feedback");
      intent.putExtra("android.intent.extra.TEXT", "Hi Team,\n\n");
      try {
        launcher.activity.startActivity(Intent.createChooser(intent, "Send mail..."));
        failed = false;
      } catch (ActivityNotFoundException e) {
        // No mail app available: report it and tell the user
        launcher.tracker.logException(e);
        launcher.activity.runOnUiThread(new UnsupportedToast(launcher));
      }
      // Reached in both outcomes, so the event records the platform type, the address and
      // is_failed whether or not a mail app was found.
      HashMap<String, String> params = new HashMap<>();
      params.put("platform", Gdx.app.getType().name());
      params.put("email", email);
      params.put("is_failed", String.valueOf(failed));
      launcher.tracker.logEvent(AdEvent.MAIL_COMPOSER_OPENED.name(), params);
      // Runs after a failure too, so the dialog closes once the toast has been queued.
      remove();
    }
  }
}
