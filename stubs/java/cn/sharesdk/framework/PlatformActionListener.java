// Stand-in for ShareSDK's cn.sharesdk.framework.PlatformActionListener (ShareSDK is served only by its
// vendor's own repository): the three outcomes a platform reports.
package cn.sharesdk.framework;

import java.util.HashMap;

public interface PlatformActionListener {
    void onComplete(Platform platform, int action, HashMap<String, Object> res);

    void onError(Platform platform, int action, Throwable throwable);

    void onCancel(Platform platform, int action);
}
