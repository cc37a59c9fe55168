/*
 * Carries a UserInfoBean set at construction, kept in a private field reached only through the
 * getter and setter.
 */
package com.DrameZa.event;

import com.DrameZa.bean.UserInfoBean;

public class EventUpdateUserInfo {
    public EventUpdateUserInfo(UserInfoBean ub){
        this.ub = ub;
    }
    public UserInfoBean getUb() {
        return ub;
    }
    public void setUb(UserInfoBean ub) {
        this.ub = ub;
    }
    private UserInfoBean ub;
}
