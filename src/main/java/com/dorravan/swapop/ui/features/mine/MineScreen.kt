/*
 * Shows the logged-in operator's name and phone from the shared login state, a row that opens the
 * compliance page through the caller's onCompliance callback, and a logout button. The screen
 * reads and acts on the same LoginViewModel as the rest of the activity, so the header follows
 * login state changes and logout goes through that one instance.
 */
package com.dorravan.swapop.ui.features.mine

import androidx.activity.compose.LocalActivity
import androidx.activity.ComponentActivity
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.viewmodel.compose.viewModel
import com.dorravan.swapop.R
import com.dorravan.swapop.ui.LoginViewModel
import com.dorravan.swapop.ui.logout
import kotlinx.coroutines.launch
import theme.AppColors
import theme.AppTypography

/**
 * The Mine tab: the operator's name and phone, the compliance page, and logging out.
 */
@Composable
fun MineScreen(onCompliance: () -> Unit) {
    // The cast throws if no ComponentActivity hosts the screen, since the view model below is
    // scoped to that activity.
    val activity = LocalActivity.current as ComponentActivity
    // Passing the activity as owner returns the activity-wide instance, not one scoped to this
    // screen or its navigation entry, so the name and phone are the ones the login flow stored.
    val viewModel: LoginViewModel = viewModel(activity)
    val loginState by viewModel.loginState.collectAsState()
    Column(
        Modifier.fillMaxSize().background(AppColors.PageBackground).padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(16.dp),
    ) {
        Column(
            Modifier.fillMaxWidth().background(AppColors.CardBackground, RoundedCornerShape(12.dp)).padding(16.dp),
            verticalArrangement = Arrangement.spacedBy(4.dp),
        ) {
            Text(loginState.usrName, style = AppTypography.heading)
            Text(loginState.usrPhoneNum, style = AppTypography.bodySmall)
        }
        Row(
            Modifier.fillMaxWidth().background(AppColors.CardBackground, RoundedCornerShape(12.dp))
                .clickable(onClick = onCompliance).padding(16.dp),
        ) {
            Text(stringResource(R.string.mine_compliance), style = AppTypography.body)
        }
        // Logout runs in the view model's own scope, so leaving this screen while the call is in
        // flight does not cancel it.
        Button(
            onClick = { viewModel.viewModelScope.launch { viewModel.logout() } },
            modifier = Modifier.fillMaxWidth(),
            colors = ButtonDefaults.buttonColors(containerColor = AppColors.StatusWarning),
        ) {
            Text(stringResource(R.string.mine_logout))
        }
    }
}
