package com.talronex.card

import android.view.View
import android.widget.TextView
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import api.BanUserRequest
import com.talronex.databinding.CardDetailDialogBinding
import com.talronex.databinding.DialogFragmentWantCardBinding
import com.talronex.databinding.DialogInfoUploadBinding
import com.talronex.databinding.ItemTopCommentBinding
import com.talronex.R
import com.talronex.im.startSignedIn
import com.talronex.im.texts
import com.talronex.model.CardPackage
import com.talronex.model.Game
import com.talronex.net.ApiClient
import com.talronex.server.areas.MiscArea
import com.talronex.ui.dialog.AddCardDialogFragment
import com.talronex.ui.dialog.CardDetailDialog
import com.talronex.ui.dialog.CardPackListDialog
import com.talronex.ui.dialog.ImageErrorReportDialog
import com.talronex.ui.dialog.UseDialog
import com.talronex.ui.page.detail.CardDetailActivity
import com.talronex.ui.page.detail.CardDetailActivityCreator
import com.talronex.ui.page.detail.CardPackDetailActivity
import com.talronex.ui.page.shop.ChooseCardActivity
import com.talronex.ui.page.shop.ChooseCardActivityCreator
import com.talronex.ui.page.user.WantCardListActivity
import com.talronex.ui.page.user.WantCardListActivityCreator
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * What the card detail opens beside its page, the way its clicks open them: the hot comments, the
 * card's versions, the card's text; and the want-card dialog as the card chooser of a want list
 * opens it.
 */
@RunWith(RobolectricTestRunner::class)
class CardDialogsTest : CardScreenTest() {
    @Before
    fun setUp() = startSignedIn(server)

    private fun openDetail(): CardDetailActivity {
        val app = RuntimeEnvironment.getApplication()
        CardDetailActivityCreator.create(5011, "ygo", "ocg").from("test").start(app)
        return open(CardDetailActivity::class.java, shadowOf(app).nextStartedActivity)
    }

    /** What the stand-in has heard so far, copied while it may still be hearing more. */
    private fun heard(): List<String> = server.requests.toTypedArray().toList()

    private fun views(view: View): List<View> =
        listOf(view) + ((view as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { views(g.getChildAt(it)) } } ?: emptyList())

    /** The rows of [list], each bound by the list's own adapter as it shows them (a footer has no binding). */
    @Suppress("UNCHECKED_CAST")
    private inline fun <reified B : ViewDataBinding> rows(list: RecyclerView): List<B> {
        val adapter = list.adapter as RecyclerView.Adapter<RecyclerView.ViewHolder>
        return (0 until adapter.itemCount).mapNotNull { i ->
            val holder = adapter.createViewHolder(list, adapter.getItemViewType(i))
            adapter.bindViewHolder(holder, i)
            DataBindingUtil.getBinding<ViewDataBinding>(holder.itemView) as? B
        }.onEach { it.executePendingBindings() }
    }

    @Test
    fun theHotCommentsShowTheirAuthorsAndTheSeeAllRowAndALikeReachesTheStandIn() {
        val detail = openDetail()
        await { detail.viewModel.topComments.value?.takeIf { it.isNotEmpty() } }
        val list = await { views(detail.window.decorView).filterIsInstance<RecyclerView>().firstOrNull { it.adapter === detail.topCommentAdapter } }
        val rows = rows<ItemTopCommentBinding>(list)
        assertEquals(2, rows.size)
        assertEquals("卡牌小王", rows[0].textTime.text.toString())
        assertEquals("0", rows[0].textContent.text.toString())
        assertEquals(View.GONE, rows[0].textLikes.visibility)
        // The last row only leads to all the ratings.
        assertEquals(View.VISIBLE, rows[1].textLikes.visibility)
        assertEquals("查看全部1条评论", rows[1].textLikes.text.toString())

        rows[0].textContent.performClick()
        await { heard().firstOrNull { it.endsWith("/reviews/like") } }
        assertTrue(detail.viewModel.topComments.value!![0].isLike)
        assertEquals("1", rows<ItemTopCommentBinding>(list)[0].textContent.text.toString())
    }

