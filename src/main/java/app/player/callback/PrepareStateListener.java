package app.player.callback;

import android.os.Handler;

import f.e.a.h.b.h.i.m.e_2;
import f.e.a.h.b.h.i.o.j_2;
import f.e.a.h.b.h.i.p.n_2;

/**
 * Sends 2 or 14 on success, chosen by enabled; on failure, code picks 16, 15 or 17.
 */
public class PrepareStateListener extends f.e.a.h.b.h.l.a.a.g_2 {

    public Handler handler;
    public Boolean enabled = false;
    public int code;


    public PrepareStateListener(n_2 service, Handler handler, Boolean enabled, int code) {
        super(service);
        this.handler = handler;
        this.enabled = enabled;
        this.code = code;
    }


    @Override
    public void d(e_2 action) {
        super.d(action);

        // enabled must be non-null here, since unboxing a null Boolean throws.
        if(!enabled){
            handler.sendEmptyMessage(2);
        }else{
            handler.sendEmptyMessage(14);
        }

    }


    @Override
    public void c(e_2 action, j_2 newState, String prevState) {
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
