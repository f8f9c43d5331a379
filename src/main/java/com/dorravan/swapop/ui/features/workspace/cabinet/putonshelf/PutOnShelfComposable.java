package com.dorravan.swapop.ui.features.workspace.cabinet.putonshelf;

import androidx.compose.foundation.layout.U0_2;
import androidx.compose.material3.p1;
import androidx.compose.runtime.o_2;
import androidx.compose.runtime.t_2;
import androidx.compose.ui.graphics.v_2;

import app.lambdas.ComposeLambda;
import app.navigation.BatteryBindNavigationKt;
import app.ui.common.UiHelpers;
import app.ui.compose.ComposeUtils;

import j2.y_2;

import java.util.WeakHashMap;

public final class PutOnShelfComposable implements t2.e_2 {
    public static final PutOnShelfComposable INSTANCE;
    public static final PutOnShelfComposable MESSAGE_INSTANCE;
    public static final PutOnShelfComposable INSETS_INSTANCE;
    public static final PutOnShelfComposable ICON_INSTANCE;
    /**
     * Selects the content: 0 is the button icon, 1 the message image, 2 the icon and 3 the insets.
     * INSETS_INSTANCE uses 3 and ICON_INSTANCE uses 2, so field order does not match index order.
     */
    public final int index;

    static {
        INSTANCE = new PutOnShelfComposable(0);
        MESSAGE_INSTANCE = new PutOnShelfComposable(1);
        INSETS_INSTANCE = new PutOnShelfComposable(3);
        ICON_INSTANCE = new PutOnShelfComposable(2);
    }

    public PutOnShelfComposable(int i) {
        this.index = i;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        y_2 unit = y_2.a;
        switch (this.index) {
            case 0: {
                o_2 composer = (o_2) composerArg;
                if ((((Number) changedArg).intValue() & 3) != 2 || !((t_2) composer).D()) {
                    androidx.compose.ui.q baseModifier = androidx.compose.ui.q.b;
                    t_2 composerImpl = (t_2) composer;
                    composerImpl.Y(-1316116548);
                    // The draw block is created only on the first composition and stored, so
                    // recompositions reuse the same lambda.
                    Object remembered = composerImpl.M();
                    if (remembered == androidx.compose.runtime.n.a) {
                        remembered = new ComposeLambda(27);
                        composerImpl.i0(remembered);
                    }
                    t2.c_2 drawBlock = (t2.c_2) remembered;
                    composerImpl.q(false);
                    androidx.compose.ui.t_2 modifier = androidx.compose.ui.draw.h_2.d(baseModifier, drawBlock);
                    p1.b(ComposeUtils.vectorResource(composerImpl, 2131165264), UiHelpers.stringResource(composerImpl, 2131558580), modifier, v_2.f, composerImpl, 3072, 0);
                    break;
                } else {
                    ((t_2) composer).R();
                    break;
                }
            }
            case 1: {
                o_2 composer = (o_2) composerArg;
                if ((((Number) changedArg).intValue() & 3) != 2 || !((t_2) composer).D()) {
                    p1.a(BatteryBindNavigationKt.painterResource(composer, 2131165321), UiHelpers.stringResource(composer, 2131558494), null, 0L, composer, 0, 12);
                    break;
                } else {
                    ((t_2) composer).R();
                    break;
                }
            }
            case 2: {
                o_2 composer = (o_2) composerArg;
                if ((((Number) changedArg).intValue() & 3) != 2 || !((t_2) composer).D()) {
                    p1.b(ComposeUtils.vectorResource(composer, 2131165358), UiHelpers.stringResource(composer, 2131558793), null, 0L, composer, 0, 12);
                    break;
                } else {
                    ((t_2) composer).R();
                    break;
                }
            }
            // Unlike the other cases, this one returns the insets value instead of Unit and never
            // takes the skip path.
            default: {
                ((Number) changedArg).intValue();
                t_2 composerImpl = (t_2) ((o_2) composerArg);
                composerImpl.Y(2016507327);
                WeakHashMap insetsByView = U0_2.v;
                U0_2 insetsHolder = androidx.compose.foundation.layout.d_2.e(composerImpl);
                composerImpl.q(false);
                return insetsHolder.e;
            }
        }
        return unit;
    }
}
