/*
 * Local contact entry whose name and number are fixed at construction; being Serializable, it can
 * be put into an Intent or Bundle.
 */
package com.DrameZa.bean;

import java.io.Serializable;

/**
 * 通讯录联系人 (本地)
 */
public class ContactsBean implements Serializable {
    private String name;
    private String phoneNumber;

    public ContactsBean(String name, String phoneNumber) {
        this.name = name;
        this.phoneNumber = phoneNumber;
    }

    public String getName() {
        return name;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }
}
