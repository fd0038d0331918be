package com.talronex.user

import android.os.Looper
import android.view.View
import api.BanUserRequest
import com.talronex.R
import com.talronex.mmkv.AppSettings
import com.talronex.model.Constants
import com.talronex.net.ApiClient
import com.talronex.ui.page.user.WantBuyMatchActivity
import com.talronex.ui.page.user.WantCardListActivity
import com.talronex.ui.page.user.WantCardListActivityCreator
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** A want list's cards, opened as the want lists screen opens one (its Creator), on the stand-in. */
@RunWith(RobolectricTestRunner::class)
class WantCardListTest {
    private val stand = UserTestServer()

    @Before
    fun setUp() = stand.start(signIn = true)

    @After
    fun tearDown() = stand.stop()

    private fun waitUntil(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 5000
        while (!done() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            Thread.sleep(5)
        }
    }

    @Test
    fun theListsCardsShowAndTheMatchGuideAndButtonLeadToTheMatches() {
        val api = ApiClient.create(BanUserRequest::class.java, true, false, false, true, 60L, true)
        val wid = runBlocking {
            val list = api.createWantBuy("ygo", "ocg", "主卡组缺卡").first()
            api.setDefaultWantBuy(list.id).first()
            api.addWishCard(5011, 90f, 1, null, 3).first()
            list.id
        }

        val app = RuntimeEnvironment.getApplication()
        WantCardListActivityCreator.create(wid).gameKey("ygo").gameSubKey("ocg").title("主卡组缺卡").start(app)
        val screen = Robolectric.buildActivity(WantCardListActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
        waitUntil { screen.getCardAdapter().itemCount == 1 }
        assertEquals(5011, screen.viewModel.wantCards.value?.single()?.cardVersionId)
        assertEquals(3, screen.viewModel.wantCards.value?.single()?.quantity)

        // The first load shows the match guide once, the list dimmed behind it.
        val mask = screen.findViewById<View>(R.id.listView).let { (it.parent as android.view.ViewGroup).getChildAt(1) }
        waitUntil { mask.visibility == View.VISIBLE }
        assertEquals(View.VISIBLE, mask.visibility)
        assertEquals(true, AppSettings.hasShownGuide(Constants.GUIDE_TYPE_WANT_BUY_MATCH))

        screen.findViewById<View>(R.id.matchBtn).performClick()
        waitUntil { shadowOf(app).peekNextStartedActivity() != null }
        val next = shadowOf(app).nextStartedActivity
        assertNotNull(next)
        assertEquals(WantBuyMatchActivity::class.java.name, next.component?.className)

        // The matches: both sellers of the wanted card, each with the copy it sells and the price of three (or as many as it has).
        val match = Robolectric.buildActivity(WantBuyMatchActivity::class.java, next).setup().get()
        waitUntil { match.viewModel.matchResults.value?.size == 2 }
        val sellers = match.viewModel.matchResults.value!!.associateBy { it.uid }
        assertEquals(setOf(1000, 1001), sellers.keys)
        assertEquals(180f, sellers[1001]!!.price)
        assertEquals(9001, sellers[1001]!!.matchCards!!.single().productId)
    }
}
