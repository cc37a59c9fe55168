/*
 * Parsed share-text response: result and message, plus an object with a title String and a content
 * String. Both are null when absent, and object itself is null if the response omits it.
 */
package com.DrameZa.bean;

/**
 * 分享标题和内容
 */
public class TitleAndContentBean {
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
        private String shareTitle;
        private String shareContent;

        public String getShareTitle() {
            return shareTitle;
        }

        public String getShareContent() {
            return shareContent;
        }
    }
}
