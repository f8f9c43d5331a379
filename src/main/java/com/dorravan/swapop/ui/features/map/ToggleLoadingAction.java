/*
 * Pairs a loading flag with a sheet state. The constructor's argument order picks the kind:
 * (scope, sheetState, loading) gives kind 0 and (scope, loading, sheetState) gives kind 1. Kind 0
 * launches ScaffoldStateAwaiter on the sheet and sets loading to true; kind 1 sets loading to
 * false and then launches ShowSheetCoroutine.
 */
package com.dorravan.swapop.ui.features.map;

import androidx.compose.material3.SheetState;
import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;

public final class ToggleLoadingAction implements Function0 {
   public final int kind;
   public final CoroutineScope scope;
   public final SheetState sheetState;
   public final MutableState loading;

   public ToggleLoadingAction(final CoroutineScope scope, final SheetState sheetState, final MutableState loading) {
      this.kind = 0;
      this.scope = scope;
      this.sheetState = sheetState;
      this.loading = loading;
   }

   public ToggleLoadingAction(CoroutineScope scope, MutableState loading, SheetState sheetState) {
      this.kind = 1;
      this.scope = scope;
      this.loading = loading;
      this.sheetState = sheetState;
   }

   @Override
   public final Object invoke() {
      switch (kind) {
         case 0:
            // launch returns at once, so loading is set to true without waiting for the sheet work
            // to finish.
            BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ScaffoldStateAwaiter(this.sheetState, null));
            this.loading.setValue(Boolean.TRUE);
            return Unit.INSTANCE;
         // kind is fixed to 0 or 1 by the constructors, so this branch runs only for kind 1.
         default:
            // Loading is cleared before the sheet coroutine is launched, the reverse of the order
            // in kind 0.
            this.loading.setValue(Boolean.FALSE);
            BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ShowSheetCoroutine(this.sheetState, null));
            return Unit.INSTANCE;
      }
   }
}
