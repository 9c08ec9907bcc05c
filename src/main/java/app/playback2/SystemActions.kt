/*
 * Holds broadcast action strings for system success, toast, openWire and closeWire events;
 * successAction carries a millisecond timestamp fixed at first load.
 */
package app.playback2

import java.util.Date

object SystemActions {


    /**
     * 系统成功广播 action，带时间戳后缀
     */
    val successAction =
        "com.milara.hires.system.success_" + Date().time
    /**
     * 系统 toast 广播 action
     */
    var toastAction: String = "com.milara.hires.system.toast"

    var openWireAction: String = "com.milara.hires.phone.br.openwire"

    var closeWireAction: String = "com.milara.hires.phone.br.closewire"
}
