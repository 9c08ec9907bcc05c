package com.milara.hires.network.tool

import com.google.gson.Gson

/** The value as JSON (Gson; null members left out), or null for null. */
fun Any?.toJson(): String? = this?.let { Gson().toJson(it) }
