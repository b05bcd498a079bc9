package app.settings;

import c.e.a.v.a.j.k;
import c.e.a.v.a.j.m;
import c.e.a.w.w;
import c.e.a.w.x;

import app.game.AdsController;
import app.game.GameResources;
import app.game.screen.SceneView;

import com.badlogic.gdx.scenes.scene2d.ui.Table;

/**
 * Base for screens that fade the stage in on show and fade it out before hiding.
 */
public abstract class TransitionScreen extends SceneView<AdsController> {
	
	public GameResources settings;
	public Table root;
	/** The same AdsController as screen, under the name the subclasses and listeners use. */
	public final AdsController game;
	
	public TransitionScreen (AdsController screen) {
		super(screen);
		settings = screen.resources;
		game = screen;
	}

	@Override
	public void onDispose () {
	}
	
	@Override
	public void createUi () {
		screen.resetInput();
		// root is only created in show, so calling this before show would dereference null.
		root.clear();
		// fade out, then hide the stage
		c.e.a.v.a.j.a_2 fadeOut = c.d.c.a_2.o(0.0f, 0.25f, null);
		w visiblePool = x.b(m.class);
		c.e.a.v.a.a_2 pooledVisible = (c.e.a.v.a.a_2) visiblePool.obtain();
		// The action is given back its pool so it can be returned there once it finishes.
		pooledVisible.c_4 = visiblePool;
		m hidden = (m) pooledVisible;
		hidden.d = false;
		stage.addAction(c.d.c.a_2.q0(fadeOut, hidden));
		System.gc();
	}
	
	@Override
	public void resize (int width, int height) {
		stage.setSize(screen.width, screen.height);
		root.clear();
		root.setSize(screen.width, screen.height);
		// onUpdate handles portrait and updateState handles landscape. The layout is built twice
		// in a row.
		if(width < height)
			onUpdate();
		else
			updateState();
		
		if(width < height)
			onUpdate();
		else
			updateState();
	}
	
	@Override
	public void show ()  {
		super.show();
		// Clearing the stage removes the old root, and a fresh one is made below.
		stage.clear();
		// transparent, short delay, visible, then fade in
		c.e.a.v.a.a_2 transparent = c.d.c.a_2.o(0.0f, 0.0f, null);
		c.e.a.v.a.j.c_2 delay = c.d.c.a_2.O(0.25f);
		w visiblePool = x.b(m.class);
		c.e.a.v.a.a_2 pooledVisible = (c.e.a.v.a.a_2) visiblePool.obtain();
		pooledVisible.c_4 = visiblePool;
		m visible = (m) pooledVisible;
		visible.d = true;
		c.e.a.v.a.a_2 fadeIn = c.d.c.a_2.o(1.0f, 0.25f, null);
		w sequencePool = x.b(k.class);
		c.e.a.v.a.a_2 pooledSequence = (c.e.a.v.a.a_2) sequencePool.obtain();
		pooledSequence.c_4 = sequencePool;
		k sequence = (k) pooledSequence;
		sequence.d.c(transparent);
		// Each action joins the sequence's actor if the sequence is already attached, so all parts
		// target the same actor.
		if (sequence.a != null) {
			transparent.d(sequence.a);
		}
		sequence.d.c(delay);
		if (sequence.a != null) {
			delay.d(sequence.a);
		}
		sequence.d.c(visible);
		if (sequence.a != null) {
			visible.d(sequence.a);
		}
		sequence.d.c(fadeIn);
		if (sequence.a != null) {
			fadeIn.d(sequence.a);
		}
		stage.addAction(sequence);
		root = new Table();
		c.e.a.q.p.i_2 bg = new c.e.a.q.p.i_2(settings.whiteDrawable);
		// The white drawable is tinted with the palette colour for the chosen background.
		bg.l(screen.resources.palette.get(screen.preferences.background));
		root.setBackground(new c.e.a.v.a.l.m(bg));
		stage.addActor(root);
	}
}
