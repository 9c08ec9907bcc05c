/*
 * Contract for storing values by string key and reading them back with defaults.
 */
package app.storage.kv

interface KeyValueStore {

    fun put(key: String, value: Any): Boolean

    fun <T : Any?> get(key: String, defaultValue: T?): T?
}
