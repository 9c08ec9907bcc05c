// Stand-in for ShareSDK's cn.sharesdk.wechat.friends.Wechat (served only by its vendor's own repository): the
// platform's name, which ShareSDK.getPlatform and OnekeyShare.setPlatform take.
package cn.sharesdk.wechat.friends;

public class Wechat {
    public static final String NAME = "Wechat";
}
