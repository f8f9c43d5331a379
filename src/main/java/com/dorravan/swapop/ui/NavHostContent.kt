package com.dorravan.swapop.ui

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.consumeWindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

/**
 * kind 0 draws the bottom bar from navigator. Any other kind draws HomeMapScreen using the
 * padding in p1, which must be PaddingValues.
 */
class NavHostContent(
    val navigator: LoginNavigator,
    val kind: Int
) : Function3<Any?, Any?, Any?, Any?> {
    override operator fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        return when (kind) {
            0 -> {
                (p3 as Number).toInt()
                val composer = p2 as Composer
                val state = navigator.topLevelDestinations
                composer.startReplaceGroup(-89830179)
                val changed = composer.changedInstance(navigator)
                var navigate = composer.rememberedValue()
                // The method reference is rebuilt only when navigator changed or when
                // rememberedValue() returned Composer.Empty.
                if (changed || navigate === Composer.Empty) {
                    navigate = navigator::navigateToTopLevelDestination
                    composer.updateRememberedValue(navigate)
                }
                composer.endReplaceGroup()
                // Kotlin calls a composable only from a composable: the call goes in a composable lambda
                // invoked with this composer.
                val bar: @Composable () -> Unit = {
                @Suppress("UNCHECKED_CAST")
                BottomBar(
                    state,
                    navigate as Function1<Any?, Unit>,
                    navigator.currentDestination(),
                )
                }
                @Suppress("UNCHECKED_CAST")
                (bar as (Composer, Int) -> Unit)(composer, 0)
                Unit
            }
            else -> {
                val padding = p1 as PaddingValues
                var flags = (p3 as Number).toInt()
                val composer = p2 as Composer
                flags = flags or
                    if ((flags and 0x6) == 0) {
                        if (composer.changed(padding)) 4 else 2
                    } else {
                        0
                    }
                // Nothing changed and the composer may skip this group
                if (flags and 0x13 == 18 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // padding is applied twice: as padding here, and as consumed insets below.
                    val paddedModifier = Modifier.fillMaxSize().padding(padding)
                    val screen: @Composable () -> Unit = {
                    HomeMapScreen(
                        navigator,
                        paddedModifier.consumeWindowInsets(padding),
                    )
                    }
                    @Suppress("UNCHECKED_CAST")
                    (screen as (Composer, Int) -> Unit)(composer, 0)
                }
                Unit
            }
        }
    }
}
