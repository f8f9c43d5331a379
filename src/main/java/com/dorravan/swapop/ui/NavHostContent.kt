package com.dorravan.swapop.ui

import androidx.compose.foundation.layout.L0_2
import androidx.compose.foundation.layout.W0_2
import androidx.compose.foundation.layout.x0_2
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.t_2

/**
 * kind 0 draws the bottom bar from destination. Any other kind draws HomeMapScreen using the
 * padding in p1, which must be an x0_2.
 */
class NavHostContent(
    val destination: LoginNavigator,
    val kind: Int
) : Function3<Any?, Any?, Any?, Any?> {
    override operator fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        return when (kind) {
            0 -> {
                (p3 as Number).toInt()
                val composer = p2 as t_2
                val state = destination.state
                composer.Y(-89830179)
                val changed = composer.h(destination)
                var navigate = composer.M()
                // The method reference is rebuilt only when destination changed or when M()
                // returned the sentinel n.a.
                if (changed || navigate === androidx.compose.runtime.n.a) {
                    navigate = destination::navigateToTopLevelDestination
                    composer.i0(navigate)
                }
                composer.q(false)
                // Kotlin calls a composable only from a composable: the call goes in a composable lambda
                // invoked with this composer.
                val bar: @Composable () -> Unit = {
                @Suppress("UNCHECKED_CAST")
                BottomBar(
                    state,
                    navigate as Function1<Any?, Unit>,
                    destination.currentDestination(),
                )
                }
                @Suppress("UNCHECKED_CAST")
                (bar as (Composer, Int) -> Unit)(composer, 0)
                Unit
            }
            else -> {
                val padding = p1 as x0_2
                var flags = (p3 as Number).toInt()
                val composer = p2 as t_2
                flags = flags or
                    if ((flags and 0x6) == 0) {
                        if (composer.f(padding)) 4 else 2
                    } else {
                        0
                    }
                // Nothing changed and the composer may skip this group
                if (flags and 0x13 == 18 && composer.D()) {
                    composer.R()
                } else {
                    // padding is applied twice: through e_2.s here, and wrapped in W0_2 below.
                    val paddedModifier = androidx.compose.foundation.layout.e_2.s(L0_2.c, padding)
                    val screen: @Composable () -> Unit = {
                    HomeMapScreen(
                        destination,
                        androidx.compose.ui.a_2.b(paddedModifier, W0_2(padding)),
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
