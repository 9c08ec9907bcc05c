package app.player.callback;

import android.os.Handler;

import f.e.a.h.b.h.i.m.e_2;
import f.e.a.h.b.h.i.o.j_2;
import f.e.a.h.b.h.i.p.n_2;

/**
 * Forwards play-state results to the handler; a playState outside 1 to 3 sends nothing on failure.
 */
public class PlayStateListener extends f.e.a.h.b.h.l.a.a.f_2{

    public Handler handler;
    public int playState;

    public PlayStateListener(n_2 service, String argument, String extraArgument, Handler handler, int playState) {
        super(service, argument, extraArgument);
        this.handler = handler;
        this.playState = playState;
    }

    @Override
    public void c(e_2 action, j_2 newState, String prev) {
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
    public void d(e_2 action) {
        super.d(action);
        try {
            // Blocks the calling thread for 1500 ms before message 3; an interrupt skips the
            // message.
            Thread.sleep(1500);
            handler.sendEmptyMessage(3);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
