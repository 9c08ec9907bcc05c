// Stand-in for ShareSDK's cn.sharesdk.facebook.Facebook (served only by its vendor's own repository): the
// platform's name, which ShareSDK.getPlatform and OnekeyShare.setPlatform take.
package cn.sharesdk.facebook;

public class Facebook {
    public static final String NAME = "Facebook";
}
