/*
 * Each field is set once in the constructor and never changed. invoke casts its first argument to
 * a Composer and passes it, with all the fields, to UiHelpers.mapContent, then returns Unit as
 * Function2 requires.
 */
package com.dorravan.swapop.ui.features.map;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import app.ui.common.UiHelpers;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

// Recomposition entry that re-runs the map content with the captured arguments.
public final class MapContentRestartLambda implements Function2 {
   /**
    * The callbacks are stored with raw function types and passed on untyped.
    */
   public final MapUiState state;
   public final Function0 onLocate;
   public final Function0 onRefresh;
   public final Function0 onSearch;
   public final Function0 onClear;
   public final Function1 onItemSelected;
   public final Function0 onCameraMoved;
   public final Function1 onMarkerClicked;
   public final Function2 content;
   public final int changed;

   /**
    * The fields are passed to mapContent in this exact order. changed holds the flags from the
    * original call.
    */
   public MapContentRestartLambda(final MapUiState state, final Function0 onLocate, final Function0 onRefresh, final Function0 onSearch, final Function0 onClear, final Function1 onItemSelected, final Function0 onCameraMoved, final Function1 onMarkerClicked, final Function2 content, final int changed) {
      this.state = state;
      this.onLocate = onLocate;
      this.onRefresh = onRefresh;
      this.onSearch = onSearch;
      this.onClear = onClear;
      this.onItemSelected = onItemSelected;
      this.onCameraMoved = onCameraMoved;
      this.onMarkerClicked = onMarkerClicked;
      this.content = content;
      this.changed = changed;
   }

   /**
    * The changedArg passed in is unused. Only the captured changed value counts.
    */
   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      // The first argument must be a Composer; anything else throws ClassCastException.
      Composer composer = (Composer) composerArg;
      // Bit 0 forces the restarted content to run. updateChangedFlags adjusts the captured bits
      // for the restart.
      int flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
      // With a captured changed of 6, the flags passed here come from updateChangedFlags(7). The
      // composer is the same one that invoked this lambda.
      UiHelpers.mapContent(this.state, this.onLocate, this.onRefresh, this.onSearch, this.onClear, this.onItemSelected, this.onCameraMoved, this.onMarkerClicked, this.content, composer, flags);
      // Function2 needs a return value, and Unit.INSTANCE is that value.
      return Unit.INSTANCE;
   }
}
