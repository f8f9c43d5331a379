/*
 * Holds a snapshot of every argument to ComposeUtils.CabinetMapScreen, together with the caller's
 * change bitmask. This lets the Compose runtime restart that call by itself when the scope is
 * invalidated. It ignores the flags the runtime passes to invoke and rebuilds them from the stored
 * value instead.
 */
package com.dorravan.swapop.ui.features.map;

import android.location.Location;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import app.ui.compose.ComposeUtils;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

// Recomposition entry that re-runs the cabinet map screen with the captured arguments.
public final class MapScreenLambda implements Function2 {
   public final List markers;
   public final Location location;
   public final boolean enabled;
   public final Function1 onMarkerClick;
   public final Function0 onMapReady;
   public final Function0 onLocateClick;
   /**
    * Bitmask from the first call. It is stored so that each restart starts from the same
    * per-parameter change bits.
    */
   public final int changed;

   public MapScreenLambda(final List markers, final Location location, final boolean enabled, final Function1 onMarkerClick, final Function0 onMapReady, final Function0 onLocateClick, final int changed) {
      this.markers = markers;
      this.location = location;
      this.enabled = enabled;
      this.onMarkerClick = onMarkerClick;
      this.onMapReady = onMapReady;
      this.onLocateClick = onLocateClick;
      this.changed = changed;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      Composer composer = (Composer) composerArg;
      // Setting bit 0 tells the callee to recompose rather than skip. updateChangedFlags then
      // adjusts the stored parameter bits for a call that is being restarted rather than freshly
      // made by its parent.
      int flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
      ComposeUtils.CabinetMapScreen(this.markers, this.location, this.enabled, this.onMarkerClick, this.onMapReady, this.onLocateClick, composer, flags);
      return Unit.INSTANCE;
   }
}
