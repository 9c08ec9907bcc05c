/*
 * Sends a UPnP SetMute request to a rendering-control service. On success it posts message code 23
 * to the given handler, with the requested mute flag under the key "mute". On failure it only
 * logs.
 */
package app.player.callback;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;

import org.jupnp.model.action.ActionInvocation;
import org.jupnp.model.message.UpnpResponse;
import org.jupnp.model.meta.Service;

public class MuteCallback extends org.jupnp.support.renderingcontrol.callback.SetMute {

    public Handler handler;
    public boolean mute;

    public MuteCallback(Service service, boolean mute, Handler handler) {
        super(service, mute);

        this.handler = handler;
        this.mute = mute;
    }

    @Override
    public void failure(ActionInvocation action, UpnpResponse newState, String err) {
        Log.e("set mute failed", "set mute failed");
    }

    @Override
    public void success(ActionInvocation action) {
        Log.e("set mute success", "set mute success");
        // The flag sent is the value passed in at construction, not one read back from the device.
        // The handler must be non-null or this throws.
        Message msg = new Message();
        msg.what = 23;
        Bundle data = new Bundle();
        data.putBoolean("mute", mute);
        msg.setData(data);
        handler.sendMessage(msg);
    }
}
