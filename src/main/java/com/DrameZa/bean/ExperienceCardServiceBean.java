/*
 * Holds a reply of experience cards: the outer bean has a message, a boolean result and an
 * ObjectEntity that wraps a List of ListsEntity items, each giving a card's id, name, quantity,
 * amount, path, creator and create time. Only ListsEntity implements Serializable, so a single
 * item can go where Serializable is required, while the outer bean and ObjectEntity cannot.
 */
package com.DrameZa.bean;

import java.io.Serializable;
import java.util.List;

public class ExperienceCardServiceBean {

    private String message;
    private ObjectEntity object;
    /**
     * Primitive boolean, so it reads false when never set.
     */
    private boolean result;

    public void setMessage(String message) {
        this.message = message;
    }

    public void setResult(boolean result) {
        this.result = result;
    }

    public void setObject(ObjectEntity object) {
        this.object = object;
    }

    public String getMessage() {
        return message;
    }

    public boolean isResult() {
        return result;
    }

    public ObjectEntity getObject() {
        return object;
    }

    public static class ObjectEntity {
        /**
         * Holds the caller's list reference as given; null if setLists was never called.
         */
        private List<ListsEntity> lists;

        public void setLists(List<ListsEntity> lists) {
            this.lists = lists;
        }

        public List<ListsEntity> getLists() {
            return lists;
        }

        /**
         * Serializable works here because each field is a String or an int; a field of a
         * non-serializable type would make serializing an item fail.
         */
        public static class ListsEntity implements Serializable {

            private String experienceCardId;
            private String experienceCardName;
            /**
             * Primitive int, so an unset quantity reads as 0 while the String fields read as null.
             */
            private int quantity;
            /**
             * Amount is kept as text, with no arithmetic or validation here.
             */
            private String experienceCardAmount;
            private String experienceCardPath;
            private String creator;
            private String createTime;

            public void setExperienceCardId(String experienceCardId) {
                this.experienceCardId = experienceCardId;
            }

            public void setExperienceCardName(String experienceCardName) {
                this.experienceCardName = experienceCardName;
            }

            public void setQuantity(int quantity) {
                this.quantity = quantity;
            }

            public void setExperienceCardAmount(String experienceCardAmount) {
                this.experienceCardAmount = experienceCardAmount;
            }

            public void setExperienceCardPath(String experienceCardPath) {
                this.experienceCardPath = experienceCardPath;
            }

            public void setCreator(String creator) {
                this.creator = creator;
            }

            public void setCreateTime(String createTime) {
                this.createTime = createTime;
            }

            public String getExperienceCardId() {
                return experienceCardId;
            }

            public String getExperienceCardName() {
                return experienceCardName;
            }

            public int getQuantity() {
                return quantity;
            }

            public String getExperienceCardAmount() {
                return experienceCardAmount;
            }

            public String getExperienceCardPath() {
                return experienceCardPath;
            }

            public String getCreator() {
                return creator;
            }

            public String getCreateTime() {
                return createTime;
            }
        }
    }
}
