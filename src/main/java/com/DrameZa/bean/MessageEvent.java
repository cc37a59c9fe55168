/*
 * Carries a string message with an optional int position and type, set only through the
 * constructors since the class has no setters.
 */
package com.DrameZa.bean;

public class MessageEvent {

    private String mMsg;//传递字符串消息
    private int position;//位置
    private int type;//类型(自定义)

    public MessageEvent(String mMsg, int position, int type) {
        this.mMsg = mMsg;
        this.position = position;
        this.type = type;
    }

    /**
     * Leaves position and type at their default of 0.
     */
    public MessageEvent(String mMsg) {
        this.mMsg = mMsg;
    }

    public String getmMsg() {

        return mMsg;
    }

    public int getPosition() {
        return position;
    }

    public int getType() {
        return type;
    }
}
