/*
 * Models a community feed page as a serializable tree: the top bean wraps an ObjectEntity with a
 * result flag and a message. ObjectEntity holds two counters and two lists of conversation posts,
 * a general list and a hot list, and each post holds its own list of pictures. Every layer is a
 * nested static class with plain accessors and no logic, so nothing ties the counters to the list
 * sizes. Entries in the two lists use unrelated types that differ only in that general-list
 * entries carry a headUrl, and each type defines its own pictures class.
 */
package com.DrameZa.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Serializing this bean walks the whole nested tree, so every nested type must remain
 * Serializable; with no serialVersionUID declared, changing the fields of any class changes its
 * derived identifier and breaks reading data written before.
 */
public class CommunityBean implements Serializable {

    private String message;
    private ObjectEntity object;
    /**
     * Primitive, so it defaults to false and can never be absent; object may be null or set
     * whatever this holds, since nothing links the two.
     */
    private boolean result;

    public void setMessage(String message) {
        this.message = message;
    }

    public void setObject(ObjectEntity object) {
        this.object = object;
    }

    public void setResult(boolean result) {
        this.result = result;
    }

    public String getMessage() {
        return message;
    }

    public ObjectEntity getObject() {
        return object;
    }

    public boolean isResult() {
        return result;
    }

    /**
     * Until set, count and peoples are 0 and list and hots are null; no method checks that count
     * matches list.size(), so the lists' own sizes are the only reliable loop bounds.
     */
    public static class ObjectEntity implements Serializable {

        private int count;
        private int peoples;//参与人数
        /**
         * Serialization succeeds only if the concrete List stored here is itself Serializable, as
         * ArrayList is; the declared List interface is not.
         */
        private List<ListEntity> list;
        private List<HotsEntity> hots;

        public void setCount(int count) {
            this.count = count;
        }

        public void setPeoples(int peoples) {
            this.peoples = peoples;
        }

        public int getPeoples() {
            return peoples;
        }

        /**
         * Stores the caller's list reference without copying, and getList returns that same
         * reference, so changes made through either side show in the bean.
         */
        public void setList(List<ListEntity> list) {
            this.list = list;
        }

        /**
         * Follows the same sharing rule as setList; hots stays null if this is never called, so
         * iterate it only after a null check.
         */
        public void setHots(List<HotsEntity> hots) {
            this.hots = hots;
        }

        public int getCount() {
            return count;
        }

        public List<ListEntity> getList() {
            return list;
        }

        public List<HotsEntity> getHots() {
            return hots;
        }

        /**
         * Shapes one general-list entry; it has every HotsEntity field plus headUrl, yet the two
         * classes are unrelated types, so code handling both kinds must copy fields or be written
         * twice.
         */
        public static class ListEntity implements Serializable{

            private String accountId;
            private String conversationContent;
            /**
             * Like the ids and times, conversationHot is a String, so any ranking or numeric
             * comparison needs the caller to parse it and to handle null or non-numeric text.
             */
            private String conversationHot;
            private String conversationId;
            private String conversationTitle;
            private String createTime;
            private String headUrl;
            private String updateTime;
            /**
             * Its element type is ListEntity.PicturesEntity, distinct from
             * HotsEntity.PicturesEntity although both have the same five fields, so a picture list
             * cannot move between entry kinds without building new objects.
             */
            private List<PicturesEntity> pictures;

            public void setConversationId(String conversationId) {
                this.conversationId = conversationId;
            }

            public void setAccountId(String accountId) {
                this.accountId = accountId;
            }

            public void setConversationTitle(String conversationTitle) {
                this.conversationTitle = conversationTitle;
            }

            public void setConversationContent(String conversationContent) {
                this.conversationContent = conversationContent;
            }

            public void setConversationHot(String conversationHot) {
                this.conversationHot = conversationHot;
            }

            public void setCreateTime(String createTime) {
                this.createTime = createTime;
            }

            public void setHeadUrl(String headUrl) {
                this.headUrl = headUrl;
            }

