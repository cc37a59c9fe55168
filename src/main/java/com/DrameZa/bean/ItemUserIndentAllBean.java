/*
 * Declares an empty bean type with no fields or methods.
 */
package com.DrameZa.bean;

public class ItemUserIndentAllBean {
}
