/*
 * Holds a deposit's bank card id, account id and amount as strings; the constructor sets all three
 * at once and each setter can replace one later.
 */
package com.DrameZa.bean;

public class DepositBean {
    private String bankcardId;
    private String accountId;
    /**
     * Amount is stored as given, with no parsing or range check.
     */
    private String amount;

    public DepositBean(String bankcardId, String accountId, String amount) {
        this.accountId = accountId;
        this.amount = amount;
        this.bankcardId = bankcardId;
    }

    public void setBankcardId(String bankcardId) {
        this.bankcardId = bankcardId;
    }

    public void setAccountId(String accountId) {
        this.accountId = accountId;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public String getBankcardId() {
        return bankcardId;
    }

    public String getAccountId() {
        return accountId;
    }

    public String getAmount() {
        return amount;
    }
}
