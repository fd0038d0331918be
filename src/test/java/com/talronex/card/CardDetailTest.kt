package com.talronex.card

import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.talronex.R
import com.talronex.databinding.CardDetailDialogBinding
import com.talronex.feed.rowShowing
import com.talronex.im.startSignedIn
import com.talronex.server.areas.CardArea
import com.talronex.ui.dialog.CardDetailDialog
import com.talronex.ui.page.user.SellerDetailActivity
import com.talronex.ui.widget.CardImageView
import com.talronex.ui.widget.ScoreNumView
import com.vector.view.scrollable.ListView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * A card's page as a user reaches it from the launcher (the plaza's deck, then the card's row):
 * its name, picture, text and hot comments; the viewer's like and want reaching the stand-in (a
 * second opening shows them); its products' rows, one opening its seller on that product.
 */
@RunWith(RobolectricTestRunner::class)
class CardDetailTest : CardScreenTest() {
    @Before
    fun setUp() = startSignedIn(server)

    @Test
    fun aCardShowsItsNameImageTextAndCommentsAndKeepsTheViewersLikeAndWant() {
        val detail = cardPage()
        val card = detail.viewModel.cardDetail.value!!
        assertFalse(card.isLike)
        assertFalse(card.isDesire)
        val page = detail.window.decorView
        // The name and the picture.
        shownText(page, "青眼白龙")
        val image = detail.findViewById<CardImageView>(R.id.cardImage)
        await { image.drawable?.takeIf { image.isShown && image.width > 0 && image.height > 0 } }
        // The card's text, closed again with the back key.
        tapShown(page, "卡牌文本")
        val dialog = await { detail.supportFragmentManager.findFragmentByTag("card_detail") as? CardDetailDialog }
        val text = await { dialog.view?.let { DataBindingUtil.getBinding<CardDetailDialogBinding>(it) } }
        await { text.cardNameTextView.text.toString().takeIf { it == "青眼白龙" } }
        assertEquals("Blue-Eyes White Dragon", text.firstDetailTextView.text.toString())
        dialog.requireDialog().onBackPressed()
        await { Unit.takeIf { detail.supportFragmentManager.findFragmentByTag("card_detail") == null } }

        // The like and the want buttons of the bottom bar.
        tapAt(detail.findViewById(R.id.priceText))
        tapAt(detail.findViewById(R.id.conditionText))
        assertEquals(1, card.likeCount)
        await { detail.findViewById<android.widget.TextView>(R.id.priceText).text.toString().takeIf { it == "1" } }
        await { server.requests.takeIf { r -> r.any { it.endsWith("/like") } && r.any { it.endsWith("/wishes/add") } } }

        // The hot comments, under the ratings tab.
        tapShown(page, detail.getString(R.string.card_bot_score))
        await { viewsIn(page).firstOrNull { it is android.widget.TextView && it.isShown && it.text.toString() == "收藏必备，卡面很漂亮" } }

        // The products on sale: the warehouse's copy (from the header) first, then the sellers'; a seller's row opens its shop on that product.
        val sold = await { detail.viewModel.listObjects.value?.takeIf { it.size == 2 } }
        assertEquals(listOf(9002, 9001), sold.map { (it as com.talronex.model.GameCard).productId })
        tapAt(rowShowing(detail.findViewById<ListView>(R.id.listView).scrollable, "卡牌小王"))
        val seller = shadowOf(detail.application).nextStartedActivity
        assertEquals(SellerDetailActivity::class.java.name, seller.component?.className)
        assertEquals(1001, seller.extras?.get("sellerId"))
        assertEquals(9001, seller.extras?.get("productId"))


        // Opened again, the page shows the like and the want kept.
        val again = cardPage().viewModel.cardDetail.value!!
        assertTrue(again.isLike)
        assertTrue(again.isDesire)
        assertEquals(1, again.likeCount)
    }

    @Test
    fun aScoreBandOfHalfAPercentShowsAShortBar() {
        // 199 more ratings of 2 beside the one 9, so the band of 10 is 0.5% of the ratings.
        val reviews = server.areas.filterIsInstance<CardArea>().first().reviews
        val rated = reviews.first { it.get("card_id")?.asInt == 5011 }
        repeat(199) { reviews += rated.deepCopy().apply { addProperty("review_id", 9000 + it); addProperty("score", 2) } }
        val detail = cardPage()
        val spread = viewsIn(detail.window.decorView).filterIsInstance<ScoreNumView>().single()
        val track = await { ((spread.getChildAt(1) as? ViewGroup)?.getChildAt(1) as? ViewGroup)?.takeIf { it.width > 0 } }
        assertTrue("${track.getChildAt(0).width} of ${track.width}", track.getChildAt(0).width * 10 < track.width)
    }
}
