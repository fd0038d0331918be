package com.talronex.card

import android.os.Looper
import api.CommonApi
import com.talronex.mmkv.AppSettings
import com.talronex.mmkv.KvStore
import com.talronex.mmkv.UserSession
import com.talronex.model.Constants
import com.talronex.net.ApiClient
import com.talronex.server.StandInServer
import com.talronex.ui.page.rank.RankActivity
import com.talronex.ui.page.rank.RankActivityCreator
import com.talronex.ui.page.rank.RankListFragment
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The rankings: one page per ranking type from the stand-in, each listing its ranked cards or packs. */
@RunWith(RobolectricTestRunner::class)
class RankTest {
    private val server = StandInServer()

    @Before
    fun setUp() {
        KvStore.initialize(RuntimeEnvironment.getApplication())
        UserSession.clear()
        server.start()
        runBlocking { AppSettings.savePk(ApiClient.create(CommonApi::class.java, true, false, false, true, 5L, false).getConfig().first().pk) }
    }

    @After
    fun tearDown() = server.shutdown()

    private fun <T> await(read: () -> T?): T {
        val start = System.currentTimeMillis()
        while (System.currentTimeMillis() - start < 5000) {
            shadowOf(Looper.getMainLooper()).idle()
            read()?.let { return it }
            Thread.sleep(20)
        }
        throw AssertionError("nothing came")
    }

    @Test
    fun rankingsOpenOnTheirTypesAndListTheRankedCards() {
        val app = RuntimeEnvironment.getApplication()
        RankActivityCreator.create().fromType(Constants.TYPE_CARD).start(app)
        val intent = shadowOf(app).nextStartedActivity
        val rank = Robolectric.buildActivity(RankActivity::class.java, intent).setup().get()
        val tabs = await { rank.viewModel.tabs.value }
        assertEquals(listOf("人气榜", "价格榜"), tabs.map { it.rankingTypeName })
        assertEquals(1, rank.viewModel.type.value)
        val page = await { rank.supportFragmentManager.fragments.filterIsInstance<RankListFragment>().firstOrNull() }
        val cards = await { page.viewModel.rankCards.value?.takeIf { it.isNotEmpty() } }
        assertTrue(cards.all { it.type != RankListFragment.packType() })

        // The packs tab ranks the packs instead.
        rank.onTabClickCommand(0).action(rank.window.decorView)
        await { page.viewModel.rankCards.value?.takeIf { l -> l.isNotEmpty() && l.all { it.type == RankListFragment.packType() } } }
    }
}
