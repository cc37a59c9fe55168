// Stand-in for ShareSDK's Platform (not served here): share completes; sign-in (showUser) answers
// "not signed in" (onCancel) unless a test has called setSignedInUserId, then onComplete with that user id in getDb().
package cn.sharesdk.framework;

import java.util.HashMap;

public class Platform {
    static final int ACTION_USER_INFOR = 8;
    static final int ACTION_SHARE = 9;
    public static final int SHARE_WEBPAGE = 4;

    private static String signedInUserId;
    private final String name;
    private final PlatformDb db = new PlatformDb();
    private PlatformActionListener listener;

    Platform(String name) {
        this.name = name;
    }

    /** Test hook: the user id every platform's sign-in answers from now on; null = not signed in (the default). */
    public static void setSignedInUserId(String userId) {
        signedInUserId = userId;
    }

    public String getName() {
        return name;
    }

    public PlatformDb getDb() {
        return db;
    }

    public void setPlatformActionListener(PlatformActionListener listener) {
        this.listener = listener;
    }

    public void SSOSetting(boolean disable) {
    }

    public void removeAccount(boolean removeCookie) {
        db.userId = null;
    }

    public void showUser(String account) {
        db.userId = signedInUserId;
        if (listener == null) return;
        if (db.userId == null) listener.onCancel(this, ACTION_USER_INFOR);
        else listener.onComplete(this, ACTION_USER_INFOR, new HashMap<String, Object>());
    }

    public void share(ShareParams sp) {
        ShareSDK.share(this, sp, listener);
    }

    public static class ShareParams {
        private final HashMap<String, Object> params = new HashMap<>();

        public HashMap<String, Object> toMap() {
            return params;
        }

        public void setShareType(int type) {
            params.put("shareType", type);
        }

        public void setTitle(String title) {
            params.put("title", title);
        }

        public void setTitleUrl(String titleUrl) {
            params.put("titleUrl", titleUrl);
        }

        public void setText(String text) {
            params.put("text", text);
        }

        public void setImagePath(String imagePath) {
            params.put("imagePath", imagePath);
        }

        public void setImageUrl(String imageUrl) {
            params.put("imageUrl", imageUrl);
        }

        public void setUrl(String url) {
            params.put("url", url);
        }

        public void setSiteUrl(String siteUrl) {
            params.put("siteUrl", siteUrl);
        }
    }
}
