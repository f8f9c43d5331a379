/*
 * Turns a dialog choice into one device command and then closes that dialog. Kinds 0 to 2 send a
 * RESTART with the code of the DTU, BMS or ALL target. Kinds 3 to 5 send a CHARGE with the code
 * for charge-and-discharge off, charge off or discharge off. Every other kind sends
 * charge-and-discharge on. Each kind first passes the operation type and its Integer code to
 * onCommand, then clears the matching dialog flag.
 */
package com.dorravan.swapop.ui.features.workspace.battery.settings;

import androidx.compose.runtime.MutableState;

import battery.BatteryDetailParts;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

// Sends the command chosen by kind and closes the dialog it came from.
public final class BatteryDetailCommandAction implements Function0<Unit> {
    /**
     * Kinds 0 to 2 hand this state to setRestartDialogShown and kinds 3 and above to
     * setChargeDialogShown, so for those kinds it must hold the charge dialog flag.
     */
    public final MutableState<Boolean> dialogShown;
    /**
     * Receives the operation type and the Integer code of the chosen target or switch. It is
     * called before the dialog is closed.
     */
    public final Function2 onCommand;
    /**
     * Selects both the command and which dialog flag is cleared. Any value outside 0 to 5,
     * including a negative one, takes the default branch.
     */
    public final int kind;

    /**
     * The argument order differs from the field order, so callers must pass the callback, then the
     * state, then the kind.
     */
    public BatteryDetailCommandAction(Function2 onCommand, MutableState<Boolean> dialogShown, int kind) {
        this.kind = kind;
        this.onCommand = onCommand;
        this.dialogShown = dialogShown;
    }

    @Override
    public final Unit invoke() {
        switch (this.kind) {
            case 0: {
                BatteryOpType opType = BatteryOpType.RESTART;
                Integer code = OperationTarget.DTU.code();
                // onCommand runs before the dialog flag is cleared, so if it throws, the dialog
                // stays shown.
                this.onCommand.invoke(opType, code);
                BatteryDetailParts.setRestartDialogShown(this.dialogShown, false);
                return Unit.INSTANCE;
            }
            case 1: {
                BatteryOpType opType = BatteryOpType.RESTART;
                Integer code = OperationTarget.BMS.code();
                this.onCommand.invoke(opType, code);
                BatteryDetailParts.setRestartDialogShown(this.dialogShown, false);
                return Unit.INSTANCE;
            }
            case 2: {
                BatteryOpType opType = BatteryOpType.RESTART;
                Integer code = OperationTarget.ALL.code();
                this.onCommand.invoke(opType, code);
                BatteryDetailParts.setRestartDialogShown(this.dialogShown, false);
                return Unit.INSTANCE;
            }
            case 3: {
                BatteryOpType opType = BatteryOpType.CHARGE;
                // Example: kind 3 sends CHARGE with CHARGE_DISCHARGE_OFF's code, then sets the
                // charge dialog flag to false.
                Integer code = ChargeSwitch.CHARGE_DISCHARGE_OFF.code();
                this.onCommand.invoke(opType, code);
                BatteryDetailParts.setChargeDialogShown(this.dialogShown, false);
                return Unit.INSTANCE;
            }
            case 4: {
                BatteryOpType opType = BatteryOpType.CHARGE;
                Integer code = ChargeSwitch.CHARGE_OFF.code();
                this.onCommand.invoke(opType, code);
                BatteryDetailParts.setChargeDialogShown(this.dialogShown, false);
                return Unit.INSTANCE;
            }
            case 5: {
                BatteryOpType opType = BatteryOpType.CHARGE;
                Integer code = ChargeSwitch.DISCHARGE_OFF.code();
                this.onCommand.invoke(opType, code);
                BatteryDetailParts.setChargeDialogShown(this.dialogShown, false);
                return Unit.INSTANCE;
            }
            // Catches kind 6 and every unlisted value, so an unexpected kind still sends a
            // charge-and-discharge-on command rather than failing.
            default: {
                BatteryOpType opType = BatteryOpType.CHARGE;
                Integer code = ChargeSwitch.CHARGE_DISCHARGE_ON.code();
                this.onCommand.invoke(opType, code);
                BatteryDetailParts.setChargeDialogShown(this.dialogShown, false);
                return Unit.INSTANCE;
            }
        }
    }
}
