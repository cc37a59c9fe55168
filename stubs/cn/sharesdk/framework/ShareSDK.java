// Stand-in for the ShareSDK entry point (not served here): hands out one Platform per name; a share always
// completes (its listener gets onComplete) and is kept as the last share.
package cn.sharesdk.framework;

import android.content.Context;

import java.util.HashMap;

public class ShareSDK {
    private static final HashMap<String, Platform> platforms = new HashMap<>();
    private static Platform.ShareParams lastShare;

    public static void initSDK(Context context) {
    }

    public static void stopSDK(Context context) {
    }

    public static synchronized Platform getPlatform(String name) {
        Platform p = platforms.get(name);
        if (p == null) platforms.put(name, p = new Platform(name));
        return p;
    }

    /** The last thing shared (its params, with "platform" when one was named), or null. */
    public static Platform.ShareParams lastShare() {
        return lastShare;
    }

    /** The stand-in's share: records it, then the listener (if any) gets onComplete. */
    public static void share(Platform platform, Platform.ShareParams sp, PlatformActionListener listener) {
        if (platform != null) sp.toMap().put("platform", platform.getName());
        lastShare = sp;
        if (listener != null) listener.onComplete(platform, Platform.ACTION_SHARE, new HashMap<String, Object>());
    }
}
