package app.noop;

import c.e.a.u.j;
import com.badlogic.gdx.pay.Information;
import com.badlogic.gdx.pay.PurchaseManager;
import com.badlogic.gdx.pay.PurchaseObserver;

/**
 * Every callback is inert, so this listener can stand in wherever a PurchaseManager is required.
 */
public class NoOpListener implements PurchaseManager {

  @Override
  public Information a(String contextType) {
    return Information.e;
  }

  @Override
  public boolean b() {
    return false;
  }

  @Override
  public void c(String message) {}

  @Override
  public void d(PurchaseObserver style, j msg, boolean playSound) {}

  @Override
  public void e() {}
}
