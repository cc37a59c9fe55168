/*
 * Holds a result flag, a message and an object whose only field is devCount, an int that stays 0
 * if never set.
 */
package com.DrameZa.bean;

/**
 * 团队人数
 */
public class AllPeapleAndMoneyBean {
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
        private int devCount;

        public int getDevCount() {
            return devCount;
        }
    }
}
