/*
 * Wraps one string, stored in a public field at construction.
 */
package com.DrameZa.event;

public class EventBindBankCard {
    public EventBindBankCard(String str){
        bindBankCard = str;
    }
    public String bindBankCard;
}
