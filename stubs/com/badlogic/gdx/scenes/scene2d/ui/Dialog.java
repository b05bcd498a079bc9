// Stand-in for libGDX's Dialog (engine), written from the project's callers: m/n are the content and button
// tables, p maps buttons to the values handed to result, q cancels the hide after a result.
// Pairs under two names (result/c, show/d, key/b) delegate so an override of either is honoured.
package com.badlogic.gdx.scenes.scene2d.ui;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.actions.RunnableAction;
import com.badlogic.gdx.scenes.scene2d.utils.ChangeListener;
import com.badlogic.gdx.utils.ObjectMap;

public class Dialog extends Window {
    private static final float FADE = 0.4f;
    public final Table m;
    public final Table n;
    public final ObjectMap<Actor, Object> p = new ObjectMap<>();
    public boolean q;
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
        m = new Table(skin);
        n = new Table(skin);
        add(m).o = Cell.L;
        row();
        add(n).o = Cell.L;
        n.addListener(new ChangeListener() {
            @Override
            public void changed(ChangeEvent event, Actor actor) {
                if (p.containsKey(actor)) {
                    choose(p.get(actor));
                }
            }
        });
    }

    private void choose(Object value) {
        result(value);
        if (!q) {
            hide();
        }
        q = false;
    }

    public Table getContentTable() {
        return m;
    }

    public Table getButtonTable() {
        return n;
    }

    public Dialog text(String text, Label.LabelStyle style) {
        m.add(new Label(text, style));
        return this;
    }

    public Dialog setObject(Actor actor, Object object) {
        p.u(actor, object);
        return this;
    }

    public Dialog key(final int keycode, final Object object) {
        addListener(new c.e.a.v.a.g_2() {
            @Override
            public boolean keyDown(InputEvent event, int pressed) {
                if (pressed == keycode) {
                    choose(object);
                }
                return false;
            }
        });
        return this;
    }

    /** key */
    public Dialog b(int keycode, Object object) {
        return key(keycode, object);
    }

    public void result(Object object) {
        c(object);
    }

    /** result */
    public void c(Object object) {
    }

    public void cancel() {
        q = true;
    }

    /** Packs, adds to the stage centred, takes keyboard focus and fades in. */
    public Dialog show(Stage stage) {
        clearActions();
        Actor focus = stage.getKeyboardFocus();
        if (focus == null || !focus.isDescendantOf(this)) {
            previousKeyboardFocus = focus;
        }
        pack();
        stage.addActor(this);
        stage.setKeyboardFocus(this);
        getColor().d = 0;
        addAction(c.d.c.a_2.o(1, FADE, null));
        setPosition(Math.round((stage.getWidth() - getWidth()) / 2), Math.round((stage.getHeight() - getHeight()) / 2));
        return this;
    }

    /** show */
    public Dialog d(Stage stage) {
        return show(stage);
    }

    /** Fades out, then removes the dialog; keyboard focus goes back to what had it before. */
    public void hide() {
        Stage stage = getStage();
        if (stage == null) {
            remove();
            return;
        }
        if (stage.getKeyboardFocus() == this) {
            stage.setKeyboardFocus(previousKeyboardFocus != null && previousKeyboardFocus.getStage() != null
                    ? previousKeyboardFocus : null);
        }
        RunnableAction removal = new RunnableAction();
        removal.runnable = this::remove;
        addAction(c.d.c.a_2.q0(c.d.c.a_2.o(0, FADE, null), removal));
    }
}
