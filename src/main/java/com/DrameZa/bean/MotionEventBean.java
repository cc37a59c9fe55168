/*
 * Holds a reply made of a message, a boolean result and a list of entries, with no int code field.
 * Each entry has string ids, a title, content, and creator and update details, plus a list of
 * picture records. Each picture record carries its own id, lifeId, picture URL and audit strings.
 * The entry and picture classes are Serializable, so an entry with its pictures can be passed as
 * one serialized value, while the outer reply class is not.
 */
package com.DrameZa.bean;

import java.io.Serializable;
import java.util.List;

public class MotionEventBean {
    private String message;
    private boolean result;
    /**
     * A list of entries rather than a single object. It is null until setObject is called and is
     * stored by reference without copying.
     */
    private List<ObjectEntity> object;

    public void setMessage(String message) {
        this.message = message;
    }

    public void setResult(boolean result) {
        this.result = result;
    }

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

    /**
     * Being a static nested class, it holds no hidden reference to the non-serializable outer
     * class, which lets it be serialized alone. No serialVersionUID is declared, so the runtime
     * derives one from the class shape, and adding, removing or renaming fields makes earlier
     * serialized copies unreadable.
     */
    public static class ObjectEntity implements Serializable{
        private String lifeId;
        private String typeId;
        private String lifeTitle;
        private String lifeContent;
        private String creator;
        private String createTime;
        private String updator;
        private String updateTime;
        /**
         * Serializing an entry also serializes this list. The list object itself must therefore be
         * a serializable implementation such as ArrayList, or writing the entry fails with
         * NotSerializableException.
         */
        private List<PicturesEntity> pictures;

        public void setLifeId(String lifeId) {
            this.lifeId = lifeId;
        }

        public void setTypeId(String typeId) {
            this.typeId = typeId;
        }

        public void setLifeTitle(String lifeTitle) {
            this.lifeTitle = lifeTitle;
        }

        public void setLifeContent(String lifeContent) {
            this.lifeContent = lifeContent;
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

        public void setPictures(List<PicturesEntity> pictures) {
            this.pictures = pictures;
        }

        public String getLifeId() {
            return lifeId;
        }

        public String getTypeId() {
            return typeId;
        }

        public String getLifeTitle() {
            return lifeTitle;
        }

        public String getLifeContent() {
            return lifeContent;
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

        public List<PicturesEntity> getPictures() {
            return pictures;
        }

        public static class PicturesEntity implements Serializable{
            private String pictureId;
            /**
             * Each picture keeps its own lifeId, and nothing here checks that it matches the
             * lifeId of the entry whose list holds it.
             */
            private String lifeId;
            private String pictureUrl;
            private String creator;
            private String createTime;
            private String updator;
            private String updateTime;

            public void setPictureId(String pictureId) {
                this.pictureId = pictureId;
            }

            public void setLifeId(String lifeId) {
                this.lifeId = lifeId;
            }

            public void setPictureUrl(String pictureUrl) {
                this.pictureUrl = pictureUrl;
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

            public String getPictureId() {
                return pictureId;
            }

            public String getLifeId() {
                return lifeId;
            }

            public String getPictureUrl() {
                return pictureUrl;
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
}
