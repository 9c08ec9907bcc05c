// Stand-in for MobTech's com.mob.MobSDK (served only by its vendor's own repository): the consent
// result and the application context, as the program calls them.
package com.mob;

import android.content.Context;

public class MobSDK {

    /** Nothing here collects or sends data, so the result (and its callback, always null here) changes nothing. */
    public static void submitPolicyGrantResult(boolean granted, Object callback) {
    }

    /** The running application (MobSDK finds it on its own; so does this, through ActivityThread). */
    public static Context getContext() {
        try {
            return (Context) Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
        } catch (ReflectiveOperationException e) {
            return null;
        }
    }
}
