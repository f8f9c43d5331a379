/*
 * Confirms a door operation from its sheet. It reads the chosen OpType and the typed reason from
 * shared states; a disable with a blank reason stops at a toast and the sheet stays open. Any
 * other choice launches the sheet's collapse on the given scope and leaves the rest to
 * CabinetActionHandler once that job ends.
 */
package com.dorravan.swapop.ui.features.workspace.cabinet.mycabinets.cabinetdetail;

import com.dorravan.swapop.R;
import androidx.compose.material3.SheetState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

import com.dorravan.swapop.ui.AppUiKt;
import kotlin.jvm.functions.Function0;

public final class SheetConfirmAction implements Function0 {
    public final androidx.compose.ui.focus.s_2 focusRequester;
    public final kotlinx.coroutines.CoroutineScope scope;
    /**
     * Must hold an OpType, which invoke casts to.
     */
    public final MutableState opState;
    /**
     * Must hold a non-null String: invoke casts it and tests it for blankness.
     */
    public final MutableState textState;
    public final SheetState sheetState;
    public final kotlin.jvm.functions.Function2 onResult;
    public final MutableState visibleState;

    public SheetConfirmAction(kotlinx.coroutines.CoroutineScope scope, SheetState sheetState, MutableState opState, MutableState textState, MutableState visibleState,
            androidx.compose.ui.focus.s_2 focusRequester, kotlin.jvm.functions.Function2 onResult) {
        this.focusRequester = focusRequester;
        this.scope = scope;
        this.opState = opState;
        this.textState = textState;
        this.sheetState = sheetState;
        this.onResult = onResult;
        this.visibleState = visibleState;
    }

    @Override
    public final Object invoke() {
        MutableState opState = this.opState;
        OpType op = (OpType) opState.getValue();
        OpType disabled = OpType.DISABLE;
        // Only DISABLE needs a reason: DISABLE with "  " only toasts, while OPEN or ENABLE with an
        // empty reason goes straight on.
        State textState = this.textState;
        // A disabled state with a blank name only shows a message
        if(op == disabled && kotlin.text.StringsKt.isBlank(((String) textState.getValue()))) {
            // This branch only shows the message: focus is not touched and no coroutine starts.
            AppUiKt.showToastResource(R.string.cabinet_disable_reason_required);
        }
        else {
            // Runs before the sheet coroutine is launched.
            this.focusRequester.b();
            SheetState sheetState = this.sheetState;
            SheetCollapseCoroutine hideSheet = new SheetCollapseCoroutine(sheetState, null);
            // CabinetActionHandler, with kind 0, is attached to the launched job and gets the
            // sheet state, onResult and all three states.
            kotlinx.coroutines.BuildersKt.launch(this.scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, hideSheet).invokeOnCompletion((kotlin.jvm.functions.Function1) new CabinetActionHandler(sheetState, this.onResult, opState, textState, this.visibleState, 0));
        }
        // Both branches return Unit, as Function0 requires an Object result.
        return kotlin.Unit.INSTANCE;
    }
}
