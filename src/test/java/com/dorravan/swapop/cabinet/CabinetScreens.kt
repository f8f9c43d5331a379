/*
 * Compose test helpers that walk the app's real navigation to the cabinet screens. openMyCabinets
 * launches MainActivity, replaces its content with a NavHost that starts at my_cabinets_route, and
 * waits for the first row; the other helpers type in the search field, tap detail tabs and scroll
 * lazy lists found by test tag. The caller owns the returned ActivityScenario and must close it,
 * as the tests do with use.
 */
package com.dorravan.swapop.cabinet

import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasTestTag
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.ComposeTestRule
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollToNode
import androidx.compose.ui.test.performTextReplacement
import androidx.test.core.app.ActivityScenario
import androidx.activity.compose.setContent
import com.dorravan.swapop.ui.homeNavigation
import com.dorravan.swapop.MainActivity
import com.dorravan.swapop.waitForText

/** The cabinet screens as a user reaches them: Workspace tab, My cabinets, a cabinet's row, its tabs. */
fun ComposeTestRule.openMyCabinets(): ActivityScenario<MainActivity> {
    val scenario = ActivityScenario.launch(MainActivity::class.java)
    scenario.onActivity { activity ->
        activity.setContent {
            val nav = androidx.navigation.compose.rememberNavController()
            // homeNavigation's back action pops this controller's back stack.
            androidx.navigation.compose.NavHost(nav, "my_cabinets_route") { homeNavigation(nav) { nav.popBackStack() } }
        }
    }
    // CAB0001 heads the first page, so its text shows that the list has loaded.
    waitForText("CAB0001")
    return scenario
}

/** Searches the list for [sn] and opens the cabinet's detail. */
fun ComposeTestRule.openCabinet(sn: String) {
    // Every page in first: the list's end fetches the next page by itself, and a search answered while that
    // fetch runs is overwritten by its page (both share the page counter).
    scrollTo("cabinet_list", "CAB0012")
    search(sn)
    // The search field also holds the text sn, so the row matcher leaves out nodes that accept
    // text input.
    val row = hasText(sn) and !hasSetTextAction()
    // Waits until a single node containing "CAB", other than the search field, is left, which
    // shows the search answer has replaced the full list.
    waitUntil(30_000) { onAllNodes(hasText("CAB", substring = true) and !hasSetTextAction()).fetchSemanticsNodes().size == 1 }
    onNode(row).performClick()
    waitForText("Cabinet detail")
    waitForText("Merchant")
}

fun ComposeTestRule.search(text: String) {
    onNodeWithTag("cabinet_search").performTextReplacement(text)
    onNodeWithText("Search").performClick()
}

/** Opens a page of the detail by its tab. */
fun ComposeTestRule.tab(title: String) {
    onNode(hasText(title) and hasTestTag("detail_tab")).performClick()
}

/** Scrolls [listTag] to the row showing [text], waiting for it to be loaded. */
fun ComposeTestRule.scrollTo(listTag: String, text: String) {
    waitUntil(30_000) {
        // performScrollToNode throws while the row is not yet loaded; runCatching turns each throw
        // into a retry, until the row is found or 30 s pass.
        runCatching { onNodeWithTag(listTag).performScrollToNode(hasText(text)) }.isSuccess
    }
}
