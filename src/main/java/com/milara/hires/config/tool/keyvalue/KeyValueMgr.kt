/*
 * Key-value store contract: typed reads with a default fallback, writes of any value returning
 * success, Parcelable reads by class, key removal and clearing.
 */
package com.milara.hires.config.tool.keyvalue

import android.os.Parcelable

interface KeyValueMgr {

    fun contains(key: String): Boolean

    fun <T> get(key: String, defaultValue: T? = null): T?

    fun put(key: String, value: Any?): Boolean

    fun <T : Parcelable> getObject(key: String, tClass: Class<T>, defaultValue: T? = null): T?

    fun remove(key: String)

    fun clear()

}
