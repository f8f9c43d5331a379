/*
 * Drives the cabinet view models directly, with no UI, against the backend that BackendRule runs,
 * and checks the rules they apply to its answers. setUp saves a login and takes the app's own
 * SwapRemoteDataSource from the generated component, so every view model sits on the source the
 * app itself would use. The view models load on their own, so each test builds one and then polls
 * its state with until, which idles the Robolectric main looper between checks so that work posted
 * to the main thread gets to run.
 */
package com.dorravan.swapop.cabinet

import androidx.lifecycle.SavedStateHandle
import androidx.test.core.app.ApplicationProvider
import app.dynamic.MessageWithArgs
import com.dorravan.swapop.SingletonComponentImpl
import com.dorravan.swapop.BackendRule
import com.dorravan.swapop.SwapOpApp
import com.dorravan.swapop.data.repo.CabinetRepository
import com.dorravan.swapop.data.repo.SwapOperationRepo
import com.dorravan.swapop.data.repo.SwapRecordRepo
import com.dorravan.swapop.data.source.remote.SwapRemoteDataSource
import com.dorravan.swapop.saveLogin
import com.dorravan.swapop.ui.features.workspace.cabinet.mycabinets.cabinetdetail.CabinetDetailViewModel
import com.dorravan.swapop.ui.features.workspace.cabinet.mycabinets.cabinetdetail.operationlog.OperationLogViewModel
import com.dorravan.swapop.ui.features.workspace.cabinet.mycabinets.cabinetdetail.swaprecord.SwapRecordType
import com.dorravan.swapop.ui.features.workspace.cabinet.mycabinets.cabinetdetail.swaprecord.SwapRecordViewModel
import com.dorravan.swapop.ui.features.workspace.cabinet.mycabinets.cabinetdetail.swaprecord.SwapStatus
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import android.os.Looper
import java.util.concurrent.CountDownLatch
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/** The rules the cabinet screens rest on, checked on their view models against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class CabinetRulesTest {
    @get:Rule
    val server = BackendRule()

    private lateinit var source: SwapRemoteDataSource

    @Before
    fun setUp() {
        // Runs before any view model is built, so their first loads already find a saved login.
        saveLogin(server.backend)
        val app = ApplicationProvider.getApplicationContext<SwapOpApp>()
        // Both casts assume the generated component is SingletonComponentImpl and the provided
        // source is the concrete SwapRemoteDataSource; if either is not, the cast throws
        // ClassCastException and every test fails in setUp.
        source = (app.generatedComponent() as SingletonComponentImpl).remoteDataSourceProvider.get() as SwapRemoteDataSource
    }

    /**
     * Polls the condition every 20 ms for up to 30 s, idling the main looper before each deadline
     * check; once the deadline passes, check throws IllegalStateException with "condition not met"
     * and the test fails there.
     */
    private fun until(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 30_000
        while (!condition()) {
            shadowOf(Looper.getMainLooper()).idle()
            check(System.currentTimeMillis() < end) { "condition not met" }
            Thread.sleep(20)
        }
    }

    /**
     * The pairs become the SavedStateHandle's route arguments; calling it with none leaves "sn"
     * out, which the second half of the first test depends on.
     */
    private fun detail(vararg args: Pair<String, Any?>) =
        CabinetDetailViewModel(SavedStateHandle(mapOf(*args)), CabinetRepository(source), SwapOperationRepo(source))

    @Test
    fun detailReadsLonLatInItsOrderAndRefusesAMissingSn() {
        val vm = detail("sn" to "CAB0003")
        // CAB0003 has 8 doors, so a full door list means its load has come back.
        until { vm.listState.value.list.size == 8 }
        // The backend's "114.059560,22.549130" is longitude, then latitude.
        assertEquals("22.549130", vm.detailState.value.lat)
        assertEquals("114.059560", vm.detailState.value.lon)
        // With no "sn" argument the view model reports a MessageWithArgs through userMsgState and
        // never sets a cabinetId.
        val none = detail()
        until { none.userMsgState.value.msg != null }
        assertEquals(2131558822, (none.userMsgState.value.msg as MessageWithArgs).messageId)
        assertEquals(null, none.detailState.value.cabinetId)
    }

    @Test
    fun swapRecordsPageTheChosenStatusUntilAShortPage() {
        val vm = SwapRecordViewModel(SavedStateHandle(mapOf("sn" to "CAB0001")), SwapRecordRepo(source))
        // All 25 records of CAB0001: a full page of 20, then 5 and no more.
        until { vm.uiState.value.list.size == 20 }
        // A full page of 20 leaves hasMoreData true, so the screen may ask for more.
        assertTrue(vm.uiState.value.hasMoreData)
        vm.loadMore()
        until { vm.uiState.value.list.size == 25 && !vm.uiState.value.hasMoreData }
        // Once hasMoreData is false, a further loadMore adds nothing; the size is checked straight
        // away, without waiting.
        vm.loadMore()
        assertEquals(25, vm.uiState.value.list.size)
        // The successful ones only: 19, one short page.
        vm.launchSearch(SwapRecordType.SUCCESS, sn = "CAB0001")
        // Waiting for isLoading to be false as well keeps the check from passing while the search
        // is still running, and a size of 19 rather than 44 shows that the search replaced the
        // list instead of adding to it.
        until { !vm.uiState.value.isLoading && vm.uiState.value.list.size == 19 }
        assertTrue(vm.uiState.value.list.all { it.orderStatus == SwapStatus.SUCCESS })
        assertFalse(vm.uiState.value.hasMoreData)
    }

    @Test
    fun doorTagsAndReadyCountTellTheDoors() {
        val vm = detail("sn" to "CAB0001")
        until { vm.listState.value.list.size == 12 }
        val app = ApplicationProvider.getApplicationContext<SwapOpApp>()
        // Each door's cabinId maps to its tag texts resolved through the app's strings, so the
        // assertions compare the words a user would see, in the order the tags are built.
        val tags = vm.listState.value.list.associate { door -> door.cabinId to door.statusTags.map { app.getString(it.text.messageId) } }
        // Full (threshold 80), opening failed, waiting to close with its door open, fault, empty and disabled.
        assertEquals(listOf("Battery ready", "Door closed"), tags[1])
        assertEquals(listOf("Opening failed", "Battery not ready", "Door closed"), tags[5])
        assertEquals(listOf("Waiting to close", "Battery not ready", "Door open"), tags[7])
        assertEquals(listOf("Fault", "Door closed"), tags[8])
        assertEquals(listOf("Empty", "Door closed", "Disabled"), tags[9])
        // Doors 1 to 7 hold batteries, door 8 is faulty, 9 to 12 are empty (9 disabled too).
        assertEquals(7, vm.detailState.value.fullyChargedCount())
    }

    @Test
    fun operationLogLoadsItsFirstPageOnce() {
        // Every IO thread is busy while the view model starts, so its first load waits for the route's SN.
        val threads = maxOf(64, Runtime.getRuntime().availableProcessors())
        val started = CountDownLatch(threads)
        val release = CountDownLatch(1)
        // Each blocker counts down started and then parks on release; awaiting started ensures all
        // of them hold a thread before the view model exists.
        repeat(threads) { CoroutineScope(Dispatchers.IO).launch { started.countDown(); release.await() } }
        started.await()
        val vm = OperationLogViewModel(SavedStateHandle(mapOf("sn" to "CAB0001")), CabinetRepository(source))
        // Freeing the threads only after construction means the view model's IO work starts only
        // once its initialisation is done.
        release.countDown()
        // 25 entries: a page of 20, then the last 5.
        until { vm.uiState.value.logs.size >= 20 }
        vm.loadMore()
        until { vm.uiState.value.isFinished }
        // Exactly 25 means the first page came in once; a second load of it would leave more
        // entries than the backend holds.
        assertEquals(25, vm.uiState.value.logs.size)
    }
}
