/*
 * Compose entry activity that collects the login view model's error states while started and shows
 * their messages as toasts. It reports AMap privacy consent and then sets a themed scaffold around
 * the navigation content.
 */
package com.dorravan.swapop

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge
import androidx.activity.viewModels
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Scaffold
import androidx.compose.ui.Modifier
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import theme.AppThemes.AppTheme
import com.amap.api.location.AMapLocationClient
import com.dorravan.swapop.ui.ErrorState
import com.dorravan.swapop.ui.LoginViewModel
import com.dorravan.swapop.ui.showToast
import kotlinx.coroutines.launch
import timber.log.Timber

class MainActivity : InjectableActivity() {

    /**
     * Built lazily through the Hilt-aware defaultViewModelProviderFactory that InjectableActivity
     * overrides.
     */
    val viewModel: LoginViewModel by viewModels()

    override fun onCreate(savedInstanceState:  Bundle?) {
        super.onCreate(savedInstanceState)
        lifecycleScope.launch {
            // Collection runs only at STARTED or above; it is cancelled on stop and restarted on
            // the next start, so no toasts are shown while the activity is hidden.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.errorState.collect(this@MainActivity::dispatchState)
            }
        }
        enableEdgeToEdge()
        // Privacy notice and consent are reported to the AMap SDK before any content is set.
        AMapLocationClient.updatePrivacyShow(this, true, true);
        AMapLocationClient.updatePrivacyAgree(this, true);
        setContent {
            AppTheme {
                Scaffold {
                    Navigation(Modifier.padding(it))
                }
            }
        }
    }

    override fun onStart() {
        super.onStart()
        Timber.d("")
    }

    private fun dispatchState(state: ErrorState) {
        // An error's message, when it has one, is shown as a toast.
        state.msg?.let { showToast(it) }
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
