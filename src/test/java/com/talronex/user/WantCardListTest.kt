package com.talronex.user

import com.talronex.card.tapAt
import android.view.View
import androidx.databinding.DataBindingUtil
import com.talronex.R
import com.talronex.card.CardScreenTest
import com.talronex.card.tapShown
import com.talronex.card.wantCardDialog
import com.talronex.card.viewsIn
import com.talronex.databinding.CreateListDialogBinding
import com.talronex.databinding.DialogFragmentWantCardBinding
import com.talronex.im.startSignedIn
import com.talronex.im.texts
import com.talronex.mmkv.AppSettings
import com.talronex.model.Constants
import com.talronex.start.tap
import com.talronex.ui.page.user.WantBuyMatchActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

/**
 * A want list made from the launcher (the me tab's 求购): two cards added through the card library
 * and the want-card dialog, the match guide on the list's first load, and its match listing the
 * sellers of those cards.
 */
@RunWith(RobolectricTestRunner::class)
class WantCardListTest : CardScreenTest() {
    @Before
    fun setUp() = startSignedIn(server)

    @Test
    fun twoCardsAddedToANewWantListAreMatchedWithTheirSellers() {
        val list = wantListPage()
        val chooser = chooserOf(list)
        // 青眼白龙 at 90 and 黑魔术师 at 12, each picked in the pack and added from its dialog.
        for ((number, price) in listOf("DUNE-JP001" to "90", "DUNE-JP002" to "12")) {
            val dialog = wantCardDialog(chooser, number)
            val form = DataBindingUtil.getBinding<DialogFragmentWantCardBinding>(dialog.requireView())!!
            form.editQuantity.setText(price)
            val added = server.requests.count { it.endsWith("/wishes/cards/add") }
            tapShown(form.root, dialog.getString(R.string.shop_add_card))
            await { Unit.takeIf { server.requests.count { it.endsWith("/wishes/cards/add") } > added && dialog.isRemoving || dialog.view == null } }
        }
        val cards = await { list.viewModel.wantCards.value?.takeIf { it.size == 2 } }
        assertEquals(setOf(5011, 5021), cards.map { it.cardVersionId }.toSet())
        assertEquals(setOf(90f, 12f), cards.map { it.wishPrice }.toSet())

        // The first load showed the match guide once, the list dimmed behind it.
        val mask = list.findViewById<View>(R.id.listView).let { (it.parent as android.view.ViewGroup).getChildAt(1) }
        await { Unit.takeIf { mask.visibility == View.VISIBLE } }
        assertEquals(true, AppSettings.hasShownGuide(Constants.GUIDE_TYPE_WANT_BUY_MATCH))

        // The match: every seller of either card, each with the copies it sells.
        tapAt(list.findViewById(R.id.matchBtn))
        val match = next(WantBuyMatchActivity::class.java)
        val sellers = await { match.viewModel.matchResults.value }.associateBy { it.uid }
        assertEquals(setOf(1000, 1001, 1004), sellers.keys)
        assertEquals(listOf(9001, 9003), sellers[1001]!!.matchCards!!.map { it.productId })
        assertTrue(sellers[1004]!!.matchCards!!.map { it.productId } == listOf(9006))
        // Each seller's row shows on the page.
        val rows = match.findViewById<View>(R.id.listView1)
        for (name in listOf("官方仓库", "卡牌小王", "星辰商行")) {
            val row = await { runCatching { com.talronex.feed.rowShowing(rows, name) }.getOrNull() }
            assertTrue(name, row.isShown && row.height > 0)
        }
    }

    @Test
    fun theNewListDialogsConfirmButtonMakesTheListNamed() {
        val lists = wantListsPage()
        tapAt(await { viewsIn(lists.window.decorView).firstOrNull { it is android.widget.TextView && it.isShown && it.text.toString() == "新建求购单" } })
        val form = DataBindingUtil.findBinding<CreateListDialogBinding>(lists.findViewById(R.id.input))!!
        form.input.setText("备用卡组")
        tap(form.confirmButton)
        val rows = lists.findViewById<View>(R.id.listView)
        await { Unit.takeIf { viewsIn(rows).any { it is android.widget.TextView && it.text.toString() == "备用卡组" } } }
    }

    @Test
    fun aWantListWithoutANameIsRefusedInWords() {
        wantListsPage(newName = "")
        assertEquals(listOf("请填写清单名称"), await { ShadowToast.getLatestToast()?.view?.let { texts(it) } })
    }
}
