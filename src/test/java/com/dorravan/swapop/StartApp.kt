package com.dorravan.swapop

import android.graphics.Bitmap
import androidx.compose.ui.graphics.asAndroidBitmap
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.test.captureToImage
import androidx.compose.ui.test.isRoot
import androidx.compose.ui.test.junit4.v2.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import androidx.test.core.app.ActivityScenario
import org.junit.Rule
import org.junit.Test
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * The app's start (run by `mvn -B -Pstart test`, left out of the plain test run): the backend stand-in,
 * then SwapOpApp and MainActivity under Robolectric. It prints what the login page shows and saves it as
 * target/screen-login.png, logs in as the seed's operator, then prints and saves the main screen as
 * target/screen.png.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartApp {
    /**
     * The outer rule of the chain below: it starts first, so the backend and its base URL exist
     * before the activity launches, and it stops last.
     */
    private val server = BackendRule()
    private val compose = createEmptyComposeRule()

    @get:Rule
    val rules: RuleChain = RuleChain.outerRule(server).around(compose)

    @Test
    fun start() {
        println("Backend stand-in at ${server.backend.baseUrl}")
        // use closes the scenario when the block ends, finishing the activity before the rules
        // stop the backend.
        ActivityScenario.launch(MainActivity::class.java).use {
            compose.waitForText("同意")
            show("The login page", "screen-login.png")
            // Tapped before the fields are filled in; the login fields are then found by their
            // visible label texts.
            compose.onNodeWithText("同意").performClick()
            compose.onNodeWithText("Phone").performTextInput(OPERATOR_PHONE)
            compose.onNodeWithText("Password").performTextInput(OPERATOR_PASSWORD)
            compose.onNodeWithText("Merchant code").performTextInput(MERCHANT_CODE)
            compose.onNodeWithText("Log in").performClick()
            compose.waitForText("Workspace")
            Thread.sleep(2000)
            show("The main screen after logging in as $OPERATOR_PHONE", "screen.png")
        }
    }

    private fun show(title: String, file: String) {
        compose.waitForIdle()
        // Covers all roots, so texts of dialogs and popups are printed too, while only roots[0] is
        // drawn into the PNG.
        val roots = compose.onAllNodes(isRoot())
        val texts = roots.fetchSemanticsNodes().flatMap { textsOf(it) }
        println("== $title ==")
        texts.forEach { println("  $it") }
        // The path is relative to the working directory, and an earlier capture with the same name
        // is overwritten.
        val out = File("target/$file")
        // PNG is lossless, so the quality value of 100 has no effect on the output.
        roots[0].captureToImage().asAndroidBitmap().let { bitmap ->
            out.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        }
        println("   (saved as ${out.path})")
    }

    /**
     * Collects texts depth-first: the node's own texts, then its editable text in brackets, then
     * those of its children in order. For example, a field labelled Phone with 138 typed into it
     * yields "Phone" and then "[138]".
     */
    private fun textsOf(node: SemanticsNode): List<String> =
        (node.config.getOrNull(SemanticsProperties.Text)?.map { it.text } ?: emptyList()) +
            (node.config.getOrNull(SemanticsProperties.EditableText)?.let { listOf("[${it.text}]") } ?: emptyList()) +
            node.children.flatMap { textsOf(it) }
}
