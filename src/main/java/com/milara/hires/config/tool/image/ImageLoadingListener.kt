/*
 * Callback pair reporting only whether a load succeeded or failed.
 */
package com.milara.hires.config.tool.image

interface ImageLoadingListener {
    fun onSuccess()
    fun onError()
}
