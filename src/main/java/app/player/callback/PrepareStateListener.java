/*
 * Sends a UPnP Play action. On success it posts message 2 to the handler when enabled is false,
 * and 14 when it is true. On failure it posts by code the same way: 1 sends 16, 2 sends 15, 3
 * sends 17, and any other value sends nothing.
 */
package app.player.callback;

import android.os.Handler;

import org.jupnp.model.action.ActionInvocation;
import org.jupnp.model.message.UpnpResponse;
import org.jupnp.model.meta.Service;

public class PrepareStateListener extends org.jupnp.support.avtransport.callback.Play {

    public Handler handler;
    public Boolean enabled = false;
    public int code;


    public PrepareStateListener(Service service, Handler handler, Boolean enabled, int code) {
        super(service);
        this.handler = handler;
        this.enabled = enabled;
        this.code = code;
    }


    @Override
    public void success(ActionInvocation action) {
        super.success(action);

        // enabled is unboxed here, so a null passed to the constructor throws on success.
        if(!enabled){
            handler.sendEmptyMessage(2);
        }else{
            handler.sendEmptyMessage(14);
        }

    }


    @Override
    public void failure(ActionInvocation action, UpnpResponse newState, String prevState) {
        // Failure: the message sent depends on the code given at creation
        if (code == 1) {
            handler.sendEmptyMessage(16);
        }
        if(code == 2){
            handler.sendEmptyMessage(15);
        }

        if(code == 3){
            handler.sendEmptyMessage(17);
        }
    }
}
