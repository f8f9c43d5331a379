package com.dorravan.swapop.ui.features.workspace.cabinet.mycabinets.cabinetdetail;

import androidx.compose.material3.T3;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

import com.dorravan.swapop.ui.AppUiKt;
import kotlin.jvm.functions.Function0;

public final class CabinetSaveAction implements Function0 {
    public final androidx.compose.ui.focus.s_2 focusManager;
    public final kotlinx.coroutines.CoroutineScope scope;
    public final MutableState saveState;
    public final MutableState nameState;
    public final T3 job;
    public final kotlin.jvm.functions.Function2 onSuccess;
    public final MutableState errorState;

    public CabinetSaveAction(kotlinx.coroutines.CoroutineScope scope, T3 job, MutableState saveState, MutableState nameState, MutableState errorState,
            androidx.compose.ui.focus.s_2 focusManager, kotlin.jvm.functions.Function2 onSuccess) {
        this.focusManager = focusManager;
        this.scope = scope;
        this.saveState = saveState;
        this.nameState = nameState;
        this.job = job;
        this.onSuccess = onSuccess;
        this.errorState = errorState;
    }

    @Override
    public final Object invoke() {
        MutableState saveState = this.saveState;
        OpType value = (OpType) saveState.getValue();
        OpType disabled = OpType.DISABLE;
        State nameState = this.nameState;
        // A disabled state with a blank name only shows a message
        if(value == disabled && kotlin.text.StringsKt.isBlank(((String) nameState.getValue()))) {
            // This branch only shows the message: focus is not touched and no coroutine starts.
            AppUiKt.showToastResource(2131558761);
        }
        else {
            // Runs before the sheet coroutine is launched.
            this.focusManager.b();
            T3 job;
            SheetCollapseCoroutine nVar = new SheetCollapseCoroutine(job = this.job, null);
            // CabinetActionHandler, with kind 0, is attached to the launched job and gets the
            // sheet state, onSuccess and all three states.
            kotlinx.coroutines.BuildersKt.launch(this.scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, nVar).invokeOnCompletion((kotlin.jvm.functions.Function1) new CabinetActionHandler(job, this.onSuccess, saveState, nameState, this.errorState, 0));
        }
        return kotlin.Unit.INSTANCE;
    }
}
