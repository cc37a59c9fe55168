/*
 * Holds the user's bank cards: a result flag plus object.bankCardList, a list of bankcard entries.
 */
package com.DrameZa.bean;

import java.util.List;

/**
 * 我的银行卡
 */
public class BankCardItemBean {
    private boolean result;
    private ObjectEntity object;

    public boolean isResult() {
        return result;
    }

    public ObjectEntity getObject() {
        return object;
    }

    public static class ObjectEntity {
        private List<bankcard> bankCardList;

        public List<bankcard> getBankCardList() {
            return bankCardList;
        }
    }

    /**
     * The card entry sits at top level rather than inside ObjectEntity, and stores the card id and
     * card number as strings.
     */
    public static class bankcard {
        private String bankCardId;
        private String cardNum;

        public String getBankCardId() {
            return bankCardId;
        }

        public String getCardNum() {
            return cardNum;
        }
    }
}
