package com.talronex.card

import android.graphics.Color
import api.BanUserRequest
import app.decoration.ListDividerDecoration
import com.talronex.R
import com.talronex.im.startSignedIn
import com.talronex.model.WantBuyList
import com.talronex.ui.widget.GameBar
import com.talronex.net.ApiClient
import com.talronex.ui.page.dynamic.InsertDesiresActivity
import com.vector.view.scrollable.ListView
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The screens that show the viewer's want lists: attaching one to a post, and bulk buying. */
@RunWith(RobolectricTestRunner::class)
class WantDataTest : CardScreenTest() {
    @Before
    fun setUp() {
        startSignedIn(server)
        runBlocking { ApiClient.create(BanUserRequest::class.java, true, false, false, true, 60L, true).createWantBuy("ygo", "ocg", "主卡组缺卡").first() }
    }

    @After
    fun forgetGame() {
        GameBar.currentGame.value = null
    }

    @Test
    fun insertDesiresListsTheViewersWantLists() {
        // The 愿望单 button of the reply bar under 青眼白龙's ratings.
        val reviews = reviewsPage()
        tapAt(shownText(reviews.findViewById(R.id.reviewList), "收藏必备，卡面很漂亮"))
        tapAt(reviews.inputBar.findViewById(R.id.saveIcon))
        val screen = next(InsertDesiresActivity::class.java)
        val lists = await { screen.viewModel.wantBuyList.value?.takeIf { it.isNotEmpty() } }
        assertEquals(listOf("主卡组缺卡"), lists.map { it.name })
    }

    @Test
    fun insertDesiresSpacesItsRowsWithATransparentDivider() {
        // Opened as in the test above: the 愿望单 button of the reply bar under 青眼白龙's ratings.
        val reviews = reviewsPage()
        tapAt(shownText(reviews.findViewById(R.id.reviewList), "收藏必备，卡面很漂亮"))
        tapAt(reviews.inputBar.findViewById(R.id.saveIcon))
        val list = next(InsertDesiresActivity::class.java).findViewById<ListView>(R.id.desireList).scrollable
        assertEquals(Color.TRANSPARENT, (list.getItemDecorationAt(0) as ListDividerDecoration).color)
    }

    @Test
    fun bulkBuyingShowsTheViewersWantList() {
        // The search page's 批量购买; it loads for the game chosen in the app.
        val screen = bulkBuyingPage()
        await { screen.viewModel.bulkBuyingItems.value?.takeIf { it.isNotEmpty() } }
        // The viewer's list, then the one that opens all of them.
        assertEquals(listOf("主卡组缺卡", null), screen.viewModel.myWantBuyList.list.map { (it as WantBuyList).name })
    }
}
