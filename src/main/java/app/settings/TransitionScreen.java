/*
 * Base class for stage screens that fade in when shown and fade out when hidden. show clears the
 * stage, starts the fade-in and creates the root table with a tinted background. hide and resize
 * both use root, so neither may run before show. resize sizes the stage and root to the
 * controller's dimensions, then has the subclass lay out its widgets through onUpdate or
 * updateState.
 */
package app.settings;

import com.badlogic.gdx.scenes.scene2d.actions.SequenceAction;
import com.badlogic.gdx.scenes.scene2d.actions.VisibleAction;
import com.badlogic.gdx.utils.Pool;
import com.badlogic.gdx.utils.Pools;

import app.game.AdsController;
import app.game.GameResources;
import app.game.screen.SceneView;

import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.actions.AlphaAction;
import com.badlogic.gdx.scenes.scene2d.actions.DelayAction;
import com.badlogic.gdx.scenes.scene2d.utils.SpriteDrawable;

public abstract class TransitionScreen extends SceneView<AdsController> {
	
	public GameResources resources;
	public Table root;
	/** The same AdsController as screen, under the name the subclasses and listeners use. */
	public final AdsController game;
	
	public TransitionScreen (AdsController screen) {
		super(screen);
		resources = screen.resources;
		game = screen;
	}

	@Override
	public void dispose () {
	}
	
	@Override
	public void hide () {
		screen.resetInput();
		root.clear();
		// fade out, then hide the stage
		AlphaAction fadeOut = Actions.alpha(0.0f, 0.25f, null);
		Pool visiblePool = Pools.get(VisibleAction.class);
		// Setting pool on an action obtained from that pool lets it return there once the stage
		// finishes and removes it.
		Action pooledVisible = (Action) visiblePool.obtain();
		pooledVisible.pool = visiblePool;
		VisibleAction hidden = (VisibleAction) pooledVisible;
		hidden.visible = false;
		// The fade-out runs for 0.25 seconds before the stage is hidden, so the screen stays
		// visible while it fades.
		stage.addAction(Actions.sequence(fadeOut, hidden));
		System.gc();
	}
	
	@Override
	public void resize (int width, int height) {
		// Stage and root take the controller's stored size; width and height only pick the branch,
		// e.g. 720 by 1280 counts as portrait and calls onUpdate.
		stage.setSize(screen.width, screen.height);
		root.clear();
		root.setSize(screen.width, screen.height);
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
		stage.clear();
		// transparent, short delay, visible, then fade in
		Action transparent = Actions.alpha(0.0f, 0.0f, null);
		DelayAction delay = Actions.delay(0.25f);
		Pool visiblePool = Pools.get(VisibleAction.class);
		Action pooledVisible = (Action) visiblePool.obtain();
		pooledVisible.pool = visiblePool;
		VisibleAction visible = (VisibleAction) pooledVisible;
		visible.visible = true;
		// Together the steps take 0.5 seconds: 0.25 waiting fully transparent, then 0.25 fading
		// in.
		Action fadeIn = Actions.alpha(1.0f, 0.25f, null);
		Pool sequencePool = Pools.get(SequenceAction.class);
		Action pooledSequence = (Action) sequencePool.obtain();
		pooledSequence.pool = sequencePool;
		SequenceAction sequence = (SequenceAction) pooledSequence;
		sequence.actions.add(transparent);
		// A freshly obtained sequence has no actor yet, so these checks normally skip;
		// stage.addAction later sets the actor on the sequence, which passes it to each child.
		if (sequence.actor != null) {
			transparent.setActor(sequence.actor);
		}
		sequence.actions.add(delay);
		if (sequence.actor != null) {
			delay.setActor(sequence.actor);
		}
		sequence.actions.add(visible);
		if (sequence.actor != null) {
			visible.setActor(sequence.actor);
		}
		sequence.actions.add(fadeIn);
		if (sequence.actor != null) {
			fadeIn.setActor(sequence.actor);
		}
		stage.addAction(sequence);
		// A new root is created on every show, replacing the one hide cleared; stage.clear above
		// already detached the old one.
		root = new Table();
		Sprite bg = new Sprite(resources.whiteDrawable);
		// The white drawable is tinted with the palette colour for the chosen background.
		bg.setColor(screen.resources.palette.get(screen.preferences.background));
		root.setBackground(new SpriteDrawable(bg));
		stage.addActor(root);
	}
}
