// Stand-in for ShareSDK's QQ platform (not served here): its name, for ShareSDK.getPlatform and OnekeyShare.
package cn.sharesdk.tencent.qq;

import cn.sharesdk.framework.Platform;

public class QQ {
    public static final String NAME = "QQ";

    public static class ShareParams extends Platform.ShareParams {
    }
}
