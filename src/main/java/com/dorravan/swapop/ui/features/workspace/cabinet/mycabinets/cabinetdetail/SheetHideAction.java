/*
 * Skips or dismisses a sheet by launching its hide on the given scope and leaving the shown flag
 * to a handler that runs after that job. The flag is never written here, so it changes only after
 * the hide has ended, normally or by cancellation.
 */
package com.dorravan.swapop.ui.features.workspace.cabinet.mycabinets.cabinetdetail;

import androidx.compose.material3.SheetState;
import androidx.compose.runtime.MutableState;

import app.compose.lambdas.ResultCallback;
import kotlin.jvm.functions.Function0;

public final class SheetHideAction implements Function0 {
    public final int kind;
    public final kotlinx.coroutines.CoroutineScope scope;
    public final SheetState sheetState;
    public final MutableState visibleState;

    /**
     * The sheet state and flag must be the ones the shown sheet uses, or the handler settles the
     * wrong flag.
     */
    public SheetHideAction(kotlinx.coroutines.CoroutineScope scope, SheetState sheetState, MutableState visibleState, int kind) {
        this.kind = kind;
        this.scope = scope;
        this.sheetState = sheetState;
        this.visibleState = visibleState;
    }

    @Override
    public final Object invoke() {
        // Each kind launches a different sheet coroutine on scope. Kinds 0 and 1 attach
        // SheetHiddenHandler with the same kind; the default attaches ResultCallback with 11.
        switch(this.kind) {
            case 0: {
                SheetState sheetState = this.sheetState;
                SheetCollapseCoroutineAlt hideSheet = new SheetCollapseCoroutineAlt(sheetState, null);
                // launch with EmptyCoroutineContext and CoroutineStart.DEFAULT is Kotlin's plain
                // scope.launch(block); the job it returns carries the handler.
                kotlinx.coroutines.BuildersKt.launch(this.scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, hideSheet).invokeOnCompletion(new SheetHiddenHandler(sheetState, this.visibleState, 0));
                return kotlin.Unit.INSTANCE;
            }
            case 1: {
                SheetState sheetState = this.sheetState;
                SheetHideCoroutine hideSheet = new SheetHideCoroutine(sheetState);
                kotlinx.coroutines.BuildersKt.launch(this.scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, hideSheet).invokeOnCompletion(new SheetHiddenHandler(sheetState, this.visibleState, 1));
                return kotlin.Unit.INSTANCE;
            }
            // Any kind other than 0 or 1 lands here, for example 2; this path hands the flag to
            // ResultCallback, not to SheetHiddenHandler's visibility check.
            default: {
                SheetCollapseCoroutine2 hideSheet = new SheetCollapseCoroutine2(this.sheetState);
                kotlinx.coroutines.BuildersKt.launch(this.scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, hideSheet).invokeOnCompletion(new ResultCallback(this.visibleState, 11));
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}
