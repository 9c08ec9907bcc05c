/*
 * Keeps each value in one MMKV instance and a type tag for the same key in a second instance. put
 * writes the tag and then the value. get reads the tag first to pick the matching decode call.
 * Both instances are opened lazily on first access. put returns false when either instance is null
 * or the value's type has no branch. get returns the caller's default when the key has no tag, or
 * when the default's type differs from the tag.
 */
package app.storage.kv

import android.os.Parcelable
import com.tencent.mmkv.MMKV

object MmkvStore : KeyValueStore {

    /**
     * Opened on first access under the ID "value" and holds the payloads; typeStore keeps the tag
     * under the same key name.
     */
    val valueStore: MMKV? by lazy {
        MMKV.mmkvWithID("value")
    }

    // Records the value type of every key so get() knows how to decode it.
    val typeStore: MMKV? by lazy {
        MMKV.mmkvWithID("type")
    }

    /**
     * The tag is written before the value. The Boolean returned is only the value write's result,
     * and the tag write's result is ignored. Example: put("volume", 5) tags "volume" as "int",
     * then encodes 5. A type with no branch returns false and writes nothing.
     */
    override fun put(key: String, value: Any): Boolean {
        val vs = valueStore
        val ts = typeStore
        return if (vs != null && ts != null) {
            when (value) {
                is Boolean -> {
                    ts.encode(key, "boolean")
                    vs.encode(key, value)
                }
                is String -> {
                    ts.encode(key, "string")
                    vs.encode(key, value)
                }
                is Int -> {
                    ts.encode(key, "int")
                    vs.encode(key, value)
                }
                is Long -> {
                    ts.encode(key, "long")
                    vs.encode(key, value)
                }
                is Float -> {
                    ts.encode(key, "float")
                    vs.encode(key, value)
                }
                is Double -> {
                    ts.encode(key, "double")
                    vs.encode(key, value)
                }
                is ByteArray -> {
                    ts.encode(key, "byteArray")
                    vs.encode(key, value)
                }
                is Parcelable -> {
                    ts.encode(key, "parcelable")
                    vs.encode(key, value)
                }
                is Set<*> -> {
                    ts.encode(key, "set")
                    // MMKV stores sets as string sets, so the set is passed on as Set<String>.
                    vs.encode(key, value as Set<String>?)
                }
                else -> false
            }
        } else {
            false
        }
    }

    /**
     * Every tag branch follows one pattern. With a null default, it decodes with a neutral
     * fallback: false, 0, 0L, 0f or 0.0, or null for strings, bytes and sets. With a default of
     * another type, it returns that default without reading. With a matching default, it decodes
     * using that default as the fallback. Example: with "volume" tagged "int", get("volume", 10)
     * decodes with 10, get("volume", "x") returns "x", and get("volume", null) yields the stored
     * Int or 0. If valueStore is null, the decoding paths yield null instead.
     */
    override fun <T : Any?> get(key: String, defaultValue: T?): T? {
        // A null typeStore or an untagged key gives a null type, which falls to the else branch
        // and returns the default.
        val type = typeStore?.decodeString(key, null)
        return when (type) {
            "boolean" -> {
                if (defaultValue == null) {
                    valueStore?.decodeBool(key, false) as? T
                } else {
                    if (defaultValue !is Boolean) {
                        defaultValue
                    } else {
                        valueStore?.decodeBool(key, defaultValue) as? T
                    }
                }
            }
            "string" -> {
                if (defaultValue == null) {
                    valueStore?.decodeString(key, null) as? T
                } else {
                    if (defaultValue !is String) {
                        defaultValue
                    } else {
                        valueStore?.decodeString(key, defaultValue) as? T
                    }
                }
            }
            "int" -> {
                if (defaultValue == null) {
                    valueStore?.decodeInt(key, 0) as? T
                } else {
                    if (defaultValue !is Int) {
                        defaultValue
                    } else {
                        valueStore?.decodeInt(key, defaultValue) as? T
                    }
                }
            }
            "long" -> {
                if (defaultValue == null) {
                    valueStore?.decodeLong(key, 0L) as? T
                } else {
                    if (defaultValue !is Long) {
                        defaultValue
                    } else {
                        valueStore?.decodeLong(key, defaultValue) as? T
                    }
                }
            }
            "float" -> {
                if (defaultValue == null) {
                    valueStore?.decodeFloat(key, 0f) as? T
                } else {
                    if (defaultValue !is Float) {
                        defaultValue
                    } else {
                        valueStore?.decodeFloat(key, defaultValue) as? T
                    }
                }
            }
            "double" -> {
                if (defaultValue == null) {
                    valueStore?.decodeDouble(key, 0.0) as? T
                } else {
                    if (defaultValue !is Double) {
                        defaultValue
                    } else {
                        valueStore?.decodeDouble(key, defaultValue) as? T
                    }
                }
            }
            "byteArray" -> {
                if (defaultValue == null) {
                    valueStore?.decodeBytes(key, null) as? T
                } else {
                    if (defaultValue !is ByteArray) {
                        defaultValue
                    } else {
                        valueStore?.decodeBytes(key, defaultValue) as? T
                    }
                }
            }
            "set" -> {
                if (defaultValue == null) {
                    valueStore?.decodeStringSet(key, null) as? T
                } else {
                    if (defaultValue !is Set<*>) {
                        defaultValue
                    } else {
                        // The default is handed over as a string set; if that cast fails, the
                        // fallback becomes null.
                        valueStore?.decodeStringSet(key, defaultValue as? Set<String?>) as? T
                    }
                }
            }
            else -> {
                defaultValue
            }
        }
    }
}
