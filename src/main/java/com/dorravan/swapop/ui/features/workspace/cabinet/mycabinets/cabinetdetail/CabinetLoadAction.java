package com.dorravan.swapop.ui.features.workspace.cabinet.mycabinets.cabinetdetail;

import androidx.compose.material3.T3;
import androidx.compose.runtime.MutableState;

import app.compose.lambdas.ResultCallback;
import kotlin.jvm.functions.Function0;

public final class CabinetLoadAction implements Function0 {
    public final int kind;
    public final kotlinx.coroutines.CoroutineScope scope;
    public final T3 job;
    public final MutableState resultState;

    public CabinetLoadAction(kotlinx.coroutines.CoroutineScope scope, T3 job, MutableState resultState, int kind) {
        this.kind = kind;
        this.scope = scope;
        this.job = job;
        this.resultState = resultState;
    }

    @Override
    public final Object invoke() {
        // Each kind launches a different sheet coroutine on scope. Kinds 0 and 1 attach
        // CabinetErrorHandler with the same kind; the default attaches ResultCallback with 11.
        switch(this.kind) {
            case 0: {
                T3 job;
                SheetCollapseCoroutineAlt zVar = new SheetCollapseCoroutineAlt(job = this.job, null);
                kotlinx.coroutines.BuildersKt.launch(this.scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, zVar).invokeOnCompletion(new CabinetErrorHandler(job, this.resultState, 0));
                return kotlin.Unit.INSTANCE;
            }
            case 1: {
                T3 job;
                SheetHideCoroutine nVar = new SheetHideCoroutine(job = this.job);
                kotlinx.coroutines.BuildersKt.launch(this.scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, nVar).invokeOnCompletion(new CabinetErrorHandler(job, this.resultState, 1));
                return kotlin.Unit.INSTANCE;
            }
            default: {
                SheetCollapseCoroutine2 vVar = new SheetCollapseCoroutine2(this.job);
                kotlinx.coroutines.BuildersKt.launch(this.scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, vVar).invokeOnCompletion(new ResultCallback(this.resultState, 11));
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}
