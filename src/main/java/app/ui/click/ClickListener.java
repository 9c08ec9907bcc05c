/*
 * Forwards every click to the callback as position 1 with the clicked view. The int constructor
 * argument is not stored.
 */
package app.ui.click;

import android.view.View;

public final class ClickListener implements View.OnClickListener {
    public final OnItemClickCallback listener;

    public ClickListener(OnItemClickCallback listener, int dummy) {
        this.listener = listener;
    }

    @Override
    public void onClick(View v) {
        listener.onItemClick(1, v);
    }

    public interface OnItemClickCallback {
        public void onItemClick(int position, View v);
    }

}
