/*
 * Listener hooks that take a BaseSpringSystem, one named for before integration and one for after.
 */
package com.DrameZa.views.rebound;

public interface SpringSystemListener {

  void onBeforeIntegrate(BaseSpringSystem springSystem);

  void onAfterIntegrate(BaseSpringSystem springSystem);
}
