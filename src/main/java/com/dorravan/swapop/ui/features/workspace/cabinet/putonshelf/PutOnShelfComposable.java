/*
 * Composable bodies for the put-on-shelf screen, chosen by index. Index 0 draws the add-photo icon
 * over a remembered background, index 1 the location icon and index 2 the scan-QR icon. Index 3
 * returns the navigation-bar window insets. The four static instances are created once, and
 * callers pick one instead of building new ones. Indices 0 to 2 share the Compose skip check and
 * return Unit, while index 3 returns the insets object.
 */
package com.dorravan.swapop.ui.features.workspace.cabinet.putonshelf;

import com.dorravan.swapop.R;
import androidx.compose.foundation.layout.WindowInsetsHolder;
import androidx.compose.material3.p1;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.v_2;

import app.navigation.UiStateHelpersKt;
import app.ui.common.UiHelpers;
import app.ui.compose.ComposeUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class PutOnShelfComposable implements Function2 {
    public static final PutOnShelfComposable INSTANCE;
    public static final PutOnShelfComposable MESSAGE_INSTANCE;
    public static final PutOnShelfComposable INSETS_INSTANCE;
    public static final PutOnShelfComposable ICON_INSTANCE;
    public final int index;

    static {
        INSTANCE = new PutOnShelfComposable(0);
        MESSAGE_INSTANCE = new PutOnShelfComposable(1);
        // INSETS_INSTANCE gets index 3 and ICON_INSTANCE index 2, so the order of creation does
        // not match the indices; the index alone decides the branch.
        INSETS_INSTANCE = new PutOnShelfComposable(3);
        ICON_INSTANCE = new PutOnShelfComposable(2);
    }

    public PutOnShelfComposable(int index) {
        this.index = index;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Unit unit = Unit.INSTANCE;
        switch (this.index) {
            case 0: {
                Composer composer = (Composer) composerArg;
                // Example: changed 6 gives 6 & 3 = 2, so with skipping true the group is skipped;
                // changed 1 gives 1, so the icon is drawn.
                if ((((Number) changedArg).intValue() & 3) != 2 || !composer.getSkipping()) {
                    androidx.compose.ui.Modifier baseModifier = androidx.compose.ui.Modifier.Companion;
                    // The draw block is stored in the composition the first time, when
                    // rememberedValue returns Empty, and reused afterwards. drawBehind therefore
                    // gets the same function object on every recomposition.
                    composer.startReplaceGroup(-1316116548);
                    Object remembered = composer.rememberedValue();
                    if (remembered == Composer.Companion.getEmpty()) {
                        remembered = AddPhotoBackground.INSTANCE;
                        composer.updateRememberedValue(remembered);
                    }
                    kotlin.jvm.functions.Function1 drawBlock = (kotlin.jvm.functions.Function1) remembered;
                    composer.endReplaceGroup();
                    androidx.compose.ui.Modifier modifier = androidx.compose.ui.draw.DrawModifierKt.drawBehind(baseModifier, drawBlock);
                    // The modifier built above carries the remembered background drawn behind this
                    // icon.
                    p1.b(ComposeUtils.vectorResource(composer, R.drawable.ic_add_photo), UiHelpers.stringResource(composer, R.string.put_on_shelf_add_photo), modifier, v_2.f, composer, 3072, 0);
                    break;
                } else {
                    composer.skipToGroupEnd();
                    break;
                }
            }
            case 1: {
                Composer composer = (Composer) composerArg;
                if ((((Number) changedArg).intValue() & 3) != 2 || !composer.getSkipping()) {
                    // This branch loads the icon with painterResource and calls p1.a, while the
                    // other icon branches load vectors and call p1.b.
                    p1.a(UiStateHelpersKt.painterResource(composer, R.drawable.ic_put_on_shelf_location), UiHelpers.stringResource(composer, R.string.put_on_shelf_location), null, 0L, composer, 0, 12);
                    break;
                } else {
                    composer.skipToGroupEnd();
                    break;
                }
            }
            case 2: {
                Composer composer = (Composer) composerArg;
                if ((((Number) changedArg).intValue() & 3) != 2 || !composer.getSkipping()) {
                    p1.b(ComposeUtils.vectorResource(composer, R.drawable.ic_scan_qr), UiHelpers.stringResource(composer, R.string.put_on_shelf_scan), null, 0L, composer, 0, 12);
                    break;
                } else {
                    composer.skipToGroupEnd();
                    break;
                }
            }
            default: {
                Composer composer = (Composer) composerArg;
                // The insets lookup sits in its own replace group with a fixed key. The group is
                // closed before the return so the composer's groups stay balanced.
                composer.startReplaceGroup(2016507327);
                WindowInsetsHolder insetsHolder = WindowInsetsHolder.Companion.current(composer, 0);
                composer.endReplaceGroup();
                // Returns the navigation-bar insets instead of Unit, so callers of this index must
                // treat the result as that object.
                return insetsHolder.getNavigationBars();
            }
        }
        return unit;
    }
}
