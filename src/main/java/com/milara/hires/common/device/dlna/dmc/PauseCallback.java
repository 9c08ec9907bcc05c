/*
 * Sends an AVTransport Pause to a renderer and only logs the result. No Handler is involved, so
 * callers get no message about success or failure.
 */
package com.milara.hires.common.device.dlna.dmc;

import android.util.Log;

import org.jupnp.model.action.ActionInvocation;
import org.jupnp.model.message.UpnpResponse;
import org.jupnp.model.meta.Service;
import org.jupnp.support.avtransport.callback.Pause;

public class PauseCallback extends Pause {
    public PauseCallback(Service service) {
        super(service);
    }
    @Override
    public void success(ActionInvocation invocation) {
        super.success(invocation);
        Log.e("pause success","pause success");
    }

    @Override
    public void failure(ActionInvocation invocation, UpnpResponse operation, String defaultMsg) {
        Log.e("pause failed","pause failed");
    }

}
