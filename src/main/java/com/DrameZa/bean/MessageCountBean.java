/*
 * Parsed unread-count response: a result flag and an object holding one int count. The count reads
 * 0 whether the count is zero or absent, and object itself may be null.
 */
package com.DrameZa.bean;

/**
 * 未读消息数
 */
public class MessageCountBean {
    private boolean result;
    private ObjectEntity object;

    public boolean isResult() {
        return result;
    }

    public ObjectEntity getObject() {
        return object;
    }

    public static class ObjectEntity {
        private int count;

        public int getCount() {
            return count;
        }
    }
}
