// Stand-in for the support library's android.support.v4.app.ActivityCompat, which the served arouter-api 1.5.2
// (built before AndroidX) calls to start a routed activity. The support-compat AAR would bring resources that clash
// with androidx.core's, and no jetifier runs here, so these two calls hand on to androidx.core.app.ActivityCompat.
package android.support.v4.app;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

public class ActivityCompat {

    public static void startActivity(Context context, Intent intent, Bundle options) {
        androidx.core.app.ActivityCompat.startActivity(context, intent, options);
    }

    public static void startActivityForResult(Activity activity, Intent intent, int requestCode, Bundle options) {
        androidx.core.app.ActivityCompat.startActivityForResult(activity, intent, requestCode, options);
    }
}
