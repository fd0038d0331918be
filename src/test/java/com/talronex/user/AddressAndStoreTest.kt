/*
 * Submits a store owner's application through BusinessInfoViewModel and checks that the server's
 * StoreOwnerArea kept it under 1001 with the name and the games sent. UserTestServer is started
 * signed in before the test and stopped after it, and waitFor polls the main looper until the
 * submit's success callback has set a flag.
 */
package com.talronex.user

import android.os.Looper
import com.talronex.server.areas.StoreOwnerArea
import com.talronex.ui.page.user.BusinessInfo
import com.talronex.viewmodel.user.BusinessInfoViewModel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** A store owner's application reaches the server. */
@RunWith(RobolectricTestRunner::class)
class AddressAndStoreTest {
    private val stand = UserTestServer()

    @Before
    fun setUp() = stand.start(signIn = true)

    @After
    fun tearDown() = stand.stop()

    /**
     * Runs the main looper's pending work, then [block], every 20 ms until it returns non-null or
     * 5 seconds pass; null means the time ran out, which the assertEquals(true, ...) below turns
     * into a failure.
     */
    private fun <T> waitFor(block: () -> T?): T? {
        val start = System.currentTimeMillis()
        while (System.currentTimeMillis() - start < 5000) {
            shadowOf(Looper.getMainLooper()).idle()
            block()?.let { return it }
            Thread.sleep(20)
        }
        return null
    }

    @Test
    fun storeOwnerApplicationReachesTheServer() {
        val form = BusinessInfoViewModel()
        // The business list is set first because submit's games argument is built from it, with a
        // null name becoming an empty string.
        form.updateBusinessList(listOf(BusinessInfo(0, "Pokemon", "pkm")))
        var done = false
        form.submit(
            "Card Corner", "13900000000", "1 Lake Road", "cardcorner", "https://img/license", "https://img/front",
            "https://img/back", "https://img/door", "https://img/inside", 30.2, 120.1,
            form.businessList().map { it.name ?: "" }, "10:00-22:00", 16
        ).onSuccess { done = true }
        // takeIf turns false into null, so waitFor keeps polling until onSuccess has run.
        assertEquals(true, waitFor { done.takeIf { it } })
        val area = stand.server.areas.filterIsInstance<StoreOwnerArea>().single()
        // The application is keyed by 1001, the signed-in user's id.
        val application = area.applications[1001]!!
        assertEquals("Card Corner", application.get("name").asString)
        // A games list of one name reaches the server as that single string.
        assertEquals("Pokemon", application.get("games").asString)
    }
}
