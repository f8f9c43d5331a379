/*
 * Holds composable lambdas as single shared instances. Three fields each draw one icon from
 * MapIconComposable, and one object draws the detail button's label inside a RowScope.
 */
package com.dorravan.swapop.ui.features.map

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer

/**
 * The bodies of MapComposableSingletons' first three lambdas: the map's icons (the two boxed
 * full-screen icons and the small navigation icon).
 */
object MapSingletonLambdas {
    @JvmField
    val lambda1: @Composable () -> Unit = { MapIconComposable.LARGE_ICON() }

    @JvmField
    val lambda2: @Composable () -> Unit = { MapIconComposable.MEDIUM_ICON() }

    @JvmField
    val lambda3: @Composable () -> Unit = { MapIconComposable.SMALL_ICON() }
}

/**
 * The body of MapComposableSingletons' fourth lambda: the label of the cabinet's detail button
 * (a RowScope content, run with the caller's composer).
 */
object MapSingletonLambda : (RowScope, Composer, Int) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: RowScope, composer: Composer, changed: Int) {
        val body: @Composable () -> Unit = { OutlinedButtonContent(scope) }
        (body as (Composer, Int) -> Unit)(composer, 0)
    }
}
