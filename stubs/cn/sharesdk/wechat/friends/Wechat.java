// Stand-in for ShareSDK's Wechat platform (not served here): its name, for ShareSDK.getPlatform and OnekeyShare.
package cn.sharesdk.wechat.friends;

public class Wechat {
    public static final String NAME = "Wechat";
}
