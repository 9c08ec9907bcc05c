/*
 * Asks a renderer for its transport state through AVTransport GetTransportInfo. Every reply sends
 * empty message 2, whatever the state; the state and isOnlyGetState are only logged. On failure,
 * type selects the message: 1 sends 16, 2 sends 15, 3 sends 17, and any other type sends nothing.
 */
package com.milara.hires.common.device.dlna.dmc;

import android.os.Handler;
import android.util.Log;

import org.jupnp.model.action.ActionInvocation;
import org.jupnp.model.message.UpnpResponse;
import org.jupnp.model.meta.Service;
import org.jupnp.support.avtransport.callback.GetTransportInfo;
import org.jupnp.support.model.TransportInfo;

public class GetTransportInfoCallback extends GetTransportInfo {
    private Handler handler;
    private boolean isOnlyGetState;
    private int type;

    public GetTransportInfoCallback(Service service, Handler handler,boolean isOnlyGetState,int type) {
        super(service);
        this.handler = handler;
        this.isOnlyGetState = isOnlyGetState;
        this.type = type;
    }

    @Override
    public void failure(ActionInvocation invocation, UpnpResponse operation, String defaultMsg) {
        if (type == 1){
            handler.sendEmptyMessage(16);
        }else if (type == 2){
            handler.sendEmptyMessage(15);
        }else if (type == 3) {
            handler.sendEmptyMessage(17);
        }
    }

    @Override
    public void received(ActionInvocation invocation, TransportInfo transportInfo) {
        Log.e("GetTransportInfo",""+transportInfo.getCurrentTransportState());
        Log.e("isOnlyGetState",Boolean.toString(isOnlyGetState));
        handler.sendEmptyMessage(2);
    }
}
