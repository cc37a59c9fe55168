/*
 * Holds two strings, content and push_code, each written by its setter and read back unchanged by
 * its getter.
 */
package com.DrameZa.bean;

public class JpushMessageBean {

    private String content;
    private String push_code;

    public void setContent(String content) {
        this.content = content;
    }

    public void setPush_code(String push_code) {
        this.push_code = push_code;
    }

    public String getContent() {
        return content;
    }

    public String getPush_code() {
        return push_code;
    }
}
