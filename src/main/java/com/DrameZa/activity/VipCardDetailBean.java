/*
 * Holds a VIP card detail response: a result flag, a message and an object carrying the card's
 * name, image path, amount and detail text. The classes have getters only, so values are read here
 * and never changed through these types.
 */
package com.DrameZa.activity;

/**
 * 贵宾卡详情
 */
public class VipCardDetailBean {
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
        private String cardName;
        private String cardPath;
        private String cardAmount;
        private String cardDetail;

        public String getCardName() {
            return cardName;
        }

        public String getCardPath() {
            return cardPath;
        }

        public String getCardAmount() {
            return cardAmount;
        }

        public String getCardDetail() {
            return cardDetail;
        }
    }
}
