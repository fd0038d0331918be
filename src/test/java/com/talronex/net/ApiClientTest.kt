/*
 * Runs ApiClient's services against a StandInServer that each test starts fresh. Covers the config
 * fetch, sign-in and a later signed call, headers passed through, server and HTTP errors turned
 * into NetException, a dropped connection, and how the two callback classes report a failure that
 * has no message. setUp clears the stored session and pk before starting the server, and tearDown
 * stops it. Tests that call user services first fetch the config and save its pk with
 * AppSettings.savePk.
 */
package com.talronex.net

import api.CommonApi
import api.UserApi
import com.braritor.model.NetException
import com.talronex.im.signIn
import com.talronex.mmkv.AppSettings
import com.talronex.mmkv.KvStore
import com.talronex.mmkv.UserSession
import com.talronex.model.NetResponse
import com.talronex.model.User
import com.talronex.net.callBack.DialogCallBack
import com.talronex.net.callBack.ToastCallBack
import com.talronex.net.config.NetService
import com.talronex.server.StandInServer
import java.io.IOException
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.rules.Timeout
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import retrofit2.Call
import retrofit2.http.GET

@RunWith(RobolectricTestRunner::class)
class ApiClientTest {
    /**
     * Fails any test that runs past 30 seconds, so a flow or a request wait that never returns
     * cannot stall the whole run.
     */
    @get:Rule
    val timeout: Timeout = Timeout.seconds(30)

    /**
     * JUnit 4 builds a new instance for each test method, so every test gets its own server and an
     * empty request log.
     */
    private val server = StandInServer()

    /** A call the way the net/callBack callbacks take it. */
    @ServiceBind(service = NetService.USER)
    interface MeCall {
        @GET("me")
        fun me(): Call<NetResponse<User>>
    }

    @Before
    fun setUp() {
        // The key-value store is set up on the Robolectric application before the next two lines
        // clear what an earlier test stored through it.
        KvStore.initialize(RuntimeEnvironment.getApplication())
        UserSession.clear()
        // With no pk saved, a test that needs one must fetch it with config() first.
        AppSettings.savePk(null)
        server.start()
    }

    @After
    fun tearDown() {
        server.shutdown()
    }

    /**
     * Blocks on the first value of getConfig's flow. runBlocking rethrows a failure of the flow,
     * and droppedConnectionFailsTheFlow depends on that.
     */
    private fun config() = runBlocking {
        ApiClient.create(CommonApi::class.java, true, false, false, true, 5L, false).getConfig().first()
    }

    @Test
    fun configFromItsFixedAddressComesFromTheServerSet() {
        val config = config()
        assertEquals("stand-in-pk-2024", config.pk)
        assertEquals(10, config.dyRefreshMinutes)
        // server.requests logs each request as its method and path, so its last entry is this
        // config fetch.
        assertEquals("GET /configs/base_config.json", server.requests.last())
    }

    @Test
    fun signedSignInKeepsTheSessionAndItsTokenSignsLaterCalls() = runBlocking {
        AppSettings.savePk(config().pk)
        signIn(server)
        assertEquals(1001, UserSession.userId)
        assertTrue(UserSession.getToken().isNotEmpty())
        // getUser's flow gives the user itself, which may be null. getUserDetail in the next test
        // gives a result that wraps data and headers.
        val me = ApiClient.create(UserApi::class.java, true, false, false, true, 60L, true).getUser().first()
        assertEquals("卡牌小王", me?.name)
        // The parameters went out encrypted in `data`, with the signature header.
        repeat(3) { server.server.takeRequest() }
        val recorded = server.server.takeRequest()
        assertTrue(recorded.requestUrl!!.queryParameter("data")!!.isNotEmpty())
        assertTrue(recorded.getHeader("key")!!.isNotEmpty())
    }

    @Test
    fun resultCarriesTheHeadersTheServerSendsBesideTheData() = runBlocking {
        AppSettings.savePk(config().pk)
        // The first boolean here is false, while the other services in this class are built with
        // true.
        val result = ApiClient.create(UserApi::class.java, false, false, false, true, 60L, true).getUserDetail(1001).first()
        assertEquals("卡牌小王", result.data?.name)
        // The header value comes back as the raw JSON text the server sent. It is not parsed.
        assertEquals("[{\"game_key\":\"ygo\",\"game_sub_key\":\"ocg\"}]", result.header?.get("game_keys"))
    }

    @Test
    fun serverRefusalAndHttpErrorBecomeNetException() = runBlocking {
        AppSettings.savePk(config().pk)
        // One service instance serves both checkPhone calls, the refused one and the accepted one.
        val api = ApiClient.create(UserApi::class.java, true, false, false, true, 60L, true)
        try {
            // A number that already has an account.
            api.checkPhone("13800000001").first()
            fail("a refused call must fail")
        } catch (e: NetException) {
            // The code is the server's own code as a String, and the message is the server's text,
            // passed through unchanged.
            assertEquals("1002", e.code)
            assertEquals("该手机号已绑定其他账号", e.message)
        }
        // A number with no account succeeds, and its flow gives Unit.
        assertEquals(Unit, api.checkPhone("13912345678").first())
        try {
            // A config file the server doesn't hold.
            ApiClient.create(CommonApi::class.java, true, false, false, true, 5L, false).getCategories("https://cdn.tradingcards.example/configs/none.json").first()
            fail("an HTTP error must fail")
        } catch (e: NetException) {
            assertEquals("500", e.code)
        }
    }

    @Test
    fun droppedConnectionFailsTheFlow() {
        // Stops the underlying server directly, so config() below finds nothing listening.
        server.server.shutdown()
        try {
            config()
            fail("a dropped connection must fail")
        } catch (e: IOException) {
            // the transport failure reaches the caller as it is
        }
    }

    @Test
    fun aCallBackReportsAFailureThatCarriesNoMessage() {
        // Records fromServer, code and message as handleError received them. If handleError is
        // never called the value stays null, and the assert fails.
        var reported: Triple<Boolean, String, String>? = null
        val call = ApiClient.create(MeCall::class.java, true, false, false, true, 60L, false).me()
        object : ToastCallBack<User>() {
            override fun onSuccess(data: User?) {}

            override fun handleError(fromServer: Boolean, code: String, message: String) {
                reported = Triple(fromServer, code, message)
            }
        }.onFailure(call, IOException())
        // When the exception's message is null, the reported message is the exception's toString()
        // ("java.io.IOException"). ToastCallBack reports an empty code.
        assertEquals(Triple(false, "", "java.io.IOException"), reported)
    }

    @Test
    fun aDialogCallBackReportsAFailureThatCarriesNoMessage() {
        var reported: Triple<Boolean, String, String>? = null
        val call = ApiClient.create(MeCall::class.java, true, false, false, true, 60L, false).me()
        object : DialogCallBack<User>(RuntimeEnvironment.getApplication(), false, true) {
            override fun onSuccess(data: User?) {}

            override fun handleError(fromServer: Boolean, code: String, message: String) {
                reported = Triple(fromServer, code, message)
            }
        }.onFailure(call, IOException())
        // The same failure that ToastCallBack reports with an empty code comes out of
        // DialogCallBack with code "-1000".
        assertEquals(Triple(false, "-1000", "java.io.IOException"), reported)
    }
}
