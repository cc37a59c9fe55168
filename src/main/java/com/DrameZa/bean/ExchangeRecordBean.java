package com.DrameZa.bean;

import java.util.List;

/**
 * 积分兑换记录
 */
public class ExchangeRecordBean {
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
        private List<RecordListEntity> recordList;

        public List<RecordListEntity> getRecordList() {
            return recordList;
        }

        public static class RecordListEntity {
        }
    }
}
