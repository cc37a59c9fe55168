/*
 * Wraps one string, kept in the public refresh field from construction.
 */
package com.DrameZa.event;

public class EventRefreshODM {
    public EventRefreshODM(String str){
        this.refresh = str;
    }
    public String refresh;
}
