/*
 * Builds a modal scene2d dialog asking the player to enable tracking in device settings, with an
 * iOS SETTINGS button mapped to true and a NOT NOW button mapped to false. It dims the stage like
 * LoadingOverlay but takes its button patches from resources.atlas. result plays the button sound
 * for either choice; NOT NOW lets the Dialog hide as usual, while iOS SETTINGS keeps it open.
 */
package app.tracking.ui;

import com.badlogic.gdx.graphics.g2d.NinePatch;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.scenes.scene2d.ui.Cell;
import com.badlogic.gdx.scenes.scene2d.utils.NinePatchDrawable;
import com.badlogic.gdx.scenes.scene2d.utils.SpriteDrawable;
import app.game.AdsController;
import app.game.SoundPlayer;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.scenes.scene2d.ui.Dialog;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.TextButton;
import com.badlogic.gdx.scenes.scene2d.ui.Window;
import com.badlogic.gdx.utils.Align;
import com.fewargs.spidersolitaire.AndroidLauncher;

import java.util.Objects;

public class PersonalizeDialog extends Dialog {

  public AdsController game;

  public PersonalizeDialog(final AdsController game, Window.WindowStyle windowStyle) {
    super("", windowStyle);

    this.game = game;

    Color overlayColor = new Color(0, 0, 0, .7f);
    Color backgroundColor = Color.BLACK;

    Sprite background = new Sprite(game.resources.whiteDrawable);
    background.setColor(overlayColor);
    style.stageBackground = new SpriteDrawable(background);

    int padX = 35;
    int padY = 10;
    contentTable.defaults().pad(padY, padX, padY, padX);
    // Each button gets 20 px above and 10 px on each side, so the two buttons sit 20 px apart.
    buttonTable.defaults().pad(20, 10, 0, 10);

    Label.LabelStyle regularStyle = new Label.LabelStyle(game.resources.font, Color.valueOf("#343434"));

    String subText = "To receive relevant Ads to your interests, please enable Tracking in your Apple iOS settings.";
    Label subtext = new Label(subText, regularStyle);
    // wrap the text
    subtext.wrap = true;
    // wrap is set as a field, so the layout is invalidated by hand; the 520 px cell width is what
    // the text wraps to.
    subtext.invalidateHierarchy();
    subtext.setAlignment(Align.center);
    contentTable.add(subtext).width(520);

    NinePatch upPatch = game.resources.atlas.createPatch("button");
    upPatch.color.set(backgroundColor);
    NinePatch downPatch = game.resources.atlas.createPatch("button");
    NinePatch disabledPatch = game.resources.atlas.createPatch("button");
    Color disabledFontColor = Color.valueOf("#757575");
    Color disabledTint = new Color(disabledFontColor);
    disabledTint.a = 0.2F;
    disabledPatch.color.set(disabledTint);
    TextButton.TextButtonStyle toggleStyle = new TextButton.TextButtonStyle(new NinePatchDrawable(upPatch), new NinePatchDrawable(downPatch), null, game.resources.font);
    toggleStyle.disabled = new NinePatchDrawable(disabledPatch);
    toggleStyle.downFontColor = backgroundColor;
    toggleStyle.fontColor = Color.WHITE;
    toggleStyle.disabledFontColor = disabledFontColor;

    TextButton okButton = new TextButton("iOS SETTINGS", toggleStyle);
    Cell okCell = buttonTable.add(okButton);
    okCell.width(250);
    okCell.height(95);
    okCell.align(Align.left);
    // These values reach result: true for iOS SETTINGS, false for NOT NOW.
    values.put(okButton, true);
    TextButton cancelButton = new TextButton("NOT NOW", toggleStyle);
    Cell cancelCell = buttonTable.add(cancelButton);
    cancelCell.width(250);
    cancelCell.height(95);
    cancelCell.align(Align.right);
    values.put(cancelButton, false);

    this.isMovable = false;
    padTop(30);
    padBottom(30);
    getColor().a = 0;
  }

  @Override
  public void result(Object object) {
    // The sound plays before the value is checked, so both buttons give the same feedback.
    game.soundPlayer.play(SoundPlayer.SoundId.COMMON_BUTTON);

    if ((Boolean) object) {
      AndroidLauncher launcher = (AndroidLauncher) game.launcher;
      Objects.requireNonNull(launcher);

      // Dialog hides itself after result unless cancelHide is set, so this keeps the dialog on
      // screen after iOS SETTINGS.
      cancelHide = true;
    }
  }
}
