// Stand-in for MobTech's com.mob.tools.MobLog (served only by its vendor's own repository): the debug
// log that com.mob.mcl.log.MclLogger writes to, over android.util.Log.
package com.mob.tools;

import android.util.Log;

public class MobLog {
    private static final String TAG = "MobLog";
    private static final MobLog INSTANCE = new MobLog();

    public static MobLog getInstance() {
        return INSTANCE;
    }

    public void d(String message) {
        Log.d(TAG, message);
    }

    public void d(Throwable t, String format, Object... args) {
        Log.d(TAG, String.format(format, args), t);
    }
}
