/*
 * Forwards each privacy-policy grant decision to MobSDK.
 */
package app.di

import app.db.playlist.PolicyGrantCallback
import com.mob.MobSDK

class PolicyGrantReceiver : PolicyGrantCallback {
    /**
     * Passes the grant flag through unchanged.
     */
    override fun onPolicyGrantResult(granted: Boolean) {
        // No result listener is registered
        MobSDK.submitPolicyGrantResult(granted, null)
    }
}
