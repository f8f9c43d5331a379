/*
 * Writes one value into a shared MutableState, picked by kind. The value may be false or true set
 * through dialog, sheet, popup or boolean-state helpers, a direct true or false, an empty string,
 * or the negation of the current value. The state's type must match what the chosen kind writes,
 * because the same raw MutableState can hold booleans or a string.
 */
package com.dorravan.swapop.ui.features.map;

import androidx.compose.runtime.MutableState;

import app.navigation.UiStateHelpersKt;
import app.navigation.PhotoPagesKt;
import app.ui.common.UiHelpers;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class StateResetAction implements Function0 {
   public final int kind;
   public final MutableState state;

   public StateResetAction(final MutableState state, final int kind) {
      this.kind = kind;
      this.state = state;
   }

   @Override
   public final Object invoke() {
      switch (kind) {
         case 1:
            UiStateHelpersKt.setDialogVisible(this.state, false);
            break;
         case 2:
            UiStateHelpersKt.setSheetVisible(this.state, false);
            break;
         case 4:
            UiStateHelpersKt.setDialogVisible(this.state, true);
            break;
         case 5:
            UiStateHelpersKt.setSheetVisible(this.state, true);
            break;
         case 8:
         case 14:
         case 20:
         case 22:
         case 24:
         case 27:
            // These kinds write true straight into the state rather than going through a helper.
            this.state.setValue(Boolean.TRUE);
            break;
         case 10:
         case 12:
            UiHelpers.setBooleanState(this.state, false);
            break;
         case 13:
            // Only valid when the state holds a String; the same field holds Booleans for the
            // other kinds.
            this.state.setValue("");
            break;
         case 17:
            // The state must hold a non-null Boolean, because null throws on unboxing. For
            // example, true becomes false and false becomes true.
            this.state.setValue(!(Boolean) this.state.getValue());
            break;
         case 19:
            PhotoPagesKt.setPopupVisible(this.state, false);
            break;
         case 0:
         case 3:
         case 6:
         case 7:
         case 9:
         case 11:
         case 15:
         case 16:
         case 18:
         case 21:
         case 23:
         case 25:
         case 26:
         // The listed kinds share this branch with any unlisted value, such as 30 or -1, and all
         // of them write false.
         default:
            this.state.setValue(Boolean.FALSE);
      }

      return Unit.INSTANCE;
   }
}
