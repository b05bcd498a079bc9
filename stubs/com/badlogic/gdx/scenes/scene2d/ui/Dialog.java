// Stand-in for libGDX's Dialog (engine), written from the project's callers: values maps buttons to the
// values handed to result, cancelHide cancels the hide after a result.
package com.badlogic.gdx.scenes.scene2d.ui;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.actions.RunnableAction;
import com.badlogic.gdx.scenes.scene2d.utils.ChangeListener;
import com.badlogic.gdx.utils.ObjectMap;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;

public class Dialog extends Window {
    private static final float FADE = 0.4f;
    public final Table contentTable;
    public final Table buttonTable;
    public final ObjectMap<Actor, Object> values = new ObjectMap<>();
    public boolean cancelHide;
    private Actor previousKeyboardFocus;

    public Dialog(String title, Skin skin) {
        this(title, skin.get(WindowStyle.class), skin);
    }

    public Dialog(String title, WindowStyle style) {
        this(title, style, null);
    }

    private Dialog(String title, WindowStyle style, Skin skin) {
        super(title, style, skin);
        modal = true;
        contentTable = new Table(skin);
        buttonTable = new Table(skin);
        add(contentTable).fillX = Cell.onef;
        row();
        add(buttonTable).fillX = Cell.onef;
        buttonTable.addListener(new ChangeListener() {
            @Override
            public void changed(ChangeEvent event, Actor actor) {
                if (values.containsKey(actor)) {
                    choose(values.get(actor));
                }
            }
        });
    }

    private void choose(Object value) {
        result(value);
        if (!cancelHide) {
            hide();
        }
        cancelHide = false;
    }

    public Table getContentTable() {
        return contentTable;
    }

    public Table getButtonTable() {
        return buttonTable;
    }

    public Dialog text(String text, Label.LabelStyle style) {
        contentTable.add(new Label(text, style));
        return this;
    }

    public Dialog setObject(Actor actor, Object object) {
        values.put(actor, object);
        return this;
    }

    public Dialog key(final int keycode, final Object object) {
        addListener(new InputListener() {
            @Override
            public boolean keyDown(InputEvent event, int pressed) {
                if (pressed == keycode) {
                    // The choice is made at once here, while libGDX defers a key's choice with
                    // Gdx.app.postRunnable.
                    choose(object);
                }
                return false;
            }
        });
        return this;
    }

    public void result(Object object) {
    }

    public void cancel() {
        cancelHide = true;
    }

    /** Packs, adds to the stage centred, takes keyboard focus and fades in. */
    public Dialog show(Stage stage) {
        clearActions();
        Actor focus = stage.getKeyboardFocus();
        // libGDX clears previousKeyboardFocus first, so a focus inside this dialog leaves it null
        // there, while here the older value stays. This version also leaves scroll focus and touch
        // focus alone.
        if (focus == null || !focus.isDescendantOf(this)) {
            previousKeyboardFocus = focus;
        }
        pack();
        stage.addActor(this);
        stage.setKeyboardFocus(this);
        getColor().a = 0;
        addAction(Actions.alpha(1, FADE, null));
        setPosition(Math.round((stage.getWidth() - getWidth()) / 2), Math.round((stage.getHeight() - getHeight()) / 2));
        return this;
    }

    /** Fades out, then removes the dialog; keyboard focus goes back to what had it before. */
    public void hide() {
        Stage stage = getStage();
        if (stage == null) {
            remove();
            return;
        }
        // libGDX also hands focus back when nothing or a child of the dialog holds it, but here
        // focus is restored only when the dialog itself holds it.
        if (stage.getKeyboardFocus() == this) {
            stage.setKeyboardFocus(previousKeyboardFocus != null && previousKeyboardFocus.getStage() != null
                    ? previousKeyboardFocus : null);
        }
        RunnableAction removal = new RunnableAction();
        removal.runnable = this::remove;
        addAction(Actions.sequence(Actions.alpha(0, FADE, null), removal));
    }
}
