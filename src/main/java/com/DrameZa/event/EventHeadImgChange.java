/*
 * Carries a UserImgBean given at construction; the public field, getter and setter all reach that
 * same reference.
 */
package com.DrameZa.event;

import com.DrameZa.activity.UserImgBean;

public class EventHeadImgChange {
    public UserImgBean uib;
    public UserImgBean getUib() {
        return uib;
    }
    public void setUib(UserImgBean uib) {
        this.uib = uib;
    }
    public EventHeadImgChange(UserImgBean uib){
        this.uib = uib;
    }
}
