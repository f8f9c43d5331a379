/*
 * Exercises SwapRemoteDataSource as the app's dependency graph builds it, over HTTP against a
 * Backend started for each test and stopped after it. setUp sets the swapop.baseUrl system
 * property to that backend before asking the generated component for the data source. Results
 * arrive as Kotlin Result values: a refusal from the server becomes ApiException carrying the
 * server's message, and a token the server rejects ends as NetworkException. The token is taken
 * from the app's default shared preferences, which saveToken writes.
 */
package com.dorravan.swapop.data

import androidx.test.core.app.ApplicationProvider
import backend.Backend
import com.dorravan.swapop.SingletonComponentImpl
import com.dorravan.swapop.SwapOpApp
import com.dorravan.swapop.data.source.remote.SwapRemoteDataSource
import com.dorravan.swapop.data.source.remote.model.request.BatteryInfoReq
import com.dorravan.swapop.data.source.remote.model.request.LoginReq
import com.dorravan.swapop.data.source.remote.tool.ApiException
import com.dorravan.swapop.data.source.remote.tool.ApiInterceptor
import com.dorravan.swapop.data.source.remote.tool.NetworkException
import kotlinx.coroutines.runBlocking
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Protocol
import okhttp3.Request
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.math.BigInteger
import java.security.MessageDigest

/** The data layer as the app builds it (Retrofit, interceptors, envelope adapter) against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class SwapRemoteDataSourceTest {
    private lateinit var backend: Backend
    private lateinit var source: SwapRemoteDataSource

    @Before
    fun setUp() {
        backend = Backend.start()
        // Set before the data source is requested from the component.
        System.setProperty("swapop.baseUrl", backend.baseUrl)
        val app = ApplicationProvider.getApplicationContext<SwapOpApp>()
        source = (app.generatedComponent() as SingletonComponentImpl).remoteDataSourceProvider.get() as SwapRemoteDataSource
    }

    @After
    fun tearDown() = backend.stop()

    /**
     * BigInteger drops leading zeros, so "%032x" pads them back; a digest whose first byte is 0x0f
     * would otherwise print as 31 hex digits.
     */
    private fun md5(s: String) = "%032x".format(BigInteger(1, MessageDigest.getInstance("MD5").digest(s.toByteArray())))

    private fun saveToken(token: String) {
        val app = ApplicationProvider.getApplicationContext<SwapOpApp>()
        // packageName + "_preferences" is the default preferences file, and mode 0 is private;
        // commit writes at once, so the next call reads the token.
        app.getSharedPreferences(app.packageName + "_preferences", 0).edit().putString("pref_key_token", token).commit()
    }

    @Test
    fun loginIssuesATokenThatLaterCallsCarry() = runBlocking {
        // The password goes to the server as the MD5 hex of its plain text.
        val resp = source.login(LoginReq(86, null, "13800000000", md5("123456"), "M001")).getOrThrow()
        assertTrue(resp.token!!.isNotEmpty())
        saveToken(resp.token!!)
        // A positive count shows that the call after login was accepted with the saved token.
        assertTrue(source.getKanbanData().getOrThrow().count > 0)
    }

    @Test
    fun refusedLoginFailsWithTheServersMessage() = runBlocking {
        val error = source.login(LoginReq(86, null, "13800000000", md5("wrong"), "M001")).exceptionOrNull()
        assertTrue(error is ApiException)
        assertEquals("Wrong account or password", error!!.message)
    }

    @Test
    fun unknownTokenEndsAsNetworkException() = runBlocking {
        saveToken("not-a-token")
        assertTrue(source.getKanbanData().exceptionOrNull() is NetworkException)
    }

    @Test
    fun answerThatIsNoJsonObjectPassesUnchanged() {
        val page = "<html>Bad gateway</html>"
        // ApiInterceptor comes first, so it wraps the second interceptor, which answers a 502 HTML
        // page itself without opening a connection.
        val client = OkHttpClient.Builder().addInterceptor(ApiInterceptor(1)).addInterceptor { chain ->
            Response.Builder().request(chain.request()).protocol(Protocol.HTTP_1_1).code(502).message("Bad Gateway")
                .body(page.toResponseBody("text/html".toMediaType())).build()
        }.build()
        // The URL is never reached, because the second interceptor answers first; the HTML body
        // must reach the caller byte for byte.
        client.newCall(Request.Builder().url(backend.baseUrl).build()).execute().use { assertEquals(page, it.body!!.string()) }
    }

    @Test
    fun businessErrorAndEmptyList() = runBlocking {
        saveToken(source.login(LoginReq(86, null, "13800000000", md5("123456"), "M001")).getOrThrow().token!!)
        val error = source.getCabinetDetail("NO-SUCH-CABINET").exceptionOrNull()
        assertTrue(error is ApiException)
        assertEquals("Cabinet not found", error!!.message)
        // An empty list answer reaches the caller as a success without data.
        val alarms = source.getBatteryWarnList(BatteryInfoReq(70001, 10001))
        assertTrue(alarms.isSuccess)
        // Success with no data: getOrNull gives null rather than an empty list.
        assertNull(alarms.getOrNull())
    }
}
