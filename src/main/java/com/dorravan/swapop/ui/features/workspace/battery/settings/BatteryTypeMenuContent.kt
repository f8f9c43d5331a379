/*
 * Draws the battery-type picker as composable content taking scope, composer and flag bits. The
 * mode-1 instance draws a text field with the selected type's label plus a dropdown whose items
 * come from a mode-0 instance built with the same selectedType, expanded and uiState, so both
 * levels share one selection and one open flag. Click, change and dismiss callbacks sit in
 * remembered slots and are rebuilt only when needed.
 */
package com.dorravan.swapop.ui.features.workspace.battery.settings

import androidx.compose.foundation.layout.L0_2
import androidx.compose.material3.E5
import androidx.compose.material3.M0_2
import androidx.compose.material3.w_2
import androidx.compose.material3.y5
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.v_2
import androidx.compose.ui.Modifier
import androidx.compose.foundation.shape.RoundedCornerShape
import com.dorravan.swapop.ui.features.map.StateResetAction
import com.dorravan.swapop.ui.features.workspace.battery.settings2.BatteryType
import app.ui.common.UiHelpers
import app.compose.lambdas.FormContent
import lambdas.ItemTextContent
import theme.AppTypography
import theme.StatusColors

// Mode 0 renders the dropdown menu items, mode 1 the text field with its dropdown box.
class BatteryTypeMenuContent private constructor(
    private val mode: Int,
    private val selectedType: MutableState<BatteryType>,
    private val expanded: MutableState<Boolean>,
    private val uiState: SettingsUiState,
) : Function3<Any, Any, Any, Unit> {

    /**
     * Parameter order alone picks the mode: selectedType first gives mode 1.
     */
    constructor(
        selectedType: MutableState<BatteryType>,
        expanded: MutableState<Boolean>,
        uiState: SettingsUiState,
    ) : this(1, selectedType, expanded, uiState)

    /**
     * uiState first gives mode 0; the mode-1 branch builds its menu items through this form.
     */
    constructor(
        uiState: SettingsUiState,
        selectedType: MutableState<BatteryType>,
        expanded: MutableState<Boolean>,
    ) : this(0, selectedType, expanded, uiState)

    /**
     * p1 is read only in mode 1, as the box scope; p2 must be a Composer and p3 a Number of flag
     * bits, or the casts throw.
     */
    override fun invoke(p1: Any, p2: Any, p3: Any) {
        val composer = p2 as Composer
        val bits = (p3 as Number).toInt()
        // Remembered slots not yet written return this sentinel, which the checks below use to
        // tell a first pass from a later one.
        val empty = Composer.Empty

        when (mode) {
            0 -> {
                // Masking with 0x11 and getting 0x10 means bit 0x10 is set and bit 0x01 is clear;
                // only then can the body end early through skipToGroupEnd().
                if ((bits and 0x11) == 0x10) {
                    if (composer.skipping) {
                        composer.skipToGroupEnd()
                        return
                    }
                }
                // One menu item per battery type, in list order; an empty list draws no items.
                for (type in uiState.batteryTypes) {
                    val itemText = androidx.compose.runtime.internal.e_2.b(729102038, ItemTextContent(3, type), composer)
                    composer.startReplaceGroup(-1158566052)
                    // A new click lambda is stored only when changed(type) is true or rememberedValue() returned Composer.Empty;
                    // otherwise the remembered value is used as is.
                    val changed = composer.changed(type)
                    var onClick = composer.rememberedValue()
                    if (changed || onClick == empty) {
                        // The action is built from this item's type and the shared selectedType
                        // and expanded states, so a remembered one must be replaced when the type
                        // changes.
                        onClick = com.github.drarilio.zoomimage.subsampling.internal.DropdownItemClick(type, selectedType, expanded, 5)
                        composer.updateRememberedValue(onClick)
                    }
                    composer.endReplaceGroup()
                    @Suppress("UNCHECKED_CAST")
                    w_2.b(
                        itemText,
                        onClick as () -> Unit,
                        null,
                        null,
                        null,
                        false,
                        null,
                        null,
                        null,
                        composer,
                        6,
                        508,
                    )
                }
                return
            }

            else -> {
                val boxScope = p1 as M0_2
                // When neither bit 2 nor bit 4 is set, the scope's change state is worked out
                // here: bit 8 picks changedInstance over changed, and the result adds 4 if
                // changed, else 2; bits 0 with an unchanged scope becomes 2.
                val bitsMask =
                    if ((bits and 6) == 0) {
                        val changed = if ((bits and 8) == 0) {
                            composer.changed(boxScope)
                        } else {
                            composer.changedInstance(boxScope)
                        }
                        bits or (if (changed) 4 else 2)
                    } else {
                        bits
                    }

                // Skipping needs bits 0x10 and 0x02 set and 0x01 clear: 0x12 with a skipping
                // composer ends early, while a changed scope (0x14) masks to 0x10 and redraws.
                if ((bitsMask and 0x13) == 0x12) {
                    if (composer.skipping) {
                        composer.skipToGroupEnd()
                        return
                    }
                }

                val textStyle = AppTypography.typography.bodyMedium
                // The field text is the current selection's label, read from its labelRes on each
                // pass.
                val selectedLabel = UiHelpers.stringResource(composer, selectedType.value.labelRes)
                val shape = RoundedCornerShape(4)
                val fieldColor = StatusColors.inputFill.value.toLong()
                val colors = y5.d(fieldColor, fieldColor, v_2.j, v_2.j, composer)
                val anchorModifier = boxScope.c("PrimaryEditable", true).then(L0_2.a)

                // FormContent is a composable class with no Function2 bridge: a lambda runs it.
                val trailingIcon: @Composable () -> Unit = { FormContent(expanded, 3)() }
                composer.startReplaceGroup(-1234361082)
                var onValueChange = composer.rememberedValue()
                // The no-op onValueChange is created only when rememberedValue() gives Composer.Empty, so later passes
                // reuse that same instance.
                if (onValueChange == empty) {
                    // Typed input is thrown away, so the field text follows selectedType alone.
                    onValueChange = { _: String -> }
                    composer.updateRememberedValue(onValueChange)
                }
                composer.endReplaceGroup()
                @Suppress("UNCHECKED_CAST")
                E5.a(
                    selectedLabel,
                    onValueChange as (String) -> Unit,
                    anchorModifier,
                    false,
                    true,
                    textStyle,
                    null,
                    null,
                    null,
                    androidx.compose.runtime.internal.e_2.b(262602609, trailingIcon, composer),
                    null,
                    null,
                    null,
                    false,
                    null,
                    null,
                    null,
                    false,
                    0,
                    0,
                    null,
                    shape,
                    colors,
                    composer,
                    805330992,
                    0,
                    0,
                    2096584,
                )

                val menuModifier = M0_2.b(
                    boxScope,
                    L0_2.i(androidx.compose.foundation.q.c(Modifier, v_2.f, RectangleShape), 0.0f, 300, 1),
                )
                // Reading expanded.value here ties this body to that state, so opening or closing
                // the menu redraws it.
                val expandedState = expanded.value
                composer.startReplaceGroup(-1234329828)
                var onDismiss = composer.rememberedValue()
                // Like onValueChange, the dismiss action is made once from the expanded state and
                // reused on every later pass.
                if (onDismiss == empty) {
                    onDismiss = StateResetAction(expanded, 7)
                    composer.updateRememberedValue(onDismiss)
                }
                composer.endReplaceGroup()
                // The menu content is a new mode-0 instance sharing this one's states; the last
                // flags move bits 0x2 to 0x8 of bitsMask up to 0x10 to 0x40, so bitsMask 0x12
                // gives 6 or 0x10 = 0x16.
                @Suppress("UNCHECKED_CAST")
                boxScope.a(
                    expandedState,
                    onDismiss as () -> Unit,
                    menuModifier,
                    null,
                    false,
                    null,
                    0L,
                    0.0f,
                    0.0f,
                    null,
                    androidx.compose.runtime.internal.e_2.b(
                        590309366,
                        BatteryTypeMenuContent(uiState, selectedType, expanded),
                        composer,
                    ),
                    composer,
                    48,
                    6 or ((bitsMask shl 3) and 0x70),
                    0x3F8,
                )
            }
        }
    }
}
