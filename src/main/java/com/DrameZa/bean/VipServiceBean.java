/*
 * Read-only holder for a card list: getObject gives an object whose record list holds each card's
 * id, name, detail text and updator. Without setters the fields stay null unless a reflective
 * parser fills them from matching keys.
 */
package com.DrameZa.bean;

import com.DrameZa.base.BaseBean;
import java.util.List;

/**
 * 贵宾卡列表
 */
public class VipServiceBean extends BaseBean {
    private ObjectEntity object;

    public ObjectEntity getObject() {
        return object;
    }

    public static class ObjectEntity {
        private List<RecordListEntity> recordList;

        public List<RecordListEntity> getRecordList() {
            return recordList;
        }

        public static class RecordListEntity {
            private String cardId;
            private String cardName;
            private String cardDetail;
            private String updator;

            public String getCardId() {
                return cardId;
            }

            public String getCardName() {
                return cardName;
            }

            public String getCardDetail() {
                return cardDetail;
            }

            public String getUpdator() {
                return updator;
            }
        }
    }
}
