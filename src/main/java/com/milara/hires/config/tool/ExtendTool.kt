package com.milara.hires.config.tool

import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import java.security.MessageDigest

/** Lower-case hex MD5 of the UTF-8 bytes. */
fun String.md5(): String =
    MessageDigest.getInstance("MD5").digest(toByteArray()).joinToString("") { "%02x".format(it) }

fun isMobilePhone(s: String): Boolean = Regex("^\\d{6,15}$").matches(s)

fun isEmail(s: String): Boolean = Regex("^[\\w.+-]+@[\\w-]+(\\.[\\w-]+)+$").matches(s)

/** Sets the initial value and returns the same LiveData. */
fun <T> MutableLiveData<T>.initValue(value: T): MutableLiveData<T> = apply { this.value = value }

/** The fragment argument under key, or default when absent. */
@Suppress("UNCHECKED_CAST", "DEPRECATION")
fun <T> Fragment.argument(key: String, default: T? = null): T = (arguments?.get(key) ?: default) as T
