/*
 * Holds a reply with a text message, a boolean result, an int code and a payload object, where the
 * payload wraps a list of dictionary entries. Each entry pairs string ids, a description and a
 * name with an int layOrder and an int isDel. Every class here is a plain holder. Setters store
 * exactly the given value and getters hand back that same value, with no checks, defaults or
 * conversion.
 */
package com.DrameZa.bean;

import java.util.List;

public class GoodsStandardBean {
    private String message;
    private boolean result;
    private int code;
    /**
     * Stays null until setObject is called, so callers must check it before reaching into dicts.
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
         * The list reference is kept as passed, not copied, so a caller that changes the list
         * after setDicts changes what getDicts returns. It is null if never set.
         */
        private List<DictsEntity> dicts;

        public void setDicts(List<DictsEntity> dicts) {
            this.dicts = dicts;
        }

        public List<DictsEntity> getDicts() {
            return dicts;
        }

        public static class DictsEntity {
            private String dictId;
            private String classId;
            private String description;
            /**
             * Unset int fields read as 0, so an entry with no layOrder or isDel given cannot be
             * told apart from one given 0.
             */
            private int layOrder;
            private String dictName;
            private int isDel;

            public void setDictId(String dictId) {
                this.dictId = dictId;
            }

            public void setClassId(String classId) {
                this.classId = classId;
            }

            public void setDescription(String description) {
                this.description = description;
            }

            public void setLayOrder(int layOrder) {
                this.layOrder = layOrder;
            }

            public void setDictName(String dictName) {
                this.dictName = dictName;
            }

            public void setIsDel(int isDel) {
                this.isDel = isDel;
            }

            public String getDictId() {
                return dictId;
            }

            public String getClassId() {
                return classId;
            }

            public String getDescription() {
                return description;
            }

            public int getLayOrder() {
                return layOrder;
            }

            public String getDictName() {
                return dictName;
            }

            public int getIsDel() {
                return isDel;
            }
        }
    }
}
