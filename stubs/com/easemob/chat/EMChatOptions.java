// Stand-in for Easemob's EMChatOptions (not served here): the chat settings the app sets; no push to configure.
package com.easemob.chat;

public class EMChatOptions {
    public void setAcceptInvitationAlways(boolean value) {
    }

    public void setNotificationEnable(boolean value) {
    }

    public void setNoticedByVibrate(boolean value) {
    }
}
