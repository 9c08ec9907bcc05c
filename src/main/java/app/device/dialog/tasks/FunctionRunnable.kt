/*
 * Adapts a Kotlin function value to Runnable, calling it each time run is invoked.
 */
package app.device.dialog.tasks

class FunctionRunnable : Runnable{
    private val action: () -> Unit
    constructor(action: () -> Unit){
        this.action = action
    }
    override fun run() {
        action()
    }
}