            public void setUpdateTime(String updateTime) {
                this.updateTime = updateTime;
            }

            public void setPictures(List<PicturesEntity> pictures) {
                this.pictures = pictures;
            }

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

            public String getConversationHot() {
                return conversationHot;
            }

            public String getCreateTime() {
                return createTime;
            }

            public String getHeadUrl() {
                return headUrl;
            }

            public String getUpdateTime() {
                return updateTime;
            }

            public List<PicturesEntity> getPictures() {
                return pictures;
            }

            /**
             * Records one picture linked to a conversation by conversationId; nothing checks that
             * this id equals the enclosing entry's conversationId.
             */
            public static class PicturesEntity implements Serializable{

                private String conversationId;
                private String createTime;
                private String pictureId;
                private String pictureUrl;
                private String updateTime;

                public void setPictureId(String pictureId) {
                    this.pictureId = pictureId;
                }

                public void setConversationId(String conversationId) {
                    this.conversationId = conversationId;
                }

                public void setPictureUrl(String pictureUrl) {
                    this.pictureUrl = pictureUrl;
                }

                public void setCreateTime(String createTime) {
                    this.createTime = createTime;
                }

                public void setUpdateTime(String updateTime) {
                    this.updateTime = updateTime;
                }

                public String getPictureId() {
                    return pictureId;
                }

                public String getConversationId() {
                    return conversationId;
                }

                public String getPictureUrl() {
                    return pictureUrl;
                }

                public String getCreateTime() {
                    return createTime;
                }

                public String getUpdateTime() {
                    return updateTime;
                }
            }
        }

        /**
         * Shapes one hot-list entry with the same fields as ListEntity except headUrl, so these
         * entries carry no head URL to read.
         */
        public static class HotsEntity implements Serializable {

            private String accountId;
            private String conversationContent;
            private String conversationHot;
            private String conversationId;
            private String conversationTitle;
            private String createTime;
            private String updateTime;
            private List<PicturesEntity> pictures;

            public void setConversationId(String conversationId) {
                this.conversationId = conversationId;
            }

            public void setAccountId(String accountId) {
                this.accountId = accountId;
            }

            public void setConversationTitle(String conversationTitle) {
                this.conversationTitle = conversationTitle;
            }

            public void setConversationContent(String conversationContent) {
                this.conversationContent = conversationContent;
            }

            public void setConversationHot(String conversationHot) {
                this.conversationHot = conversationHot;
            }

            public void setCreateTime(String createTime) {
                this.createTime = createTime;
            }

            public void setUpdateTime(String updateTime) {
                this.updateTime = updateTime;
            }

            public void setPictures(List<PicturesEntity> pictures) {
                this.pictures = pictures;
            }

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

            public String getConversationHot() {
                return conversationHot;
            }

            public String getCreateTime() {
                return createTime;
            }

            public String getUpdateTime() {
                return updateTime;
            }

            public List<PicturesEntity> getPictures() {
                return pictures;
            }

            /**
             * Repeats ListEntity.PicturesEntity field for field as a separate class; a change to
             * the picture shape must be made in both to keep the two lists alike.
             */
            public static class PicturesEntity implements Serializable {

                private String conversationId;
                private String createTime;
                private String pictureId;
                private String pictureUrl;
                private String updateTime;

                public void setPictureId(String pictureId) {
                    this.pictureId = pictureId;
                }

                public void setConversationId(String conversationId) {
                    this.conversationId = conversationId;
                }

                public void setPictureUrl(String pictureUrl) {
                    this.pictureUrl = pictureUrl;
                }

                public void setCreateTime(String createTime) {
                    this.createTime = createTime;
                }

                public void setUpdateTime(String updateTime) {
                    this.updateTime = updateTime;
                }

                public String getPictureId() {
                    return pictureId;
                }

                public String getConversationId() {
                    return conversationId;
                }

                public String getPictureUrl() {
                    return pictureUrl;
                }

                public String getCreateTime() {
                    return createTime;
                }

                public String getUpdateTime() {
                    return updateTime;
                }
            }
        }
    }
}
