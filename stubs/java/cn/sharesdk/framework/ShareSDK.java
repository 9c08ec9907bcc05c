// Stand-in for ShareSDK's cn.sharesdk.framework.ShareSDK (served only by its vendor's own repository):
// hands out the platform of a name (see Platform for what a platform does here).
package cn.sharesdk.framework;

public class ShareSDK {
    public static Platform getPlatform(String name) {
        return new Platform(name);
    }
}
