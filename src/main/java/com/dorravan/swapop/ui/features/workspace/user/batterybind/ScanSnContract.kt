package com.dorravan.swapop.ui.features.workspace.user.batterybind

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.activity.result.contract.ActivityResultContract
import app.compose.util.AppUtils

/**
 * Starts the scanner given as the intent and hands back the serial number it read: the `sn=` of
 * a QR link, or else the scanned text; null when the scan was cancelled.
 */
class ScanSnContract : ActivityResultContract<Intent, String?>() {
    override fun createIntent(context: Context, input: Intent): Intent = input

    override fun parseResult(resultCode: Int, intent: Intent?): String? {
        if (resultCode != Activity.RESULT_OK) return null
        val text = intent?.getStringExtra("scan_result") ?: return null
        return AppUtils.extractSerialNumber(text) ?: text
    }
}
