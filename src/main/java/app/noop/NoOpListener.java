package app.noop;

import c.e.a.u.d_2;
import c.e.a.u.i_2;
import c.e.a.u.j;
import c.e.a.u.k;

/**
 * Every callback is inert, so this listener can stand in wherever an i_2 is required.
 */
public class NoOpListener implements i_2 {

  @Override
  public d_2 a(String contextType) {
    return d_2.e;
  }

  @Override
  public boolean b() {
    return false;
  }

  @Override
  public void c(String message) {}

  @Override
  public void d(k style, j msg, boolean playSound) {}

  @Override
  public void e() {}
}
