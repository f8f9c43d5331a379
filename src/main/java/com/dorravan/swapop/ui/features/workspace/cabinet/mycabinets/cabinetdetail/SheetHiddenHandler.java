/*
 * Completion handler for a sheet-hiding job: once the job ends, it clears the sheet's shown flag
 * if the sheet is no longer visible. SheetHideAction attaches it with its own kind.
 */
package com.dorravan.swapop.ui.features.workspace.cabinet.mycabinets.cabinetdetail;

import androidx.compose.material3.SheetState;
import androidx.compose.runtime.MutableState;

import screens.CabinItemsKt;
import kotlin.jvm.functions.Function1;

/**
 * In every kind, the state is set to false only when sheetState.isVisible() returns false; otherwise it stays as
 * it is.
 */
public final class SheetHiddenHandler implements Function1 {
    public final int kind;
    public final SheetState sheetState;
    public final MutableState visibleState;

    public SheetHiddenHandler(SheetState sheetState, MutableState visibleState, int kind) {
        this.kind = kind;
        this.sheetState = sheetState;
        this.visibleState = visibleState;
    }

    @Override
    public final Object invoke(Object cause) {
        // The cause is null after a normal end and set after a cancellation or failure; either way
        // the outcome depends only on the sheet's visibility.
        Throwable throwable = (Throwable) cause;
        // Kind 0 goes through setBooleanState, and all other kinds write Boolean.FALSE directly.
        switch(this.kind) {
            // Kind 0 hands the write to CabinItemsKt.setBooleanState instead of writing the state
            // itself.
            case 0: {
                if(!this.sheetState.isVisible()) {
                    CabinItemsKt.setBooleanState(this.visibleState, false);
                    return kotlin.Unit.INSTANCE;
                }
                break;
            }
            // Kinds 1, 2 and any other value behave alike: kind 7 falls to default and writes
            // false.
            case 1: {
                if(!this.sheetState.isVisible()) {
                    this.visibleState.setValue(Boolean.FALSE);
                    return kotlin.Unit.INSTANCE;
                }
                break;
            }
            case 2: {
                if(!this.sheetState.isVisible()) {
                    this.visibleState.setValue(Boolean.FALSE);
                    return kotlin.Unit.INSTANCE;
                }
                break;
            }
            default: {
                if(!this.sheetState.isVisible()) {
                    this.visibleState.setValue(Boolean.FALSE);
                    return kotlin.Unit.INSTANCE;
                }
                break;
            }
        }
        // Reached only while the sheet is still visible; the flag is left true.
        return kotlin.Unit.INSTANCE;
    }
}
