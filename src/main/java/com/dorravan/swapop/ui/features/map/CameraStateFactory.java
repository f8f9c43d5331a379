/*
 * Builds a camera position state for the map on each call, runs the stored initializer on it, and
 * returns it.
 */
package com.dorravan.swapop.ui.features.map;

import com.renmerix.map.gd_compose.position.CameraPositionState;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class CameraStateFactory implements Function0 {
   public final Function1 initializer;

   public CameraStateFactory(Function1 initializer) {
      this.initializer = initializer;
   }

   @Override
   public final Object invoke() {
      CameraPositionState state = new CameraPositionState();
      // The state is set up before it is returned, so callers never get an uninitialized camera.
      initializer.invoke(state);
      return state;
   }
}