    @Test
    fun theVersionsListShowsTheCardsPrintingsAndAPickedOneIsLoaded() {
        val detail = openDetail()
        await { detail.viewModel.cardDetail.value }
        // The card's printings row.
        detail.findViewById<View>(R.id.infoDetailLayout).performClick()
        val dialog = await { views(detail.window.decorView).filterIsInstance<CardPackListDialog>().firstOrNull { it.isShowing } }
        val row = await { views(dialog).filterIsInstance<RecyclerView>().single().getChildAt(0) }
        assertTrue(texts(row).toString(), texts(row).containsAll(listOf("决斗者传说", "2024-01-13")))
        // The version shown now is checked.
        assertEquals(View.VISIBLE, views(row).filterIsInstance<android.widget.ImageView>().single { it !is com.vector.network.image.NImageView }.visibility)

        val before = heard().count { it.contains("card-versions/5011") }
        row.performClick()
        assertFalse(dialog.isShowing)
        await { heard().count { it.contains("card-versions/5011") }.takeIf { it > before } }
    }

    @Test
    fun theCardsTextOpensFromTheDetailWithTheStandInsTextAndAnErrorInItIsReported() {
        val detail = openDetail()
        await { detail.viewModel.cardDetail.value }
        // The card's text entry.
        detail.findViewById<View>(R.id.setText).performClick()
        val dialog = await { detail.supportFragmentManager.findFragmentByTag("card_detail") as? CardDetailDialog }
        val shown = await { dialog.view?.let { DataBindingUtil.getBinding<CardDetailDialogBinding>(it) } }
        await { shown.cardNameTextView.text.toString().takeIf { it == "青眼白龙" } }
        assertEquals("Blue-Eyes White Dragon", shown.firstDetailTextView.text.toString())
        assertEquals("No. DUNE-JP001", shown.secondDetailTextView.text.toString())
        assertEquals("1 stars", shown.thirdDetailTextView.text.toString())

        // An error in the card's data is reported with a reason the stand-in offers.
        dialog.onClickError.action(shown.root)
        val report = await { dialog.childFragmentManager.findFragmentByTag("correct") as? ImageErrorReportDialog }
        val form = await { report.view?.let { DataBindingUtil.getBinding<DialogInfoUploadBinding>(it) } }
        await { form.labelsView.getLabels<String>().takeIf { it == listOf("卡图错误", "卡名错误", "效果文本错误") } }
        form.labelsView.getChildAt(1).performClick()
        form.editText.setText("名字少了一个字")
        report.onSubmit.action(form.root)
        val sent = await { server.areas.filterIsInstance<MiscArea>().single().corrections.firstOrNull() }
        assertEquals(5011, sent.get("card_version_id").asInt)
        assertEquals("卡名错误", sent.get("reason").asString)
        assertEquals("名字少了一个字", sent.get("content").asString)
    }

    @Test
    fun aCardPickedForAWantListIsAddedToItThroughTheWantCardDialog() {
        val wid = runBlocking { wants.createWantBuy("ygo", "ocg", "主卡组缺卡").first().id }
        val app = RuntimeEnvironment.getApplication()
        // As the add-card screen opens the chooser for a want list's pack.
        ChooseCardActivityCreator.create(1, wid, CardPackage(pid = 101, cid = 11), null, Game(id = 1, gameKey = "ygo", gameSubKey = "ocg"))
            .priceType(null).start(app)
        val page = open(ChooseCardActivity::class.java, shadowOf(app).nextStartedActivity)
        val cards = await { page.viewModel.products.value?.takeIf { it.isNotEmpty() } }
        page.onViewPosition.action(page.window.decorView, cards.indexOfFirst { it.nameCN == "青眼白龙" })

        val dialog = await { page.supportFragmentManager.findFragmentByTag("add_card") as? AddCardDialogFragment }
        val form = await { dialog.view?.let { DataBindingUtil.getBinding<DialogFragmentWantCardBinding>(it) } }
        // The version picked comes from the stand-in's printings of the card.
        await { form.toolbar.copyText.text.toString().takeIf { it == "DUNE-JP001" } }
        assertEquals("UR", form.toolbar.priceText.text.toString())
        form.editQuantity.setText("90")
        form.editSearch.setText("要全新")
        dialog.submitClick.action(form.root)

        await { heard().firstOrNull { it.endsWith("/wishes/cards/add") } }
        val added = await { runBlocking { wants.getWantCards(null, wid, 1, null, null).first() }.data?.singleOrNull() }
        assertEquals(5011, added.cardVersionId)
        assertEquals(90f, added.wishPrice)
        assertEquals("要全新", added.remark)
    }

