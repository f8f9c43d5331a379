package com.dorravan.swapop.ui.features.workspace.battery.transaction;

import androidx.compose.runtime.m0_2;

import com.dorravan.swapop.ui.features.workspace.cabinet.mycabinets.cabinetdetail.DoorState;

import app.ui.common.UiHelpers;

import j2.y_2;

import java.time.LocalDateTime;

import navigation.NavigationHelpersKt;

/**
 * Click handler whose three states mean different things per variant. Variants 0 and 1 take a
 * time, a TransactionPhase and a boolean flag. Any other variant takes a DoorState and two
 * booleans.
 */
public final class TransactionStateSetter implements t2.a_2 {
    public final int variant;
    public final m0_2 firstState;
    public final m0_2 secondState;
    public final m0_2 thirdState;

    @Override
    public final Object invoke() {
        y_2 unit = y_2.a;
        switch (this.variant) {
            case 0:
                // Variants 0 and 1 differ only in the phase they write: START here and END below.
                // Both store the time of the click.
                this.firstState.setValue(LocalDateTime.now());
                this.secondState.setValue(TransactionPhase.START);
                UiHelpers.setBooleanState(this.thirdState, true);
                return unit;
            case 1:
                this.firstState.setValue(LocalDateTime.now());
                this.secondState.setValue(TransactionPhase.END);
                UiHelpers.setBooleanState(this.thirdState, true);
                return unit;
            default:
                this.firstState.setValue(DoorState.OPEN);
                NavigationHelpersKt.setBooleanState(this.secondState, true);
                this.thirdState.setValue(Boolean.FALSE);
                return unit;
        }
    }

    public TransactionStateSetter(m0_2 firstState, m0_2 secondState, m0_2 thirdState, int variant) {
        this.variant = variant;
        this.firstState = firstState;
        this.secondState = secondState;
        this.thirdState = thirdState;
    }
}
