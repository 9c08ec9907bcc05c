// Stand-in for Koin 1.0's org.koin.core.parameter (ParameterList, parametersOf, emptyParameterDefinition);
// no registry serves Koin 1.x. Only the members the program calls.
package org.koin.core.parameter

typealias ParameterDefinition = () -> ParameterList

/** The values given at injection time, read by position. */
class ParameterList(vararg val values: Any?) {
    operator fun <T> component1(): T = elementAt(0)
    operator fun <T> component2(): T = elementAt(1)
    operator fun <T> component3(): T = elementAt(2)
    operator fun <T> component4(): T = elementAt(3)
    operator fun <T> component5(): T = elementAt(4)

    @Suppress("UNCHECKED_CAST")
    private fun <T> elementAt(i: Int): T =
        if (i < values.size) values[i] as T
        else throw IllegalStateException("No parameter at position $i (given ${values.size})")
}

fun parametersOf(vararg values: Any?) = ParameterList(*values)

fun emptyParameterDefinition(): ParameterDefinition = { ParameterList() }
