/*
 * Carries the outcome of a cart-item update as a message, a boolean result flag and a nested
 * ObjectEntity holding one amount string and two integer scores. Every field is private and
 * reached only through its plain getter and setter, with no checks or derived values, so fields
 * never set stay null, false or 0.
 */
package com.DrameZa.bean;

import java.io.Serializable;

/**
 * 更新 cartitem
 */

public class UpdateCartItemBean implements Serializable {

    private String message;
    private ObjectEntity object;
    private boolean result;

    public void setMessage(String message) {
        this.message = message;
    }

    public void setObject(ObjectEntity object) {
        this.object = object;
    }

    public void setResult(boolean result) {
        this.result = result;
    }

    public String getMessage() {
        return message;
    }

    public ObjectEntity getObject() {
        return object;
    }

    public boolean isResult() {
        return result;
    }

    /**
     * Only the amount is text; both score counts are ints that default to 0 when never set.
     */
    public static class ObjectEntity {
        private String amount;
        private int totalExchangeScore;
        private int amountExchangeScore;

        public void setAmount(String amount) {
            this.amount = amount;
        }

        public void setTotalExchangeScore(int totalExchangeScore) {
            this.totalExchangeScore = totalExchangeScore;
        }

        public void setAmountExchangeScore(int amountExchangeScore) {
            this.amountExchangeScore = amountExchangeScore;
        }

        public String getAmount() {
            return amount;
        }

        public int getTotalExchangeScore() {
            return totalExchangeScore;
        }

        public int getAmountExchangeScore() {
            return amountExchangeScore;
        }
    }
}
