package com.milara.hires.hires.view

/** Empty int-only listener. */
object NoOpIntCallback : (Int) -> Unit {
    /**
     * Ignores its argument, for listener slots that need no handling.
     */
    override fun invoke(p1: Int) {}
}
