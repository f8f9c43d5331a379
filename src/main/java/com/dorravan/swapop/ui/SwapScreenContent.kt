package com.dorravan.swapop.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.I1_2
import androidx.compose.material3.J2_2
import androidx.compose.material3.ColorScheme
import androidx.compose.material3.Z2_2
import androidx.compose.material3.o0_2
import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.navigation.NavDestination
import androidx.navigation.NavDestination.Companion.hierarchy
import com.dorravan.swapop.ui.features.map.MapActionHandler
import com.dorravan.swapop.ui.features.workspace.cabinet.mycabinets.cabinetdetail.swaprecord.SwapRecordListInfo
// lazyColumn is LazyColumn with its compiled argument list (the stand-in G.c_2.i).
import G.c_2.i as lazyColumn
import app.compose.lambdas.ActionRunner

/**
 * Two composable bodies chosen by kind: 0 draws one navigation bar item per MainTab, and any other
 * value draws a lazy list of the records in payload. payload, extra and callback are cast to different types in
 * each branch.
 */
@OptIn(InternalComposeApi::class)
class SwapScreenContent(
    val payload: Any?,
    val extra: Any?,
    val callback: Function<*>?,
    val kind: Int
) : Function3<Any?, Any?, Any?, Any?> {
    override operator fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        // p3 must be a Number and p2 a Composer, or the cast throws before anything is drawn.
        var flags = (p3 as Number).toInt()
        val composer = p2 as Composer
        return when (kind) {
            0 -> {
                val rowScope = p1 as RowScope
                flags = flags or
                    // A bit is added only when bits 0x6 are clear: 4 if composer.changed(rowScope) is
                    // true, else 2. Starting from 0 this gives 2 or 4, and bits already set are
                    // kept.
                    if ((flags and 0x6) == 0) {
                        if (composer.changed(rowScope)) 4 else 2
                    } else {
                        0
                    }
                // Nothing changed and the composer may skip this group
                if (flags and 0x13 == 18 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // Tabs are drawn in list order, and an empty list draws no items.
                    for (item in @Suppress("UNCHECKED_CAST") (payload as List<MainTab>)) {
                        var selected = false
                        (extra as NavDestination?)?.let { entry ->

                            selected = entry.hierarchy.any {
                                it.route?.equals(
                                    item.route,
                                    ignoreCase = true
                                ) == true
                            }
                        }

                        var indicatorColor = androidx.compose.ui.graphics.v_2.j

                        val unspecified = androidx.compose.ui.graphics.v_2.k

                        // 16L marks an unspecified colour; those fall back to the theme defaults
                        var selectedIconColor = unspecified
                        var selectedTextColor = unspecified
                        val defaults = I1_2.o(composer.consume(o0_2.a) as ColorScheme)
                        if (unspecified == 16L) {
                            selectedIconColor = defaults.a
                        }
                        if (unspecified == 16L) {
                            selectedTextColor = defaults.b
                        }
                        if (indicatorColor == 16L) {
                            indicatorColor = defaults.c
                        }
                        var unselectedIconColor = unspecified
                        if (unspecified == 16L) {
                            unselectedIconColor = defaults.d
                        }
                        var unselectedTextColor = unspecified
                        if (unspecified == 16L) {
                            unselectedTextColor = defaults.e
                        }
                        var disabledIconColor = unspecified
                        if (unspecified == 16L) {
                            disabledIconColor = defaults.f
                        }
                        val disabledTextColor =
                            if (unspecified == 16L) defaults.g else unspecified
                        // J2_2 takes the seven colours in this order, and each fallback comes from
                        // the defaults field a to g in the same position.
                        val navigationBarItemColors = J2_2(
                            selectedIconColor,
                            selectedTextColor,
                            indicatorColor,
                            unselectedIconColor,
                            unselectedTextColor,
                            disabledIconColor,
                            disabledTextColor
                        )
                        composer.startReplaceGroup(-2042641786)
                        @Suppress("UNCHECKED_CAST")
                        val callbackFn = callback as Function1<MainTab, Unit>
                        // Boolean or does not short-circuit, so both composer.changed calls always run.
                        val callbackItem = composer.changed(callbackFn) or composer.changed(item)
                        var callbackLambda = composer.rememberedValue()
                        // A new ActionRunner is built only when the callback or tab changed, or
                        // when rememberedValue() returned Composer.Empty. Otherwise the earlier lambda is
                        // reused.
                        if (callbackItem || callbackLambda === Composer.Empty) {
                            callbackLambda = ActionRunner(callbackFn, 5, item)
                            composer.updateRememberedValue(callbackLambda)
                        }
                        composer.endReplaceGroup()
                        @Suppress("UNCHECKED_CAST")
                        Z2_2.b(
                            rowScope,
                            selected,
                            callbackLambda as Function0<Unit>,
                            androidx.compose.runtime.internal.e_2.b(
                                1549375291,
                                StatusContentLambda(selected, item),
                                composer
                            ),
                            null,
                            false,
                            androidx.compose.runtime.internal.e_2.b(
                                1208543806,
                                StatusContentLambda(item, selected, 1),
                                composer
                            ),
                            false,
                            navigationBarItemColors,
                            null,
                            composer,
                            flags and 0xe or 0x180c00,
                            344
                        )
                    }
                }
                Unit
            }
            else -> {
                // Nothing changed and the composer may skip this group
                if ((flags and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return Unit
                }
                val fill = Modifier.fillMaxSize()
                val padding = 16f
                // 16f goes to the first three padding values and 0f to the fourth.
                val contentPadding = PaddingValues(padding.dp, padding.dp, padding.dp, 0.dp)
                val spacing = Arrangement.spacedBy(12.dp)
                composer.startReplaceGroup(1404545838)
                val info = payload as SwapRecordListInfo
                val onItemAction = extra as Function2<*, *, *>
                val onAction = callback as Function0<*>
                // A change to any of the three inputs rebuilds the MapActionHandler. All three
                // checks run, because or does not short-circuit.
                val changed = composer.changedInstance(info) or composer.changed(onItemAction) or composer.changed(onAction)
                var listContent = composer.rememberedValue()
                if (changed || listContent === Composer.Empty) {
                    listContent = MapActionHandler(info, onItemAction, onAction, 3)
                    composer.updateRememberedValue(listContent)
                }
                composer.endReplaceGroup()
                @Suppress("UNCHECKED_CAST")
                lazyColumn(
                    fill,
                    null,
                    contentPadding,
                    false,
                    spacing,
                    null,
                    null,
                    false,
                    listContent as Function1<Any?, Unit>,
                    composer,
                    24582,
                    234
                )
                Unit
            }
        }
    }
}
