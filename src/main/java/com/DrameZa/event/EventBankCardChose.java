/*
 * Carries one BankCardItemBean.bankcard, set by the constructor and readable or replaceable
 * through the public field or its getter and setter.
 */
package com.DrameZa.event;

import com.DrameZa.bean.BankCardItemBean;

public class EventBankCardChose {
    public BankCardItemBean.bankcard getBankcard() {
        return bankcard;
    }

    public void setBankcard(BankCardItemBean.bankcard bankcard) {
        this.bankcard = bankcard;
    }

    public BankCardItemBean.bankcard bankcard;
    public EventBankCardChose(BankCardItemBean.bankcard bc){
        bankcard = bc;

    }
}
