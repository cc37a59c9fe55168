package com.DrameZa.views.rebound;

/**
 *
 * This interface defines a Spring Lifecycle observer.
 * 弹簧生命周期的监听器
 */
public interface SpringListener {

  /**
   * 弹簧状态更新时调用
   * 即处于运动状态时会被多次调用
   */
  void onSpringUpdate(Spring spring);

  /**
   * 静止时调用
   */
  void onSpringAtRest(Spring spring);

  /**
   * 弹簧被激活时调用
   */
  void onSpringActivate(Spring spring);

  /**
   * 动画结束值改变时调用
   */
  void onSpringEndStateChange(Spring spring);
}
