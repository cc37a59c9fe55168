/*
 * Topic list reply: a result flag and an object holding a count, a number of people and the list
 * of topics. Each topic carries its ids, title, content, update time, the author's avatar address
 * and a list of pictures. ListBean and PicturesBean implement Serializable, so a single topic with
 * its pictures can be put into an Intent or Bundle. ObjectBean does not implement it, so the whole
 * list cannot be passed that way.
 */
package com.DrameZa.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 全部话题
 */
public class CommunityBean2 {
    private boolean result;
    private ObjectBean object;

    public boolean isResult() {
        return result;
    }

    public ObjectBean getObject() {
        return object;
    }

    public static class ObjectBean {
        private int count;
        private int peoples;
        private List<ListBean> list;

        public int getCount() {
            return count;
        }

        public int getPeoples() {
            return peoples;
        }

        public List<ListBean> getList() {
            return list;
        }

        /**
         * PicturesBean must also be Serializable, or serializing a topic that holds pictures would
         * throw NotSerializableException.
         */
        public static class ListBean implements Serializable {
            private String conversationId;
            private String accountId;
            private String conversationTitle;
            private String conversationContent;
            private String updateTime;
            private String headUrl;
            /**
             * May be null when a topic has no picture data; callers should check before iterating.
             */
            private List<PicturesBean> pictures;

            public String getConversationId() {
                return conversationId;
            }

            public String getAccountId() {
                return accountId;
            }

            public String getConversationTitle() {
                return conversationTitle;
            }

            public String getConversationContent() {
                return conversationContent;
            }

            public String getUpdateTime() {
                return updateTime;
            }

            public String getHeadUrl() {
                return headUrl;
            }

            public List<PicturesBean> getPictures() {
                return pictures;
            }

            public static class PicturesBean implements Serializable {
                private String pictureUrl;

                public String getPictureUrl() {
                    return pictureUrl;
                }
            }
        }
    }
}
