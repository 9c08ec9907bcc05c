package app.player.callback;

import android.os.Handler;
import android.util.Log;

import f.e.a.h.b.h.i.m.e_2;
import f.e.a.h.b.h.i.o.j_2;
import f.e.a.h.b.h.i.p.n_2;
import f.e.a.h.b.h.l.a.a.c;
import f.e.a.h.b.h.l.b.i_2;

public class TransportInfoCallback extends c
{
  public Handler handler;
  
  public boolean onlyGetState;
  public int action;
  
  public TransportInfoCallback(n_2 service, Handler handler, boolean onlyGetState, int action)  {
    super(service);
    this.handler = handler;
    this.onlyGetState = onlyGetState;
    this.action = action;
  }
  
  @Override
  public void c(e_2 invocation, j_2 response, String errorMessage)  {
    // The failure message depends on action: 1 sends 16, 2 sends 15, 3 sends 17. Any other action
    // sends nothing.
    if (this.action == 1)
      this.handler.sendEmptyMessage(16);
    else if (this.action == 2)
      this.handler.sendEmptyMessage(15);
    else if (this.action == 3)
      this.handler.sendEmptyMessage(17);
  }
  
  @Override
  public void e(e_2 invocation, i_2 transportInfo) {
    Log.e("GetTransportInfo", "" + transportInfo.a);
    Log.e("isOnlyGetState", Boolean.toString(this.onlyGetState));
    // Success always sends 2. onlyGetState is only logged, and action matters only on failure.
    this.handler.sendEmptyMessage(2);
  }
}
