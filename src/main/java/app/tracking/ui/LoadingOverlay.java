package app.tracking.ui;

import c.e.a.q.p.d_2;
import c.e.a.q.p.i_2;
import com.badlogic.gdx.scenes.scene2d.ui.Cell;
import c.e.a.v.a.l.j;
import c.e.a.v.a.l.m;
import app.game.AdsController;
import app.game.Settings;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.scenes.scene2d.ui.Dialog;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.TextButton;
import com.badlogic.gdx.scenes.scene2d.ui.Window;
import com.fewargs.spidersolitaire.AndroidLauncher;

import java.util.Objects;

public class LoadingOverlay extends Dialog {

  public AdsController game;

  /**
   * Builds a dimmed, initially invisible dialog with a title, explanation and one CONTINUE button
   * whose result is true.
   */
  public LoadingOverlay(final AdsController game, Window.WindowStyle windowStyle) {
    super("", windowStyle);

    this.game = game;

    // Black at 70% alpha, tinting the backdrop texture so the screen behind stays faintly visible.
    Color overlayColor = new Color(0, 0, 0, .7f);
    Color backgroundColor = Color.i;

    i_2 background = new i_2(game.resources.whiteDrawable);
    background.l(overlayColor);
    a.stageBackground = new m(background);

    int padX = 35;
    int padY = 10;
    // Every content cell gets 10 units of vertical and 35 of horizontal padding.
    m.defaults().i(padY, padX, padY, padX);
    n.defaults().m(20);


    Label.LabelStyle regularStyle = new Label.LabelStyle(game.resources.font, Color.h("#343434"));
    Label.LabelStyle boldStyle = new Label.LabelStyle(game.resources.largeFont, Color.h("#343434"));

    // The title text is only AttState.iosPrefix, so changing that static changes this dialog.
    Label title = new Label(AttState.iosPrefix, boldStyle);
    // wrap the text
    title.h = true;
    title.invalidateHierarchy();
    title.setAlignment(1); // center
    Cell titleCell = m.add(title);
    // A fixed width is what lets the wrapped label break into lines; without it wrapping has no
    // bound.
    titleCell.p(500);
    titleCell.B.row();

    String subText = "This version of iOS requires us to ask permission to show personalized and relevant ads to you. "
            + "Tap 'Allow' on the next screen to give permission to show ads that are more relevant to you.\n\n"
            + "If disabled, you will still see ads, but these ads may not be as relevant to you.";
    Label subtext = new Label(subText, regularStyle);
    // wrap the text
    subtext.h = true;
    subtext.invalidateHierarchy();
    subtext.setAlignment(1); // center
    m.add(subtext).p(550);

    // Three separate lookups so tinting one patch's sprite does not recolour the others.
    d_2 upPatch = game.resources.legalAtlas.d("button");
    upPatch.s.e(backgroundColor);
    d_2 downPatch = game.resources.legalAtlas.d("button");
    d_2 disabledPatch = game.resources.legalAtlas.d("button");
    Color disabledFontColor = Color.h("#757575");
    Color disabledTint = new Color(disabledFontColor);
    // Same grey as the disabled font but at 20% alpha, so a disabled button fades out.
    disabledTint.d = 0.2F;
    disabledPatch.s.e(disabledTint);
    TextButton.TextButtonStyle toggleStyle = new TextButton.TextButtonStyle(new j(upPatch), new j(downPatch), null, game.resources.font);
    toggleStyle.disabled = new j(disabledPatch);
    toggleStyle.downFontColor = backgroundColor;
    toggleStyle.fontColor = Color.e;
    toggleStyle.disabledFontColor = disabledFontColor;

    TextButton okButton = new TextButton("CONTINUE", toggleStyle);
    // Registers the button with result true, which c() checks before doing anything.
    p.u(okButton, true);
    Cell okCell = n.add(okButton);
    okCell.p(220);
    okCell.f(90);
    okCell.b(8); // left

    this.b = false;
    padTop(30);
    padBottom(30);
    // Starts fully transparent; the dialog is expected to be faded in when shown.
    getColor().d = 0;
  }

  @Override
  public void c(Object object) {
    if ((Boolean)object) {
      getColor().d = 0;
      remove();

      game.preferences.attPopupRequested = true;
      Settings.putBoolean(Settings.BoolKey.IS_ATT_POPUP_REQUESTED, true);

      // The cast throws if the launcher is another type, and requireNonNull throws if it is null.
      AndroidLauncher launcher = (AndroidLauncher) game.launcher;
      Objects.requireNonNull(launcher);
    }  
  }
}
