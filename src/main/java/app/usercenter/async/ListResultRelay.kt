/*
 * Passes a list on to the callback as false and the list, whatever flag arrives, while the error
 * classes report true.
 */
package app.usercenter.async

import com.milara.hires.model.usercenter.SingleListBean

class ListResultRelay(
    private val onResult: (Boolean, List<SingleListBean>?) -> Unit
) : (List<SingleListBean>?, Boolean) -> Unit {
    override fun invoke(list: List<SingleListBean>?, flag: Boolean) =
        onResult(false, list)
}
