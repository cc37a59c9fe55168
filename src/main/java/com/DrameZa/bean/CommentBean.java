/*
 * Product review list: object.recordList holds the reviews, each with its author, creation time,
 * text and rating level, all stored as strings.
 */
package com.DrameZa.bean;

import java.util.List;

/**
 * 商品评论列表
 */
public class CommentBean {
    private ObjectEntity object;

    public ObjectEntity getObject() {
        return object;
    }

    public static class ObjectEntity {
        private List<RecordListEntity> recordList;

        public List<RecordListEntity> getRecordList() {
            return recordList;
        }

        /**
         * One review; level is a string, so any numeric use such as drawing stars needs parsing
         * first.
         */
        public static class RecordListEntity {
            private String creator;
            private String createTime;
            private String content;
            private String level;

            public String getCreator() {
                return creator;
            }

            public String getCreateTime() {
                return createTime;
            }

            public String getContent() {
                return content;
            }

            public String getLevel() {
                return level;
            }
        }
    }
}
