// Stand-in for ShareSDK's cn.sharesdk.tencent.qq.QQ (served only by its vendor's own repository): the
// platform's name, which ShareSDK.getPlatform and OnekeyShare.setPlatform take.
package cn.sharesdk.tencent.qq;

public class QQ {
    public static final String NAME = "QQ";
}
