package app.player.callback;

import android.os.Handler;

import org.jupnp.model.action.ActionInvocation;
import org.jupnp.model.message.UpnpResponse;
import org.jupnp.model.meta.Service;
import org.jupnp.support.avtransport.callback.GetMediaInfo;
import org.jupnp.support.model.MediaInfo;

/**
 * Ignores every outcome: the failure and event hooks are empty, and success only defers to the
 * superclass. The handler argument is not stored.
 */
public class SetUriCallback extends GetMediaInfo
{
  public SetUriCallback(Service service, Handler handler)  {
    super(service);
  }
  
  @Override
  public void failure(ActionInvocation actionInvocation, UpnpResponse response, String errorMessage) {}
  
  @Override
  public void success(ActionInvocation actionInvocation)  {
    super.success(actionInvocation);
  }
  
  @Override
  public void received(ActionInvocation actionInvocation, MediaInfo setUriLastChange)
  {
  }
}
