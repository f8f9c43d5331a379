/*
 * Checks the scan flow end to end on the off-shelf page. A QR image is generated with ZXing and
 * saved as a PNG. It is fed to the scanner activity through its album button, and the scanner's
 * result goes back to MainActivity as the answer to the scan button's request. Native graphics
 * mode gives real pixels for writing and decoding the PNG. One test checks that the code's SN
 * reaches the field. The other checks that a refused camera and a code without an SN both end in a
 * message and no SN.
 */
package com.dorravan.swapop.scanner

import android.Manifest
import android.app.Activity
import android.app.Application
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Color
import android.net.Uri
import android.os.Looper
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.assertTextContains
import androidx.compose.ui.test.junit4.v2.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import com.dorravan.swapop.BackendRule
import com.dorravan.swapop.MainActivity
import com.dorravan.swapop.R
import com.dorravan.swapop.saveLogin
import com.dorravan.swapop.shelf.openRoute
import com.dorravan.swapop.waitForText
import com.dorravan.swapop.ui.features.scanner.ScanQrCodeActivity
import com.google.zxing.BarcodeFormat
import com.google.zxing.qrcode.QRCodeWriter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Rule
import org.junit.Test
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowToast
import java.io.File

/** Q1: a scan button opens the scanner, whose answer (a QR code from an album photo) fills the SN. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ScanTest {
    private val server = BackendRule()
    private val compose = createEmptyComposeRule()

    @get:Rule
    val rules: RuleChain = RuleChain.outerRule(server).around(compose)

    private val app get() = ApplicationProvider.getApplicationContext<Application>()
    /**
     * Messages are compared with the app's own string resources rather than literal text.
     */
    private fun text(id: Int) = app.getString(id)

    /** A PNG of a QR code holding [content], made with ZXing, as a picked photo's Uri. */
    private fun qrPhoto(content: String): Uri {
        val size = 240
        val matrix = QRCodeWriter().encode(content, BarcodeFormat.QR_CODE, size, size)
        // The BitMatrix is read at column it % size and row it / size, so the flat array is
        // row-major as createBitmap expects. With size 240, index 241 is pixel (1, 1).
        val pixels = IntArray(size * size) { if (matrix[it % size, it / size]) Color.BLACK else Color.WHITE }
        // The nanosecond stamp keeps each generated file distinct within the cache directory.
        val file = File(app.cacheDir, "qr${System.nanoTime()}.png")
        file.outputStream().use { Bitmap.createBitmap(pixels, size, size, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        return Uri.fromFile(file)
    }

    /** Runs the scanner [host]'s scan button started, picks [photo] from the album and gives its answer back to [host]. */
    private fun scanFromAlbum(scenario: ActivityScenario<MainActivity>, photo: Uri) {
        // onActivity runs its block on the main thread, and lateinit lets the host and the
        // captured request be used after the block ends.
        lateinit var host: Activity
        lateinit var request: Intent
        scenario.onActivity {
            host = it
            request = shadowOf(it).nextStartedActivityForResult.intent
        }
        // Fails early if the scan button started anything other than the scanner.
        assertEquals(ScanQrCodeActivity::class.java.name, request.component!!.className)
        // The scanner is built from the very intent the host sent, so it sees the same extras.
        val scanner = Robolectric.buildActivity(ScanQrCodeActivity::class.java, request).setup().get()
        scanner.binding.albumButton.performClick()
        val pick = shadowOf(scanner).nextStartedActivityForResult
        // The album picker the scanner started is answered with the generated photo's Uri.
        shadowOf(scanner).receiveResult(pick.intent, Activity.RESULT_OK, Intent().setData(photo))
        // The scanner finishes once it has decoded the photo. Each poll idles the main looper so
        // the scanner's posted work runs, and the wait gives up after 30 seconds.
        compose.waitUntil(30_000) { shadowOf(Looper.getMainLooper()).idle(); scanner.isFinishing }
        // The original request intent goes back with the scanner's result code and data, so the
        // host matches the answer to its own request.
        shadowOf(host).receiveResult(request, shadowOf(scanner).resultCode, shadowOf(scanner).resultIntent)
    }

    private fun launchOffShelf(): ActivityScenario<MainActivity> {
        saveLogin(server.backend)
        // The Mine tab shows the main screen is up before the off-shelf route replaces its
        // content.
        return ActivityScenario.launch(MainActivity::class.java).also { compose.waitForText("Mine"); openRoute(it, "put_off_shelf_route") }
    }

    @Test
    fun albumScanFillsTheSn() {
        // With the camera granted up front, the scan button goes straight to the scanner.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        launchOffShelf().use { scenario ->
            compose.onNodeWithTag("put_off_shelf_scan").performClick()
            scanFromAlbum(scenario, qrPhoto("https://swap.example/cabinet?sn=CAB0003&v=2"))
            compose.onNodeWithTag("put_off_shelf_sn").assertTextContains("CAB0003")
        }
    }

    @Test
    fun codeWithoutSnAndDeniedCameraAreRefused() {
        shadowOf(app).denyPermissions(Manifest.permission.CAMERA)
        launchOffShelf().use { scenario ->
            // the camera permission refused: its message, no scanner
            compose.onNodeWithTag("put_off_shelf_scan").performClick()
            scenario.onActivity { activity ->
                val asked = shadowOf(activity).lastRequestedPermission
                // Exactly one permission, the camera, was asked for.
                assertEquals(Manifest.permission.CAMERA, asked.requestedPermissions.single())
                // The denial is delivered by hand, as the user's answer to that request.
                activity.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, intArrayOf(PackageManager.PERMISSION_DENIED))
                shadowOf(Looper.getMainLooper()).idle()
                assertEquals(text(R.string.scan_requestPermissionText), ShadowToast.getTextOfLatestToast())
                // the system's permission request was the only activity started: no scanner
                assertEquals("android.content.pm.action.REQUEST_PERMISSIONS", shadowOf(activity).nextStartedActivityForResult.intent.action)
                assertNull(shadowOf(activity).nextStartedActivityForResult)
            }
            // granted: a code without an SN is refused with its message and the field stays empty
            shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
            compose.onNodeWithTag("put_off_shelf_scan").performClick()
            // This code's query has no sn parameter.
            scanFromAlbum(scenario, qrPhoto("https://swap.example/cabinet?id=7"))
            shadowOf(Looper.getMainLooper()).idle()
            assertEquals(text(R.string.error_invalid_serial_number_from_qr), ShadowToast.getTextOfLatestToast())
            // The field's editable text is read directly, because an empty field cannot be found
            // by its content.
            val typed = compose.onNodeWithTag("put_off_shelf_sn").fetchSemanticsNode().config[SemanticsProperties.EditableText]
            assertEquals("", typed.text)
        }
    }
}
