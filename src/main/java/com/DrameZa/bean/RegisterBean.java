package com.DrameZa.bean;

/**
 * 注册
 */
public class RegisterBean {
}
