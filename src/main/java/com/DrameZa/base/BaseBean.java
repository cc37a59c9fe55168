/*
 * Serializable holder for a reply's code, message and result flag.
 */
package com.DrameZa.base;

import java.io.Serializable;

public class BaseBean implements Serializable {
    public String code;
    public String message;
    public boolean result;


}
