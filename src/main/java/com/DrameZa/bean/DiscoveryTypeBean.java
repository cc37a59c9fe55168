/*
 * Holds a reply listing discovery types: a message, a boolean result and a List of ObjectEntity
 * entries, each giving a type's id, name, status, URL, creator, updator and their times. The
 * payload is the list itself, with no wrapper object between the outer bean and the entries.
 */
package com.DrameZa.bean;

import java.util.List;

public class DiscoveryTypeBean {

    private String message;
    /**
     * Primitive, so it defaults to false when never set.
     */
    private boolean result;
    /**
     * Null until setObject runs, so a reader must tell a missing list from an empty one.
     */
    private List<ObjectEntity> object;

    public void setMessage(String message) {
        this.message = message;
    }

    public void setResult(boolean result) {
        this.result = result;
    }

    /**
     * Stores the given list reference without copying it.
     */
    public void setObject(List<ObjectEntity> object) {
        this.object = object;
    }

    public String getMessage() {
        return message;
    }

    public boolean isResult() {
        return result;
    }

    public List<ObjectEntity> getObject() {
        return object;
    }

    public static class ObjectEntity {

        private String typeId;
        private String typeName;
        /**
         * Status is text; this class gives no meaning to any of its values.
         */
        private String typeStatus;
        private String typeUrl;
        private String creator;
        /**
         * createTime and updateTime are unparsed strings, so no order between them is checked.
         */
        private String createTime;
        private String updator;
        private String updateTime;

        public void setTypeId(String typeId) {
            this.typeId = typeId;
        }

        public void setTypeName(String typeName) {
            this.typeName = typeName;
        }

        public void setTypeStatus(String typeStatus) {
            this.typeStatus = typeStatus;
        }

        public void setTypeUrl(String typeUrl) {
            this.typeUrl = typeUrl;
        }

        public void setCreator(String creator) {
            this.creator = creator;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public void setUpdator(String updator) {
            this.updator = updator;
        }

        public void setUpdateTime(String updateTime) {
            this.updateTime = updateTime;
        }

        public String getTypeId() {
            return typeId;
        }

        public String getTypeName() {
            return typeName;
        }

        public String getTypeStatus() {
            return typeStatus;
        }

        public String getTypeUrl() {
            return typeUrl;
        }

        public String getCreator() {
            return creator;
        }

        public String getCreateTime() {
            return createTime;
        }

        public String getUpdator() {
            return updator;
        }

        public String getUpdateTime() {
            return updateTime;
        }
    }
}
