// Stand-in for ShareSDK's OnekeyShare (not served here): collects the share's params; show() shares to the
// platform set (or to none, for the platform grid) and the callback gets onComplete.
package cn.sharesdk.onekeyshare;

import android.content.Context;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.ShareSDK;

public class OnekeyShare {
    private final Platform.ShareParams sp = new Platform.ShareParams();
    private String platform;
    private PlatformActionListener callback;

    public void disableSSOWhenAuthorize() {
    }

    public void setSilent(boolean silent) {
    }

    public void setDialogMode() {
    }

    public void setPlatform(String platform) {
        this.platform = platform;
    }

    public void setCallback(PlatformActionListener callback) {
        this.callback = callback;
    }

    public void setTitle(String title) {
        sp.setTitle(title);
    }

    public void setTitleUrl(String titleUrl) {
        sp.setTitleUrl(titleUrl);
    }

    public void setText(String text) {
        sp.setText(text);
    }

    public void setImagePath(String imagePath) {
        sp.setImagePath(imagePath);
    }

    public void setImageUrl(String imageUrl) {
        sp.setImageUrl(imageUrl);
    }

    public void setUrl(String url) {
        sp.setUrl(url);
    }

    public void setSiteUrl(String siteUrl) {
        sp.setSiteUrl(siteUrl);
    }

    /**
     * Unlike the real OnekeyShare, which opens a share UI, this stub shows nothing and passes the
     * params straight to ShareSDK.share, with a null platform if none was set.
     */
    public void show(Context context) {
        ShareSDK.share(platform == null ? null : ShareSDK.getPlatform(platform), sp, callback);
    }
}
