package com.dorravan.swapop.ui.features.workspace.cabinet.mycabinets.cabinetdetail;

import androidx.compose.material3.T3;
import androidx.compose.runtime.m0_2;
import androidx.compose.runtime.s1_2;

import com.dorravan.swapop.ui.AppUiKt;

public final class CabinetSaveAction implements t2.a_2 {
    public final androidx.compose.ui.focus.s_2 focusManager;
    public final kotlinx.coroutines.y_2 scope;
    public final m0_2 saveState;
    public final m0_2 nameState;
    public final T3 job;
    public final t2.e_2 onSuccess;
    public final m0_2 errorState;

    public CabinetSaveAction(D2.c_2 scope, T3 job, m0_2 saveState, m0_2 nameState, m0_2 errorState,
            androidx.compose.ui.focus.s_2 focusManager, t2.e_2 onSuccess) {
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
        m0_2 saveState = this.saveState;
        OpType value = (OpType) saveState.getValue();
        OpType disabled = OpType.DISABLE;
        s1_2 nameState = this.nameState;
        // A disabled state with a blank name only shows a message
        if(value == disabled && kotlin.text.h_2.V(((String) nameState.getValue()))) {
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
            kotlinx.coroutines.B_2.v(this.scope, null, null, nVar, 3).j(new CabinetActionHandler(job, this.onSuccess, saveState, nameState, this.errorState, 0));
        }
        return j2.y_2.a;
    }
}
