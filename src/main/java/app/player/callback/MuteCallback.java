package app.player.callback;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;

import f.e.a.h.b.h.i.m.e_2;
import f.e.a.h.b.h.i.o.j_2;
import f.e.a.h.b.h.i.p.n_2;

/**
 * Forwards set-mute results; only success reaches the handler, and failure is just logged.
 */
public class MuteCallback extends f.e.a.h.b.h.l.c.a.a {

    public Handler handler;
    public boolean mute;

    public MuteCallback(n_2 service, boolean mute, Handler handler) {
        super(service, mute);

        this.handler = handler;
        this.mute = mute;
    }

    @Override
    public void c(e_2 action, j_2 newState, String err) {
        Log.e("set mute failed", "set mute failed");
    }

    @Override
    public void d(e_2 action) {
        Log.e("set mute success", "set mute success");
        if(mute){
            mute = false;
        }
        // Message 23 carries the flag under the "mute" key of its data bundle.
        Message msg = new Message();
        msg.what = 23;
        Bundle data = new Bundle();
        data.putBoolean("mute", mute);
        msg.setData(data);
        handler.sendMessage(msg);
    }
}
