/*
 * Uses the same message, result and object shape as the other beans. Its ObjectEntity carries four
 * strings: code, amount, totalExchangeScore and amountExchangeScore. Nothing is computed or
 * checked, and every value is set and read as raw text, so numeric use requires parsing.
 */
package com.DrameZa.bean;

import java.io.Serializable;

public class DeleteGoodsBean implements Serializable{

    private String message;
    private ObjectEntity object;
    private boolean result;

    public void setMessage(String message) {
        this.message = message;
    }

    public void setResult(boolean result) {
        this.result = result;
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

    public ObjectEntity getObject() {
        return object;
    }

    /**
     * All four fields start as null and are set independently. AmountExchangeScore is not derived
     * here from amount or totalExchangeScore.
     */
    public static class ObjectEntity implements Serializable {

        private String code;
        private String amount;
        private String totalExchangeScore;
        private String amountExchangeScore;

        public void setCode(String code) {
            this.code = code;
        }

        public void setAmount(String amount) {
            this.amount = amount;
        }

        public void setTotalExchangeScore(String totalExchangeScore) {
            this.totalExchangeScore = totalExchangeScore;
        }

        public void setAmountExchangeScore(String amountExchangeScore) {
            this.amountExchangeScore = amountExchangeScore;
        }

        public String getCode() {
            return code;
        }

        public String getAmount() {
            return amount;
        }

        public String getTotalExchangeScore() {
            return totalExchangeScore;
        }

        public String getAmountExchangeScore() {
            return amountExchangeScore;
        }
    }
}
