/*
 * Click handler fixed to one position: each click passes that position and the clicked view to the
 * callback it holds, so one callback can serve many items.
 */
package app.ui.click2;

import android.view.View;

public final class ItemClickListener implements View.OnClickListener {

    public final ClickCallback callback;
    public final int position;

    public ItemClickListener(ClickCallback callback, int position) {
        this.callback = callback;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        callback.onItemClick(position, v);
    }

    public interface ClickCallback {

        void onItemClick(int position, View v);
    }
}
