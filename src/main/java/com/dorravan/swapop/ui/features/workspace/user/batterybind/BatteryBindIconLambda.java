/*
 * Function2 that either skips its group or draws one vector and string resource pair through p1.b.
 * It skips only when the low two bits of the changed argument equal 2 and the Composer reports
 * skipping. In every other case it loads both resources and draws.
 */
package com.dorravan.swapop.ui.features.workspace.user.batterybind;

import androidx.compose.material3.p1;
import androidx.compose.runtime.Composer;

import app.ui.common.UiHelpers;
import app.ui.compose.ComposeUtils;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

/**
 * Stateless icon content. INSTANCE (kind 0) and INSTANCE_ALT (kind 1) pass the same vector and
 * string resources to the Icon composable.
 */
public final class BatteryBindIconLambda implements Function2 {
    public static final BatteryBindIconLambda INSTANCE;
    public static final BatteryBindIconLambda INSTANCE_ALT = new BatteryBindIconLambda(1);
    public final int kind;

    static {
        BatteryBindIconLambda batteryBindIconLambda;
        INSTANCE = batteryBindIconLambda = new BatteryBindIconLambda(0);
    }

    public BatteryBindIconLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        switch (this.kind) {
            default: {
                Composer composer = (Composer)object;
                // For example, changed 6 gives 6 & 3 = 2, so it skips if the Composer is skipping,
                // while changed 3 gives 3 and always draws.
                if ((((Number)object2).intValue() & 0x3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    p1.b(ComposeUtils.vectorResource(composer, 2131165358), UiHelpers.stringResource(composer, 2131558795), null, 0L, composer, 0, 12);
                }
                return Unit.INSTANCE;
            }
            // Case 0 has no statements, so it leaves the switch and runs the identical block
            // below.
            case 0: 
        }
        Composer composer = (Composer)object;
        if ((((Number)object2).intValue() & 0x3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            p1.b(ComposeUtils.vectorResource(composer, 2131165358), UiHelpers.stringResource(composer, 2131558795), null, 0L, composer, 0, 12);
        }
        return Unit.INSTANCE;
    }
}
