/*
 * Asks the player to rate the game with a StarRatingWidget and routes a submitted rating by its
 * star count. Four or five stars calls rateGame() and closes the dialog. One to three stars
 * replaces it with its own EmailFeedbackDialog on the same stage. No stars shows a toast and keeps
 * the dialog open.
 */
package app.feedback;

import com.badlogic.gdx.scenes.scene2d.Stage;

import app.game.AdsController;
import app.game.SoundPlayer;
import app.game.ToastRunnable;
import app.game.screen.PauseDialog;

import com.badlogic.gdx.Input.Keys;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.TextButton;
import com.badlogic.gdx.utils.Align;
import com.fewargs.spidersolitaire.AndroidLauncher;

public class RatingDialog extends PauseDialog {
  public final EmailFeedbackDialog emailDialog;
  public final StarRatingWidget starRating;

  public RatingDialog(AdsController game) {
    super(game, "");
    starRating = new StarRatingWidget(game, 600);
    emailDialog = new EmailFeedbackDialog(game);
    titleLabel.setAlignment(Align.center);
    buttonTable.defaults().pad(20, 8, 10, 8);
    Label message = new Label("HOPE YOU ARE ENJOYING OUR GAME ?", game.resources.skin);
    message.wrap = true;
    message.invalidateHierarchy();
    message.setAlignment(Align.center);
    message.setColor(Color.BLACK);
    contentTable.add(message).width(700).table.row();
    TextButton yesBtn;
    contentTable.add(starRating).table.row();
    yesBtn = new TextButton("NOT NOW", game.resources.skin);
    buttonTable.add(yesBtn).width(200).height(60).align(Align.left);
    // NOT NOW reports false, which skips every branch in result().
    values.put(yesBtn, false);
    yesBtn = new TextButton("SUBMIT", game.resources.skin);
    buttonTable.add(yesBtn).width(200).height(60).align(Align.center);
    values.put(yesBtn, true);
    key(Keys.ENTER, true);
    pack();
    getColor().a = 0;
    // The owned email dialog also starts invisible.
    emailDialog.getColor().a = 0;
  }

  @Override
  public void result(Object object) {
    game.soundPlayer.play(SoundPlayer.SoundId.COMMON_BUTTON);
    // Casts without a type check, so result() must only receive a Boolean.
    if ((boolean) object) {
      // For example, rating 0 maps to NONE, 4 maps to POSITIVE and 3 maps to NEGATIVE.
      switch (starRating.rating == 0
          ? RatingLevel.NONE
          : starRating.rating > 3 ? RatingLevel.POSITIVE : RatingLevel.NEGATIVE) {
        case POSITIVE:
          game.rateGame();
          remove();
          break;
        case NEGATIVE:
          // The stage is read before remove(), because a removed actor no longer has a stage to
          // show the email dialog on.
          Stage stage = getStage();
          remove();
          emailDialog.show(stage);
          break;
        default:
          // No star chosen yet: keep the dialog open
          AndroidLauncher launcher = (AndroidLauncher) game.launcher;
          launcher.runOnUiThread(new ToastRunnable(launcher, "Please rate first."));
          // cancelHide stops the libGDX Dialog from hiding after this result, so the player can
          // still pick a star.
          cancelHide = true;
      }
    }
  }
}
