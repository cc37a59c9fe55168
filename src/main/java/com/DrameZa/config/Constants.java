/*
 * Shared string keys, each equal to its constant's name in lowercase. APP_UPDATE names the boolean
 * that UpdateManagers reads through MyPreference, defaulting to true.
 */
package com.DrameZa.config;

/** 偏好设置里的键和页面之间传递的键 */
public class Constants {
    public static final String USER_INFO = "user_info";
    public static final String USER_MESSAGE = "user_message";
    public static final String FIRST_START = "first_start";
    public static final String First_login = "first_login";
    public static final String ADDRESS_INFO = "address_info";
    public static final String APP_UPDATE = "app_update";
    public static final String PASSWOD_TYPE = "passwod_type";
    public static final String REGISTER_TYPE = "register_type";
}
