/*
 * Parsed message detail response: result and message, with the message text nested two levels
 * down. Reading the content means going through object, then messageText, then content, with a
 * null check at each step, since nothing here assigns any of them.
 */
package com.DrameZa.bean;

/**
 * 消息详情
 */
public class MessageDetailBean {
    private boolean result;
    private String message;
    private ObjectEntity object;

    public boolean isResult() {
        return result;
    }

    public String getMessage() {
        return message;
    }

    public ObjectEntity getObject() {
        return object;
    }

    public static class ObjectEntity {
        private MessageTextEntity messageText;

        public MessageTextEntity getMessageText() {
            return messageText;
        }

        public static class MessageTextEntity {
            private String content;

            public String getContent() {
                return content;
            }
        }
    }
}
