package com.DrameZa.bean;

import java.util.List;

/**
 * ODM定制/团购订单
 */
public class ODMOrderBean {
    private ObjectEntity object;

    public ObjectEntity getObject() {
        return object;
    }

    public static class ObjectEntity {
        private String recordCount;
        private List<RecordListEntity> recordList;

        public String getRecordCount() {
            return recordCount;
        }

        public List<RecordListEntity> getRecordList() {
            return recordList;
        }
    }

    public static class RecordListEntity {
    }
}
