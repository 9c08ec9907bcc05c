package app.player.callback;

import android.os.Handler;

import f.e.a.h.b.h.i.m.e_2;
import f.e.a.h.b.h.i.o.j_2;
import f.e.a.h.b.h.i.p.n_2;
import f.e.a.h.b.h.l.a.a.a;
import f.e.a.h.b.h.l.b.b;

/**
 * Ignores every outcome: the failure and event hooks are empty, and d only defers to the
 * superclass. The handler argument is not stored.
 */
public class SetUriCallback extends a
{
  public SetUriCallback(n_2 service, Handler handler)  {
    super(service);
  }
  
  @Override
  public void c(f.e.a.h.b.h.i.m.e_2 actionInvocation, j_2 response, String errorMessage) {}
  
  @Override
  public void d(e_2 actionInvocation)  {
    super.d(actionInvocation);
  }
  
  @Override
  public void e(f.e.a.h.b.h.i.m.e_2 actionInvocation, b setUriLastChange)
  {
  }
}
