/*
 * Reports only whether a load succeeded or failed, carrying no image data.
 */
package app.image.glide

interface LoadCallback {

    fun onSuccess()

    fun onError()
}
