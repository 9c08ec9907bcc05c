package app.dlna.playback.player.callback;

import android.util.Log;

import org.jupnp.model.action.ActionInvocation;
import org.jupnp.model.message.UpnpResponse;
import org.jupnp.model.meta.Service;
import org.jupnp.model.types.UnsignedIntegerFourBytes;
import org.jupnp.support.avtransport.callback.Stop;

/**
 * Stops the renderer's transport; the result is only logged.
 */
public class StopActionCallback extends Stop {
    public boolean enabled;
    public int code;

    public StopActionCallback(Service service, UnsignedIntegerFourBytes instanceId, boolean enabled, int code) {
        super(instanceId, service);
        this.enabled = enabled;
        this.code = code;
    }

    @Override
    public void failure(ActionInvocation invocation, UpnpResponse response, String message) {
        Log.e("stop failed", "stop failed " + message);
    }
}
