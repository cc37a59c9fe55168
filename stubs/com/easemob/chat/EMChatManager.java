// Stand-in for Easemob's EMChatManager (not served here): chat log-in always succeeds (the callback's onSuccess);
// there is no chat server to log out of or to load conversations from.
package com.easemob.chat;

import com.easemob.EMCallBack;

public class EMChatManager {
    private static final EMChatManager instance = new EMChatManager();
    private final EMChatOptions options = new EMChatOptions();

    public static EMChatManager getInstance() {
        return instance;
    }

    public EMChatOptions getChatOptions() {
        return options;
    }

    public void login(String user, String password, EMCallBack callback) {
        callback.onSuccess();
    }

    public void logout() {
    }

    public void loadAllConversations() {
    }
}
