/*
 * Click handlers that each set three shared states in a fixed order. Variants 0 and 1 record the
 * current local date-time, mark it as the START or END target, and raise a flag; they differ only
 * in that target. Any other variant marks the door state as OPEN, raises one flag and lowers
 * another.
 */
package com.dorravan.swapop.ui.features.workspace.battery.transaction;

import androidx.compose.runtime.MutableState;

import com.dorravan.swapop.ui.features.workspace.cabinet.mycabinets.cabinetdetail.DoorState;

import app.ui.common.UiHelpers;

import kotlin.Unit;

import java.time.LocalDateTime;

import screens.CabinItemsKt;
import kotlin.jvm.functions.Function0;

/**
 * Click handler whose three states mean different things per variant. Variants 0 and 1 take a
 * time, a DateTarget and a boolean flag. Any other variant takes a DoorState and two
 * booleans.
 */
public final class TransactionStateSetter implements Function0 {
    public final int variant;
    public final MutableState firstState;
    public final MutableState secondState;
    public final MutableState thirdState;

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        switch (this.variant) {
            case 0:
                // now() reads the system clock in the default zone at the moment of the click, not
                // when the handler was built.
                this.firstState.setValue(LocalDateTime.now());
                this.secondState.setValue(DateTarget.START);
                UiHelpers.setBooleanState(this.thirdState, true);
                return unit;
            case 1:
                this.firstState.setValue(LocalDateTime.now());
                this.secondState.setValue(DateTarget.END);
                UiHelpers.setBooleanState(this.thirdState, true);
                return unit;
            default:
                this.firstState.setValue(DoorState.OPEN);
                // The second flag is set through CabinItemsKt's setter rather than the UiHelpers
                // one, and the third state is set directly to FALSE.
                CabinItemsKt.setBooleanState(this.secondState, true);
                this.thirdState.setValue(Boolean.FALSE);
                return unit;
        }
    }

    public TransactionStateSetter(MutableState firstState, MutableState secondState, MutableState thirdState, int variant) {
        this.variant = variant;
        this.firstState = firstState;
        this.secondState = secondState;
        this.thirdState = thirdState;
    }
}
