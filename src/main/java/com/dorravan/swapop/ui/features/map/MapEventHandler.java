/*
 * Handles three kinds of map callback chosen by kind. Kinds 0 and 1 hide the info window of the
 * marker held in markerState, and any other kind writes false into that same state. Every path
 * then calls onDone, and the invoke argument is never read.
 */
package com.dorravan.swapop.ui.features.map;

import androidx.compose.runtime.MutableState;

import com.amap.api.maps.model.Marker;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class MapEventHandler implements Function1 {
   public final int kind;
   public final Function0 onDone;
   /**
    * Holds a Marker or null for kinds 0 and 1, and a Boolean for the other kinds, so a handler
    * must be paired with a state of the matching type.
    */
   public final MutableState markerState;

   public MapEventHandler(final Function0 onDone, final MutableState markerState, final int kind) {
      this.kind = kind;
      this.onDone = onDone;
      this.markerState = markerState;
   }

   @Override
   public final Object invoke(final Object arg) {
      switch (kind) {
         case 0: {
            // Map click: close the open info window.
            final Marker marker = (Marker) this.markerState.getValue();
            if (marker != null) {
               marker.hideInfoWindow();
            }

            this.onDone.invoke();
            return Unit.INSTANCE;
         }
         case 1: {
            // POI click: close the open info window.
            final Marker marker = (Marker) this.markerState.getValue();
            if (marker != null) {
               marker.hideInfoWindow();
            }

            this.onDone.invoke();
            return Unit.INSTANCE;
         }
         default:
            // Error: clear the flag.
            this.markerState.setValue(Boolean.FALSE);
            this.onDone.invoke();
            return Unit.INSTANCE;
      }
   }
}
