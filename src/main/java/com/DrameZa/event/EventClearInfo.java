/*
 * Holds one string from the constructor in a package-private field with no accessor.
 */
package com.DrameZa.event;

public class EventClearInfo {
    public EventClearInfo(String info){
        this.info = info;
    }
    String info;
}
