// Stand-in for ShareSDK's cn.sharesdk.twitter.Twitter (served only by its vendor's own repository): the
// platform's name, which ShareSDK.getPlatform and OnekeyShare.setPlatform take.
package cn.sharesdk.twitter;

public class Twitter {
    public static final String NAME = "Twitter";
}
