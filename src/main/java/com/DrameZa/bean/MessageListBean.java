/*
 * Parsed message list response: result, message and a record list, where each record pairs an id
 * and a status with its text. The nested MessageTextEntity is a separate type from
 * MessageDetailBean's and also carries title and createDate. All fields are getter-only and stay
 * null or 0 until populated.
 */
package com.DrameZa.bean;

import java.util.List;

/**
 * 消息列表 status: 1 未读
 */
public class MessageListBean {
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
        private List<RecordListEntity> recordList;

        public List<RecordListEntity> getRecordList() {
            return recordList;
        }

        public static class RecordListEntity {
            private String messageId;
            /**
             * status is an int, so an absent status reads as 0, not 1. Under a status == 1 check,
             * a missing status counts as not unread.
             */
            private int status;
            private MessageTextEntity messageText;

            public String getMessageId() {
                return messageId;
            }

            public int getStatus() {
                return status;
            }

            public MessageTextEntity getMessageText() {
                return messageText;
            }

            public static class MessageTextEntity {
                private String title;
                private String content;
                private String createDate;

                public String getTitle() {
                    return title;
                }

                public String getContent() {
                    return content;
                }

                public String getCreateDate() {
                    return createDate;
                }
            }
        }
    }
}
