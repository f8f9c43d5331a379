package com.dorravan.swapop

import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Looper
import androidx.compose.ui.test.junit4.ComposeTestRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.test.core.app.ApplicationProvider
import backend.Backend
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject
import org.junit.rules.ExternalResource
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import org.robolectric.util.ReflectionHelpers
import org.robolectric.util.ReflectionHelpers.ClassParameter
import java.math.BigInteger
import java.security.MessageDigest

/** The seed's operator (stubs/backend/seed.json). */
const val OPERATOR_PHONE = "13800000000"
const val OPERATOR_PASSWORD = "123456"
const val MERCHANT_CODE = "M001"

/** Starts the backend stand-in on a free localhost port and points the app's base URL at it. */
class BackendRule : ExternalResource() {
    lateinit var backend: Backend

    /**
     * The property is in place before any activity starts, provided this rule is the outer one of
     * the chain around the compose rule.
     */
    override fun before() {
        backend = Backend.start()
        System.setProperty("swapop.baseUrl", backend.baseUrl)
    }

    /**
     * Runs after the wrapped rules and the test have finished, even when the test fails.
     */
    override fun after() = backend.stop()
}

/**
 * Signum 1 keeps the BigInteger positive, and %032x pads it with leading zeros to 32 hex digits.
 * For example, a digest whose first byte is 0x0a prints as "0a…" instead of losing the zero.
 */
fun md5(text: String): String = "%032x".format(BigInteger(1, MessageDigest.getInstance("MD5").digest(text.toByteArray())))

/**
 * Mode 0 is MODE_PRIVATE, and the file name matches the one getPrefs opens.
 */
private fun prefs() = ApplicationProvider.getApplicationContext<SwapOpApp>().let {
    it.getSharedPreferences(it.packageName + "_preferences", 0)
}

/** Leaves a saved login of the seed's operator (or of [token]), as an earlier session of the app would. */
fun saveLogin(backend: Backend, token: String? = null) {
    // Without a given token, it logs in over HTTP as the app does: the password is sent as its MD5
    // hex, and the token is read from data.token of the reply. A missing body or field throws and
    // fails the test.
    val savedToken = token ?: run {
        val body = JSONObject().put("areaCode", 86).put("phone", OPERATOR_PHONE).put("pwd", md5(OPERATOR_PASSWORD))
            .put("merchantCode", MERCHANT_CODE).toString().toRequestBody("application/json".toMediaType())
        OkHttpClient().newCall(Request.Builder().url(backend.baseUrl + "manage/account/login").post(body).build())
            .execute().use { JSONObject(it.body!!.string()).getJSONObject("data").getString("token") }
    }
    // commit() writes synchronously, so the keys are stored before the activity launches and reads
    // them.
    prefs().edit().putString("pref_key_token", savedToken).putString("pref_key_usr_name", "Test Operator")
        .putString("pref_key_usr_phone_num", OPERATOR_PHONE).putBoolean("pref_key_is_first_enter", true).commit()
}

fun savedToken(): String? = prefs().getString("pref_key_token", null)

/** Waits, running the main looper, until [condition] holds (calls to the backend run on other threads). */
fun ComposeTestRule.waitFor(timeoutMillis: Long = 30_000, condition: () -> Boolean) {
    val end = System.currentTimeMillis() + timeoutMillis
    while (true) {
        waitForIdle()
        // Robolectric's main looper is paused, so posted work such as callbacks from network
        // threads runs only when it is idled here.
        shadowOf(Looper.getMainLooper()).idle()
        if (condition()) return
        // The condition is checked before the deadline test, so a pass that starts after the
        // timeout still succeeds if the condition has come true.
        if (System.currentTimeMillis() > end) throw AssertionError("Condition not met in $timeoutMillis ms")
        Thread.sleep(50)
    }
}

/** The text of the latest toast. */
fun latestToast(): String? = ShadowToast.getTextOfLatestToast()

/** Waits until [text] is on the screen (calls to the backend run on other threads). */
fun ComposeTestRule.waitForText(text: String, substring: Boolean = false, timeoutMillis: Long = 30_000) {
    // With substring false, a node's text must match exactly to count.
    waitUntil(timeoutMillis) { onAllNodesWithText(text, substring).fetchSemanticsNodes().isNotEmpty() }
}

/**
 * Refuses the activity's latest permission request the way the system answers one, which also ends the
 * request (a request made while another waits is dropped).
 */
fun refuseLastPermissionRequest(activity: Activity) {
    val asked = shadowOf(activity).lastRequestedPermission
    // The intent carries the requested names and a DENIED result for each one, the same shape as
    // the system's answer.
    val answer = Intent(PackageManager.ACTION_REQUEST_PERMISSIONS)
        .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES, asked.requestedPermissions)
        .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_RESULTS, IntArray(asked.requestedPermissions.size) { PackageManager.PERMISSION_DENIED })
    // dispatchRequestPermissionsResult is not public, so it is called through reflection with the
    // request's own code.
    ReflectionHelpers.callInstanceMethod<Any>(
        activity, "dispatchRequestPermissionsResult",
        ClassParameter.from(Int::class.javaPrimitiveType, asked.requestCode), ClassParameter.from(Intent::class.java, answer),
    )
}
