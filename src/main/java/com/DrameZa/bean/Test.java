/*
 * Declares an empty class in the bean package, with no members.
 */
package com.DrameZa.bean;

public class Test {
}
