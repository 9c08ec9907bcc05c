package app.player.callback;

import android.util.Log;

import f.e.a.h.b.h.i.m.e_2;
import f.e.a.h.b.h.i.o.j_2;
import f.e.a.h.b.h.i.p.n_2;
import f.e.a.h.b.h.l.a.a.d_2;

/**
 * Only logs the result of pause. On success, the superclass handler runs first.
 */
public class PauseCallback extends d_2
{
  public PauseCallback(n_2 service)
  {
    super(service);
  }
  
  @Override
  public void c(e_2 invocation, j_2 response, String errorMessage)
  {
    Log.e("pause failed", "pause failed");
  }
  
  @Override
  public void d(e_2 invocation) {
    super.d(invocation);
    Log.e("pause success", "pause success");
  }
}
