package app.player.callback;

import android.util.Log;

import org.jupnp.model.action.ActionInvocation;
import org.jupnp.model.message.UpnpResponse;
import org.jupnp.model.meta.Service;
import org.jupnp.support.avtransport.callback.Pause;

/**
 * Only logs the result of pause. On success, the superclass handler runs first.
 */
public class PauseCallback extends Pause
{
  public PauseCallback(Service service)
  {
    super(service);
  }
  
  @Override
  public void failure(ActionInvocation invocation, UpnpResponse response, String errorMessage)
  {
    Log.e("pause failed", "pause failed");
  }
  
  @Override
  public void success(ActionInvocation invocation) {
    super.success(invocation);
    Log.e("pause success", "pause success");
  }
}
