/*
 * Sets the transport URI on a UPnP AVTransport service. On success it blocks for 1.5 seconds and
 * then posts message 3 to the handler. On failure it posts a code chosen by playState: 1 sends 16,
 * 2 sends 15, 3 sends 17, and any other value sends nothing.
 */
package app.player.callback;

import android.os.Handler;

import org.jupnp.model.action.ActionInvocation;
import org.jupnp.model.message.UpnpResponse;
import org.jupnp.model.meta.Service;

public class PlayStateListener extends org.jupnp.support.avtransport.callback.SetAVTransportURI{

    public Handler handler;
    public int playState;

    public PlayStateListener(Service service, String argument, String extraArgument, Handler handler, int playState) {
        super(service, argument, extraArgument);
        this.handler = handler;
        this.playState = playState;
    }

    @Override
    public void failure(ActionInvocation action, UpnpResponse newState, String prev) {
        // Failure: the message sent depends on the requested play state
        if (playState == 1) {
            handler.sendEmptyMessage(16);
        }

        if(playState == 2){
            handler.sendEmptyMessage(15);
        }

        if(playState == 3){
            handler.sendEmptyMessage(17);
        }
    }

    @Override
    public void success(ActionInvocation action) {
        super.success(action);
        try {
            // The sleep holds the thread running this callback. If the sleep is interrupted, the
            // exception is printed and message 3 is never sent.
            Thread.sleep(1500);
            handler.sendEmptyMessage(3);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
