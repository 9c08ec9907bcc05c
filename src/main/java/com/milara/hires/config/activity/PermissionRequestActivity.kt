package com.milara.hires.config.activity

import android.content.pm.PackageManager
import android.os.Bundle
import androidx.core.app.ActivityCompat
import androidx.fragment.app.FragmentActivity
import app.permission.callback.PageCallback

/**
 * A see-through page that asks for the permissions in the extra "permission_key" and answers
 * [pageCallback]: onRefresh when all are granted, onPageLoaded(requestCode, refused) when some are
 * refused, onPageSelected(requestCode) when the request was cancelled. It closes itself after.
 */
class PermissionRequestActivity : FragmentActivity() {

    companion object {
        var pageCallback: PageCallback? = null
    }

    private var requestCode = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requestCode = intent.getIntExtra("request_code", 0)
        val permissions = intent.getStringArrayExtra("permission_key")
        if (permissions.isNullOrEmpty()) {
            pageCallback?.onRefresh()
            finishQuietly()
            return
        }
        if (savedInstanceState == null) {
            ActivityCompat.requestPermissions(this, permissions, requestCode)
        }
    }

    override fun onRequestPermissionsResult(code: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(code, permissions, grantResults)
        val callback = pageCallback
        pageCallback = null
        if (grantResults.isEmpty()) {
            callback?.onPageSelected(requestCode)
        } else {
            val denied = permissions.filterIndexed { i, _ -> grantResults[i] != PackageManager.PERMISSION_GRANTED }
            if (denied.isEmpty()) callback?.onRefresh() else callback?.onPageLoaded(requestCode, denied)
        }
        finishQuietly()
    }

    private fun finishQuietly() {
        finish()
        overridePendingTransition(0, 0)
    }
}
