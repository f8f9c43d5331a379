package com.dorravan.swapop.ui

import android.annotation.SuppressLint
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.navigation.S_2
import androidx.navigation.Z_2
import kotlin.enums.EnumEntries

import kotlinx.coroutines.CoroutineScope

class LoginNavigator(
    val navController: Z_2,
    coroutineScope: CoroutineScope,
) {
    // Top level navigation items
    val state: EnumEntries<MainTab> =
        MainTab.entries

    @SuppressLint("RestrictedApi")
    @Composable
    fun currentDestination(): S_2? {
        val currentBackStack by navController.D.collectAsState(initial = null)
        val currentDestination = currentBackStack?.b
        return currentDestination
    }
}
