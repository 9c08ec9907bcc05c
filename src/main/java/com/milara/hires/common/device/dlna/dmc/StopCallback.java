/*
 * Sends an AVTransport Stop to a renderer. On success it sends empty message 14 when isRePlay is
 * true and 2 otherwise. On failure, type 1, 2 or 3 maps to 16, 15 or 17, the same mapping used by
 * the transport-info and set-URI callbacks.
 */
package com.milara.hires.common.device.dlna.dmc;

import android.os.Handler;

import org.jupnp.model.action.ActionInvocation;
import org.jupnp.model.message.UpnpResponse;
import org.jupnp.model.meta.Service;
import org.jupnp.support.avtransport.callback.Stop;

public class StopCallback extends Stop {
    private Handler handler;
    private Boolean isRePlay = false;
    private int type;

    public StopCallback(Service service, Handler handler,Boolean isRePlay,int type) {
        super(service);
        this.handler = handler;
        this.isRePlay = isRePlay;
        this.type = type;
    }

    @Override
    public void success(ActionInvocation invocation) {
        super.success(invocation);
        if (!isRePlay){
            handler.sendEmptyMessage(2);
        }else {
            handler.sendEmptyMessage(14);
        }
    }

    @Override
    public void failure(ActionInvocation invocation, UpnpResponse operation, String defaultMsg) {
        if (type == 1){
            handler.sendEmptyMessage(16);
        }
        if (type == 2){
            handler.sendEmptyMessage(15);
        }
        // Any type outside 1 to 3 leaves a failure unreported to the Handler.
        if (type == 3) {
            handler.sendEmptyMessage(17);
        }
    }
}
