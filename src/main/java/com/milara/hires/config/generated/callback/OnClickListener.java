package com.milara.hires.config.generated.callback;

import android.view.View;

/**
 * Turns a view click into a call on one Listener, passing a fixed source id with the view. One
 * listener can then serve many views and tell them apart by that id.
 */
public final class OnClickListener implements View.OnClickListener {
    final Listener mListener;
    final int mSourceId;

    public OnClickListener(Listener listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }
    @Override public void onClick(View view) {
        mListener._internalCallbackOnClick(mSourceId, view);
    }

    public interface Listener {
        void _internalCallbackOnClick(int sourceId , View callbackArg_0);
    }
}
