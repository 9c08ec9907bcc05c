// Stand-in for ShareSDK's cn.sharesdk.onekeyshare.OnekeyShare (served only by its vendor's own
// repository). The content setters keep nothing: the share never leaves the device here. show()
// shares to the platform set through setPlatform, which reports its outcome to the callback (see
// Platform); with no platform set, the platform chooser can't be shown here and the share reports
// onCancel on the main looper, as when the chooser is closed.
package cn.sharesdk.onekeyshare;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.ShareSDK;

public class OnekeyShare {
    private String platform;
    private PlatformActionListener callback;

    public void setPlatform(String platform) {
        this.platform = platform;
    }

    public void setTitle(String title) {
    }

    public void setTitleUrl(String titleUrl) {
    }

    public void setText(String text) {
    }

    public void setImageData(Bitmap image) {
    }

    public void setImageUrl(String imageUrl) {
    }

    public void setUrl(String url) {
    }

    public void setCallback(PlatformActionListener callback) {
        this.callback = callback;
    }

    public void show(Context context) {
        if (callback == null) return;
        if (platform == null) {
            new Handler(Looper.getMainLooper()).post(() -> callback.onCancel(null, Platform.ACTION_SHARE));
            return;
        }
        Platform p = ShareSDK.getPlatform(platform);
        p.setPlatformActionListener(callback);
        p.share(context);
    }
}
