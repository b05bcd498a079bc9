package app.tracking.ui;

import c.e.a.q.p.d_2;
import c.e.a.q.p.i_2;
import com.badlogic.gdx.scenes.scene2d.ui.Cell;
import c.e.a.v.a.l.j;
import c.e.a.v.a.l.m;
import app.game.AdsController;
import app.game.SoundPlayer;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.scenes.scene2d.ui.Dialog;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.TextButton;
import com.badlogic.gdx.scenes.scene2d.ui.Window;
import com.fewargs.spidersolitaire.AndroidLauncher;

import java.util.Objects;

public class PersonalizeDialog extends Dialog {

  public AdsController game;

  /**
   * Builds a dimmed, initially invisible dialog asking to enable tracking, with a true "iOS
   * SETTINGS" button and a false "NOT NOW" button.
   */
  public PersonalizeDialog(final AdsController game, Window.WindowStyle windowStyle) {
    super("", windowStyle);

    this.game = game;

    Color overlayColor = new Color(0, 0, 0, .7f);
    Color backgroundColor = Color.i;

    i_2 background = new i_2(game.resources.whiteDrawable);
    background.l(overlayColor);
    a.stageBackground = new m(background);

    int padX = 35;
    int padY = 10;
    m.defaults().i(padY, padX, padY, padX);
    // Button row cells: 20 top, 10 left and right, nothing below.
    n.defaults().i(20, 10, 0, 10);

    Label.LabelStyle regularStyle = new Label.LabelStyle(game.resources.font, Color.h("#343434"));

    String subText = "To receive relevant Ads to your interests, please enable Tracking in your Apple iOS settings.";
    Label subtext = new Label(subText, regularStyle);
    // wrap the text
    subtext.h = true;
    subtext.invalidateHierarchy();
    subtext.setAlignment(1); // center
    // Wider than the button pair's total 500, so the message sets the dialog width.
    m.add(subtext).p(520);

    d_2 upPatch = game.resources.atlas.d("button");
    upPatch.s.e(backgroundColor);
    d_2 downPatch = game.resources.atlas.d("button");
    // Separate lookups keep each patch's tint independent.
    d_2 disabledPatch = game.resources.atlas.d("button");
    Color disabledFontColor = Color.h("#757575");
    Color disabledTint = new Color(disabledFontColor);
    disabledTint.d = 0.2F;
    disabledPatch.s.e(disabledTint);
    TextButton.TextButtonStyle toggleStyle = new TextButton.TextButtonStyle(new j(upPatch), new j(downPatch), null, game.resources.font);
    toggleStyle.disabled = new j(disabledPatch);
    toggleStyle.downFontColor = backgroundColor;
    toggleStyle.fontColor = Color.e;
    toggleStyle.disabledFontColor = disabledFontColor;

    TextButton okButton = new TextButton("iOS SETTINGS", toggleStyle);
    Cell okCell = n.add(okButton);
    okCell.p(250);
    okCell.f(95);
    okCell.b(8); // left
    p.u(okButton, true);
    TextButton cancelButton = new TextButton("NOT NOW", toggleStyle);
    Cell cancelCell = n.add(cancelButton);
    cancelCell.p(250);
    cancelCell.f(95);
    cancelCell.b(16); // right
    p.u(cancelButton, false);

    this.b = false;
    padTop(30);
    padBottom(30);
    getColor().d = 0;
  }

  @Override
  public void c(Object object) {
    game.navigator.play(SoundPlayer.SoundId.COMMON_BUTTON);

    if ((Boolean) object) {
      // The cast throws for a non-AndroidLauncher launcher, and requireNonNull for a null one.
      AndroidLauncher launcher = (AndroidLauncher) game.launcher;
      Objects.requireNonNull(launcher);

      // Set only on the settings choice; NOT NOW leaves it unchanged.
      q = true;
    }
  }
}
