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
    // Built up front and hidden, so a low rating can hand the same stage straight to it.
    emailDialog = new EmailFeedbackDialog(game);
    f.setAlignment(Align.center);
    n.defaults().i(20, 8, 10, 8);
    Label message = new Label("HOPE YOU ARE ENJOYING OUR GAME ?", game.resources.skin);
    message.h = true;
    message.invalidateHierarchy();
    message.setAlignment(Align.center);
    message.setColor(Color.i);
    m.add(message).p(700).B.row();
    TextButton yesBtn;
    m.add(starRating).B.row();
    yesBtn = new TextButton("NOT NOW", game.resources.skin);
    n.add(yesBtn).p(200).f(60).b(Align.left);
    p.u(yesBtn, false);
    yesBtn = new TextButton("SUBMIT", game.resources.skin);
    n.add(yesBtn).p(200).f(60).b(Align.center);
    p.u(yesBtn, true);
    b(Keys.ENTER, true);
    pack();
    getColor().d = 0;
    emailDialog.getColor().d = 0;
  }

  @Override
  public void c(Object object) {
    game.navigator.play(SoundPlayer.SoundId.COMMON_BUTTON);
    // Casts without a type check, so c() must only receive a Boolean.
    if ((boolean) object) {
      // Ratings of 4 or 5 count as positive, 1 to 3 as negative.
      switch (starRating.rating == 0
          ? RatingLevel.NONE
          : starRating.rating > 3 ? RatingLevel.POSITIVE : RatingLevel.NEGATIVE) {
        case POSITIVE:
          game.rateGame();
          remove();
          break;
        case NEGATIVE:
          // The stage is read before remove(), which detaches this dialog and would leave
          // getStage() empty afterward.
          Stage stage = getStage();
          remove();
          emailDialog.d(stage);
          break;
        default:
          // No star chosen yet: keep the dialog open
          AndroidLauncher launcher = (AndroidLauncher) game.launcher;
          launcher.runOnUiThread(new ToastRunnable(launcher, "Please rate first."));
          // Assumed from the comment above to keep the dialog from closing on this press.
          q = true;
      }
    }
  }
}
