// Stand-in for ShareSDK's cn.sharesdk.framework.Platform (served only by its vendor's own repository).
// Nothing here reaches a third-party app or host. A request (sign-in through showUser, or a share
// through OnekeyShare) looks for the platform's client app: when it is not installed the platform
// reports onError with a <name>ClientNotExistException message, as ShareSDK does; when it is, the
// hand-off to that app can't happen here and the platform reports onCancel, as when the user comes back
// without finishing. The outcome is posted on the main looper.
package cn.sharesdk.framework;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.os.Looper;

import com.mob.MobSDK;

public class Platform {
    static final int ACTION_USER_INFOR = 8;
    public static final int ACTION_SHARE = 9;

    private final String name;
    private PlatformActionListener listener;

    Platform(String name) {
        this.name = name;
    }

    /** No account is ever stored here, so there is none to remove. */
    public void removeAccount(boolean removeCookie) {
    }

    /** Sign-in never leaves the device here, so the single-sign-on choice changes nothing. */
    public void SSOSetting(boolean disabled) {
    }

    public PlatformActionListener getPlatformActionListener() {
        return listener;
    }

    public void setPlatformActionListener(PlatformActionListener listener) {
        this.listener = listener;
    }

    public void showUser(String account) {
        request(MobSDK.getContext(), ACTION_USER_INFOR);
    }

    /** Used by OnekeyShare.show. */
    public void share(Context context) {
        request(context, ACTION_SHARE);
    }

    private void request(Context context, int action) {
        final PlatformActionListener l = listener;
        if (l == null) return;
        final boolean installed = context != null && isInstalled(context.getPackageManager(), clientPackage());
        new Handler(Looper.getMainLooper()).post(() -> {
            if (installed) {
                l.onCancel(this, action);
            } else {
                l.onError(this, action, new Throwable(name + "ClientNotExistException"));
            }
        });
    }

    private String clientPackage() {
        switch (name) {
            case "Wechat": case "WechatMoments": return "com.tencent.mm";
            case "QQ": return "com.tencent.mobileqq";
            case "WhatsApp": return "com.whatsapp";
            case "Twitter": return "com.twitter.android";
            case "Facebook": return "com.facebook.katana";
            default: return "com.google.android.apps.plus";
        }
    }

    private static boolean isInstalled(PackageManager pm, String pkg) {
        try {
            pm.getPackageInfo(pkg, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }
}
