/*
 * Exposes two custom permission names, each prefixed with the package name, as compile-time string
 * constants.
 */
package com.DrameZa;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class Manifest {
  public static final class permission {
    public static final java.lang.String C2D_MESSAGE="com.DrameZa.permission.C2D_MESSAGE";
    public static final java.lang.String JPUSH_MESSAGE="com.DrameZa.permission.JPUSH_MESSAGE";
  }
}
