/*
 * Sets the renderer's current URI and its metadata through AVTransport SetAVTransportURI. On
 * success it waits 1.5 seconds and then sends empty message 3 to the Handler. On failure, type 1,
 * 2 or 3 sends 16, 15 or 17.
 */
package com.milara.hires.common.device.dlna.dmc;

import android.os.Handler;

import org.jupnp.model.action.ActionInvocation;
import org.jupnp.model.message.UpnpResponse;
import org.jupnp.model.meta.Service;
import org.jupnp.support.avtransport.callback.SetAVTransportURI;

public class SetAVTransportURIActionCallback extends SetAVTransportURI {
    private Handler handler;
    private int type;

    public SetAVTransportURIActionCallback(Service service, String currentURI, String currentURIMetaData, Handler handler,int type) {
        super(service, currentURI, currentURIMetaData);
        this.handler = handler;
        this.type = type;
    }

    @Override
    public void success(ActionInvocation invocation) {
        super.success(invocation);
        try {
            // This blocks whatever thread runs the callback for 1500 ms. If the sleep is
            // interrupted, the catch is reached and message 3 is never sent.
            Thread.sleep(1500);
            handler.sendEmptyMessage(3);
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    @Override
    public void failure(ActionInvocation invocation, UpnpResponse operation, String defaultMsg) {
        // These checks are separate, but one type value can match at most one of them. Values
        // other than 1 to 3 send nothing.
        if (type == 1){
            handler.sendEmptyMessage(16);
        }
        if (type == 2){
            handler.sendEmptyMessage(15);
        }
        if (type == 3) {
            handler.sendEmptyMessage(17);
        }
    }
}
