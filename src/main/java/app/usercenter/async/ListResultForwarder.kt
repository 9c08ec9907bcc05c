/*
 * Forwards a list to the callback as a false flag plus that list, swapping the argument order and
 * ignoring the incoming flag.
 */
package app.usercenter.async

import com.milara.hires.model.usercenter.SingleListBean

class ListResultForwarder(
    private val onResult: (Boolean, List<SingleListBean>?) -> Unit
) : (List<SingleListBean>?, Boolean) -> Unit {
    override fun invoke(list: List<SingleListBean>?, flag: Boolean) =
        onResult.invoke(false, list)
}
