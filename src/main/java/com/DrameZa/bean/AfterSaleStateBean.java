/*
 * Holds the after-sale progress; status is a string carrying one of the codes listed in the class
 * comment, and there are no setters.
 */
package com.DrameZa.bean;

/**
 * 售后进度 status: 1 后台处理中 2 售后处理中 3 售后已完成
 */
public class AfterSaleStateBean {
    private ObjectEntity object;

    public ObjectEntity getObject() {
        return object;
    }

    public static class ObjectEntity {
        private String status;

        public String getStatus() {
            return status;
        }
    }
}