    private val wants by lazy { ApiClient.create(BanUserRequest::class.java, true, false, false, true, 60L, true) }

    /** A want list holding one card (5011, 90 a piece, three wanted), its screen, and the card's dialog opened from its row. */
    private fun openWantedCard(): Triple<WantCardListActivity, AddCardDialogFragment, DialogFragmentWantCardBinding> {
        val wid = runBlocking {
            val list = wants.createWantBuy("ygo", "ocg", "主卡组缺卡").first()
            wants.setDefaultWantBuy(list.id).first()
            wants.addWishCard(5011, 90f, 1, "要全新", 3).first()
            list.id
        }
        val app = RuntimeEnvironment.getApplication()
        WantCardListActivityCreator.create(wid).gameKey("ygo").gameSubKey("ocg").title("主卡组缺卡").start(app)
        val screen = open(WantCardListActivity::class.java, shadowOf(app).nextStartedActivity)
        await { screen.viewModel.wantCards.value?.singleOrNull() }
        screen.getItemClickBinding().action(screen.window.decorView, 0)
        val dialog = await { screen.supportFragmentManager.findFragmentByTag("edit_card") as? AddCardDialogFragment }
        val form = await { dialog.view?.let { DataBindingUtil.getBinding<DialogFragmentWantCardBinding>(it) } }
        return Triple(screen, dialog, form)
    }

    private fun wanted(screen: WantCardListActivity) = runBlocking { wants.getWantCards(null, screen.getWid(), 1, null, null).first() }.data

    @Test
    fun aWantedCardOpensItsDialogFromItsListWithItsValuesAndAChangeReachesTheStandIn() {
        val (screen, dialog, form) = openWantedCard()
        await { form.editQuantity.text.toString().takeIf { it == "90.00" } }
        assertEquals("要全新", form.editSearch.text.toString())
        assertEquals(3, form.numberView.value)
        form.editQuantity.setText("75")
        dialog.submitClick.action(form.root)

        await { heard().firstOrNull { it.endsWith("/wishes/cards/update") } }
        val changed = await { wanted(screen)?.singleOrNull()?.takeIf { it.wishPrice == 75f } }
        assertEquals(3, changed.quantity)
        assertEquals("要全新", changed.remark)
        // The list behind shows the change.
        await { screen.viewModel.wantCards.value?.singleOrNull()?.takeIf { it.wishPrice == 75f } }
    }

    @Test
    fun aWantedCardIsDeletedFromItsDialogAfterTheConfirmDialog() {
        val (screen, dialog, form) = openWantedCard()
        dialog.deleteClick.action(form.root)
        val confirm = await { views(screen.window.decorView).filterIsInstance<UseDialog>().firstOrNull { it.isShowing } }
        val tips = RuntimeEnvironment.getApplication().getString(com.talronex.R.string.card_delete_tips)
        assertTrue(views(confirm).any { (it as? TextView)?.text?.toString() == tips })
        confirm.findViewById<View>(R.id.thirdText).performClick()

        await { heard().firstOrNull { it.endsWith("/wishes/cards/delete") } }
        await { wanted(screen)?.takeIf { it.isEmpty() } }
    }
}
