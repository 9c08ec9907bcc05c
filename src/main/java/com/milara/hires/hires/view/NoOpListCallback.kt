/*
 * Callback taking an int and a string list that ignores both.
 */
package com.milara.hires.hires.view

/** Empty string-list listener. */
object NoOpListCallback : (Int, List<String>) -> Unit {
    override fun invoke(p1: Int, p2: List<String>) {}
}
