package app.player.callback;

import android.os.Handler;
import android.util.Log;

import org.jupnp.model.action.ActionInvocation;
import org.jupnp.model.message.UpnpResponse;
import org.jupnp.model.meta.Service;
import org.jupnp.support.avtransport.callback.GetTransportInfo;
import org.jupnp.support.model.TransportInfo;

public class TransportInfoCallback extends GetTransportInfo
{
  public Handler handler;
  
  public boolean onlyGetState;
  public int action;
  
  public TransportInfoCallback(Service service, Handler handler, boolean onlyGetState, int action)  {
    super(service);
    this.handler = handler;
    this.onlyGetState = onlyGetState;
    this.action = action;
  }
  
  @Override
  public void failure(ActionInvocation invocation, UpnpResponse response, String errorMessage)  {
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
  public void received(ActionInvocation invocation, TransportInfo transportInfo) {
    Log.e("GetTransportInfo", "" + transportInfo.getCurrentTransportState());
    Log.e("isOnlyGetState", Boolean.toString(this.onlyGetState));
    // Success always sends 2. onlyGetState is only logged, and action matters only on failure.
    this.handler.sendEmptyMessage(2);
  }
}
