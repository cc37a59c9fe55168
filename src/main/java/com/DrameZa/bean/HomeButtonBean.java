/*
 * Holds a reply carrying a message, a boolean result, an int code and a payload object whose only
 * content is a list of button entries. Each button entry bundles an int id, display strings such
 * as name, address and URL, a string sort value and an int buttonPosition. It also holds an int
 * colose, creator and updator names with their times as strings, and one extra string paramter1.
 * Setters store values unchanged and getters return them, so any ordering, filtering or validation
 * of buttons is left to the callers.
 */
package com.DrameZa.bean;

import java.util.List;

public class HomeButtonBean {
    private String message;
    private boolean result;
    private int code;
    /**
     * Null until setObject runs, so reading getObject().getIndexButtons() without a check fails on
     * a reply that carried no payload.
     */
    private ObjectEntity object;

    public void setMessage(String message) {
        this.message = message;
    }

    public void setResult(boolean result) {
        this.result = result;
    }

    public void setCode(int code) {
        this.code = code;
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

    public int getCode() {
        return code;
    }

    public ObjectEntity getObject() {
        return object;
    }

    public static class ObjectEntity {
        /**
         * Backed by a field whose name starts with a capital letter. Both accessors read and write
         * this same field, and the list is stored by reference without copying.
         */
        private List<IndexButtonsEntity> IndexButtons;

        public void setIndexButtons(List<IndexButtonsEntity> indexButtons) {
            this.IndexButtons = indexButtons;
        }

        public List<IndexButtonsEntity> getIndexButtons() {
            return IndexButtons;
        }

        public static class IndexButtonsEntity {
            private int buttonId;
            private String buttonName;
            private String address;
            private String buttonUrl;
            /**
             * sort is held as a String while buttonPosition is an int. Sorting buttons by sort
             * therefore compares text, where "10" comes before "9", unless the caller parses it
             * first.
             */
            private String sort;
            private String describ;
            private int buttonPosition;
            private int colose;
            private String creator;
            /**
             * createTime and updateTime are plain strings with no parsing, so their format and any
             * comparison between them are up to the caller.
             */
            private String createTime;
            private String updator;
            private String updateTime;
            private String paramter1;

            public String getParamter1() {
                return paramter1;
            }

            public void setParamter1(String paramter1) {
                this.paramter1 = paramter1;
            }

            public void setButtonId(int buttonId) {
                this.buttonId = buttonId;
            }

            public void setButtonName(String buttonName) {
                this.buttonName = buttonName;
            }

            public void setAddress(String address) {
                this.address = address;
            }

            public void setButtonUrl(String buttonUrl) {
                this.buttonUrl = buttonUrl;
            }

            public void setSort(String sort) {
                this.sort = sort;
            }

            public void setDescrib(String describ) {
                this.describ = describ;
            }

            public void setButtonPosition(int buttonPosition) {
                this.buttonPosition = buttonPosition;
            }

            public void setColose(int colose) {
                this.colose = colose;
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

            public int getButtonId() {
                return buttonId;
            }

            public String getButtonName() {
                return buttonName;
            }

            public String getAddress() {
                return address;
            }

            public String getButtonUrl() {
                return buttonUrl;
            }

            public String getSort() {
                return sort;
            }

            public String getDescrib() {
                return describ;
            }

            public int getButtonPosition() {
                return buttonPosition;
            }

            public int getColose() {
                return colose;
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
