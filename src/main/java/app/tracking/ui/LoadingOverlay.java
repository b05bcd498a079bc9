/*
 * Builds a modal scene2d dialog that dims the stage and explains an upcoming tracking permission
 * prompt, with one CONTINUE button. The title comes from AttState.iosPrefix and the body text is
 * fixed. Pressing CONTINUE calls result with true, which hides the dialog and records in both
 * preferences and Settings that the prompt was requested.
 */
package app.tracking.ui;

import com.badlogic.gdx.graphics.g2d.NinePatch;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.scenes.scene2d.ui.Cell;
import com.badlogic.gdx.scenes.scene2d.utils.NinePatchDrawable;
import com.badlogic.gdx.scenes.scene2d.utils.SpriteDrawable;
import app.game.AdsController;
import app.game.Settings;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.scenes.scene2d.ui.Dialog;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.TextButton;
import com.badlogic.gdx.scenes.scene2d.ui.Window;
import com.badlogic.gdx.utils.Align;
import com.fewargs.spidersolitaire.AndroidLauncher;

import java.util.Objects;

public class LoadingOverlay extends Dialog {

  public AdsController game;

  public LoadingOverlay(final AdsController game, Window.WindowStyle windowStyle) {
    super("", windowStyle);

    this.game = game;

    // Black at 70% alpha, drawn behind the window as stageBackground to dim everything else on the
    // stage.
    Color overlayColor = new Color(0, 0, 0, .7f);
    Color backgroundColor = Color.BLACK;

    Sprite background = new Sprite(game.resources.whiteDrawable);
    background.setColor(overlayColor);
    style.stageBackground = new SpriteDrawable(background);

    int padX = 35;
    int padY = 10;
    // Content cells get 10 px above and below and 35 px on each side; buttons get 20 px above.
    contentTable.defaults().pad(padY, padX, padY, padX);
    buttonTable.defaults().padTop(20);


    Label.LabelStyle regularStyle = new Label.LabelStyle(game.resources.font, Color.valueOf("#343434"));
    Label.LabelStyle boldStyle = new Label.LabelStyle(game.resources.largeFont, Color.valueOf("#343434"));

    Label title = new Label(AttState.iosPrefix, boldStyle);
    // wrap the text
    title.wrap = true;
    // Setting wrap as a field skips the relayout that setWrap would trigger, so the hierarchy is
    // invalidated by hand; the 500 px cell width becomes the wrap width.
    title.invalidateHierarchy();
    title.setAlignment(Align.center);
    Cell titleCell = contentTable.add(title);
    titleCell.width(500);
    titleCell.table.row();

    String subText = "This version of iOS requires us to ask permission to show personalized and relevant ads to you. "
            + "Tap 'Allow' on the next screen to give permission to show ads that are more relevant to you.\n\n"
            + "If disabled, you will still see ads, but these ads may not be as relevant to you.";
    Label subtext = new Label(subText, regularStyle);
    // wrap the text
    subtext.wrap = true;
    subtext.invalidateHierarchy();
    subtext.setAlignment(Align.center);
    contentTable.add(subtext).width(550);

    // Three patches from the same region: up tinted black, down left as loaded, disabled tinted
    // #757575 (about 0.46 in each color channel) at alpha 0.2.
    NinePatch upPatch = game.resources.legalAtlas.createPatch("button");
    upPatch.color.set(backgroundColor);
    NinePatch downPatch = game.resources.legalAtlas.createPatch("button");
    NinePatch disabledPatch = game.resources.legalAtlas.createPatch("button");
    Color disabledFontColor = Color.valueOf("#757575");
    Color disabledTint = new Color(disabledFontColor);
    disabledTint.a = 0.2F;
    disabledPatch.color.set(disabledTint);
    TextButton.TextButtonStyle toggleStyle = new TextButton.TextButtonStyle(new NinePatchDrawable(upPatch), new NinePatchDrawable(downPatch), null, game.resources.font);
    toggleStyle.disabled = new NinePatchDrawable(disabledPatch);
    toggleStyle.downFontColor = backgroundColor;
    toggleStyle.fontColor = Color.WHITE;
    toggleStyle.disabledFontColor = disabledFontColor;

    TextButton okButton = new TextButton("CONTINUE", toggleStyle);
    // Registers the button with result true, which result() checks before doing anything.
    values.put(okButton, true);
    Cell okCell = buttonTable.add(okButton);
    okCell.width(220);
    okCell.height(90);
    okCell.align(Align.left);

    // The dialog cannot be dragged and starts fully transparent; result sets alpha back to 0 when
    // closing.
    this.isMovable = false;
    padTop(30);
    padBottom(30);
    getColor().a = 0;
  }

  @Override
  public void result(Object object) {
    // Only true is acted on, and the only registered button maps to true. The flag is set in
    // memory and persisted so the two stay in step.
    if ((Boolean)object) {
      getColor().a = 0;
      remove();

      game.preferences.attPopupRequested = true;
      Settings.putBoolean(Settings.BoolKey.IS_ATT_POPUP_REQUESTED, true);

      AndroidLauncher launcher = (AndroidLauncher) game.launcher;
      Objects.requireNonNull(launcher);
    }  
  }
}
