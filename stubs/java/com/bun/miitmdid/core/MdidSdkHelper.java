// Stand-in for the MSA OAID SDK's com.bun.miitmdid.core.MdidSdkHelper (a vendor AAR that no registry
// serves). No device-id service is reachable here, so InitSdk reports at once, on the calling thread,
// that the device is not supported and gives no supplier (no id).
package com.bun.miitmdid.core;

import android.content.Context;

public class MdidSdkHelper {
    public static void InitSdk(Context context, boolean isLogOn, IIdentifierListener listener) {
        if (listener != null) listener.OnSupport(false, null);
    }
}
