// Stand-in for the obfuscated libGDX layout group Board extends (a WidgetGroup; never sized by itself).
package c.e.a.v.a.k;

public class e_2 extends com.badlogic.gdx.scenes.scene2d.ui.WidgetGroup {
}
