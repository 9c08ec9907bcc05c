/*
 * Callback that reports a clicked view together with its item of type T.
 */
package app.ui.listener

import android.view.View

interface ItemClickListener<T> {
    fun onItemClick(view: View?, items: T)
}
