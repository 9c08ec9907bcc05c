/*
 * Routes MMKV's native library loading through ReLinker, using the context given at construction.
 */
package app.di

import android.content.Context
import com.getkeepsafe.relinker.ReLinker
import com.tencent.mmkv.MMKV

class ReLinkerLibLoader(private val context: Context) : MMKV.LibLoader {
    override fun loadLibrary(libName: String?) {
        ReLinker.loadLibrary(context, libName)
    }
}
