/*
 * Mutable record of the signed-in user with a getter and setter per field. Every field starts
 * non-null, either as empty text or as "0" for amount, so a new instance returns no null until a
 * setter is passed one.
 */
package com.DrameZa.config;

/** 登录用户的本地信息，以 JSON 存在偏好设置的 {@link Constants#USER_INFO} 下 */
public class UserInfo {
    private String accountId = "";
    private String phonenumber = "";
    private String passworld = "";
    private String headimg = "";
    private String name = "";
    private String backIcon = "";
    /**
     * Kept as text, so numeric use needs parsing; the "0" default parses cleanly.
     */
    private String amount = "0";
    /**
     * Has a setter but no getter, so only reflective code such as a JSON serializer can read it
     * back.
     */
    private String sign = "";

    public String getAccountId() {
        return accountId;
    }

    public void setAccountId(String accountId) {
        this.accountId = accountId;
    }

    public String getPhonenumber() {
        return phonenumber;
    }

    public void setPhonenumber(String phonenumber) {
        this.phonenumber = phonenumber;
    }

    public String getPassworld() {
        return passworld;
    }

    public void setPassworld(String passworld) {
        this.passworld = passworld;
    }

    public String getHeadimg() {
        return headimg;
    }

    public void setHeadimg(String headimg) {
        this.headimg = headimg;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getBackIcon() {
        return backIcon;
    }

    public void setBackIcon(String backIcon) {
        this.backIcon = backIcon;
    }

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }
}
