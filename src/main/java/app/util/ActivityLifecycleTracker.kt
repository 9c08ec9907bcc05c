/*
 * Once registered with the application, this keeps AppManager.activityStack in step with live
 * activities. It pushes each activity when it is created and removes it when it is destroyed, so
 * getTopActivity returns the newest activity still alive. All other lifecycle events are ignored.
 */
package app.util

import android.app.Activity
import android.app.Application
import android.os.Bundle

class ActivityLifecycleTracker : Application.ActivityLifecycleCallbacks {
    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        AppManager.activityStack.add(activity)
    }

    override fun onActivityStarted(activity: Activity) {

    }

    override fun onActivityResumed(activity: Activity) {

    }

    override fun onActivityPaused(activity: Activity) {

    }

    override fun onActivityStopped(activity: Activity) {

    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
    }

    override fun onActivityDestroyed(activity: Activity) {
        AppManager.activityStack.remove(activity)
    }


}
