/*
 * Gives Gson the generic type ArrayList<String>, which a plain class literal loses to type
 * erasure.
 */
package app.state

internal class StringListTypeToken : com.google.gson.reflect.TypeToken<ArrayList<String>>()
