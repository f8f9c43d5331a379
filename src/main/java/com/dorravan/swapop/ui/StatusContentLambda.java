/*
 * Draws one small piece of a navigation item or toolbar: kind 0 draws a tab icon, kind 1 a tab
 * label, and any other kind a toolbar action icon, each styled by selected. item holds the MainTab
 * or ToolbarAction as a plain Enum and each case casts it, so a kind that does not match its item
 * fails with ClassCastException on invoke. Every kind first checks whether the composer may skip
 * this group.
 */
package com.dorravan.swapop.ui;

import androidx.compose.foundation.layout.L0_2;
import androidx.compose.material3.L5;
import androidx.compose.material3.p1;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.text.N_2;
import androidx.compose.ui.text.TextStyle;

import com.dorravan.swapop.ui.widget.ToolbarAction;

import app.ui.common.UiHelpers;
import app.ui.compose.ComposeUtils;
import kotlin.Unit;
import navhelpers.ScreenParts;
import theme.AppTypography;
import theme.StatusColors;
import kotlin.jvm.functions.Function2;

public final class StatusContentLambda implements Function2 {
    public final int kind;
    /**
     * Typed as Enum: kinds 0 and 1 need a MainTab, and every other kind needs a ToolbarAction.
     */
    public final Enum<?> item;
    public final boolean selected;

    public StatusContentLambda(Enum<?> item, boolean selected, int kind) {
        this.kind = kind;
        this.item = item;
        this.selected = selected;
    }

    /**
     * Builds kind 0 with a MainTab; selected comes first here, unlike in the three-argument
     * constructor.
     */
    public StatusContentLambda(boolean selected, MainTab navItem) {
        this.kind = 0;
        this.selected = selected;
        this.item = navItem;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                Composer iconComposer = (Composer) obj;
                int num = ((Number) obj2).intValue();
                // When the low two bits of the second argument equal 2 and the composer may skip,
                // nothing is drawn. For example, 2 and 6 qualify, but 3 does not.
                if (((num & 3) == 2 && iconComposer.getSkipping())) {
                    iconComposer.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
                boolean isSelected = this.selected;
                MainTab navItem = (MainTab) this.item;
                // Picks getSelectedIcon or getUnselectedIcon by selected, and uses the constant's
                // name, such as MAP, as the image's content description.
                androidx.compose.foundation.ImageKt.Image(ScreenParts.painterFor(iconComposer, isSelected ? navItem.getSelectedIcon() : navItem.getUnselectedIcon()), navItem.name(), L0_2.l(androidx.compose.ui.Modifier.Companion, 24), null, null, 0.0f, null, iconComposer, 384, 120);
                return Unit.INSTANCE;
            case 1:
                Composer labelComposer = (Composer) obj;
                int num2 = ((Number) obj2).intValue();
                // Uses the same skip rule as kind 0.
                if (((num2 & 3) == 2 && labelComposer.getSkipping())) {
                    labelComposer.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
                // The text comes from the tab's iconText resource.
                String stringResource = UiHelpers.stringResource(labelComposer, ((MainTab) this.item).getIconText());
                TextStyle baseStyle = AppTypography.typography.getLabelSmall();
                boolean isSelectedText = this.selected;
                // When selected is true, the first value of each pair passed to N_2.a is used, and
                // the merged style is read back with getTextStyle.
                TextStyle textStyle = N_2.a(new N_2(baseStyle), isSelectedText ? androidx.compose.ui.graphics.v_2.b : androidx.compose.ui.graphics.v_2.d, 0L, isSelectedText ? androidx.compose.ui.text.font.n.e : androidx.compose.ui.text.font.n.c, null, null, 0L, 0, 0L, null, null, 16777210).getTextStyle();
                L5.b(stringResource, androidx.compose.foundation.q.e(0, null, 63), 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 1, 0, null, textStyle, labelComposer, 48, 3072, 57340);
                return Unit.INSTANCE;
            default:
                Composer actionComposer = (Composer) obj;
                int num3 = ((Number) obj2).intValue();
                // Uses the same skip rule as kind 0.
                if (((num3 & 3) == 2 && actionComposer.getSkipping())) {
                    actionComposer.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
                // Any kind other than 0 or 1 lands here and needs a ToolbarAction, so a MainTab
                // with kind 2 throws. The icon's description is getContentDesc resolved through
                // stringResource.
                ToolbarAction action = (ToolbarAction) this.item;
                // selected tints the icon with StatusColors.highlight. Otherwise it is black.
                p1.a(ComposeUtils.painterFor(actionComposer, action.getIconRes()), UiHelpers.stringResource(actionComposer, action.getContentDesc()), null, this.selected ? StatusColors.getHighlight() : androidx.compose.ui.graphics.v_2.b, actionComposer, 0, 4);
                return Unit.INSTANCE;
        }
    }
}
