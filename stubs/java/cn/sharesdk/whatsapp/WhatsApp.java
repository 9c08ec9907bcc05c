// Stand-in for ShareSDK's cn.sharesdk.whatsapp.WhatsApp (served only by its vendor's own repository): the
// platform's name, which ShareSDK.getPlatform and OnekeyShare.setPlatform take.
package cn.sharesdk.whatsapp;

public class WhatsApp {
    public static final String NAME = "WhatsApp";
}
