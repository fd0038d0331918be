/*
 * Drives the card detail screen in Robolectric and checks the dialogs and screens its taps open.
 * Each test signs in against the class's server, opens a page, and polls view-model LiveData or
 * the view tree with await until the expected state appears. It then taps with tapAt or tapShown
 * and checks the result in two ways: the request paths the server has logged, read through
 * heard(), or the data the server stored. The want-card tests first seed a want list by calling
 * the API directly, through a client built once per test instance, and only then open the list
 * screen.
 */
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
 * card's versions, the card's text; and the want-card dialog as a want list's row opens it.
 */
@RunWith(RobolectricTestRunner::class)
class CardDialogsTest : CardScreenTest() {
    /**
     * Runs before every test, so each page opened afterwards makes its requests as a signed-in
     * user against this class's server.
     */
    @Before
    fun setUp() = startSignedIn(server)

    private fun openDetail(): CardDetailActivity = cardPage()

    /** What the stand-in has heard so far, copied while it may still be hearing more. */
    private fun heard(): List<String> = server.requests.toTypedArray().toList()

    /**
     * Flattens a view tree in pre-order: the view first, then each child's subtree in index order;
     * a view that is not a ViewGroup yields just itself. Example: a layout holding a TextView and
     * a nested layout with an image gives [layout, text, nested, image].
     */
    private fun views(view: View): List<View> =
        listOf(view) + ((view as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { views(g.getChildAt(it)) } } ?: emptyList())

    /** The rows [list] shows, with their bindings. */
    @Suppress("UNCHECKED_CAST")
    private inline fun <reified B : ViewDataBinding> rows(list: RecyclerView): List<B> =
        (0 until list.childCount).mapNotNull { DataBindingUtil.getBinding<ViewDataBinding>(list.getChildAt(it)) as? B }

    @Test
    fun theHotCommentsShowTheirAuthorsAndTheSeeAllRowAndALikeReachesTheStandIn() {
        val detail = openDetail()
        // The tab is tapped only after topComments holds data, so the list has something to bind
        // once it is shown.
        await { detail.viewModel.topComments.value?.takeIf { it.isNotEmpty() } }
        // The ratings tab.
        tapShown(detail.window.decorView, detail.getString(R.string.card_bot_score))
        // The list is matched by identity with the detail's topCommentAdapter, because the page
        // holds other RecyclerViews. isShown is true only when the view and all its ancestors are
        // visible, so the list is found only once the ratings tab is displayed.
        val list = await { views(detail.window.decorView).filterIsInstance<RecyclerView>().firstOrNull { it.adapter === detail.topCommentAdapter && it.isShown } }
        // Exactly two bound rows are expected: one comment, then the trailing row that leads to
        // all ratings.
        val rows = await { rows<ItemTopCommentBinding>(list).takeIf { it.size == 2 } }
        assertEquals(2, rows.size)
        // In this row binding, textTime carries the author's name and textContent the like count;
        // textLikes stays gone on a comment row.
        assertEquals("卡牌小王", rows[0].textTime.text.toString())
        assertEquals("0", rows[0].textContent.text.toString())
        assertEquals(View.GONE, rows[0].textLikes.visibility)
        // The last row only leads to all the ratings.
        assertEquals(View.VISIBLE, rows[1].textLikes.visibility)
        assertEquals("查看全部1条评论", rows[1].textLikes.text.toString())

        // Tapping the count likes the comment. The test waits for a path ending in /reviews/like,
        // then checks isLike in the view model and reads the bindings again to see the count go
        // from "0" to "1".
        tapAt(rows[0].textContent)
        await { heard().firstOrNull { it.endsWith("/reviews/like") } }
        assertTrue(detail.viewModel.topComments.value!![0].isLike)
        assertEquals("1", rows<ItemTopCommentBinding>(list)[0].textContent.text.toString())
    }

    @Test
    fun theVersionsListShowsTheCardsPrintingsAndAPickedOneIsLoaded() {
        val detail = openDetail()
        // The printings row is tapped only after cardDetail has loaded.
        await { detail.viewModel.cardDetail.value }
        // The card's printings row.
        tapAt(detail.findViewById(R.id.infoDetailLayout))
        // The versions dialog is looked up as a view in the decor tree, and only once it is
        // showing.
        val dialog = await { views(detail.window.decorView).filterIsInstance<CardPackListDialog>().firstOrNull { it.isShowing } }
        val row = await { views(dialog).filterIsInstance<RecyclerView>().single().getChildAt(0) }
        // The failure message lists the row's texts, so a mismatch shows what was actually bound.
        assertTrue(texts(row).toString(), texts(row).containsAll(listOf("决斗者传说", "2024-01-13")))
        // The version shown now is checked.
        assertEquals(View.VISIBLE, views(row).filterIsInstance<android.widget.ImageView>().single { it !is com.vector.network.image.NImageView }.visibility)

        // Counts the card-versions/5011 requests made so far, including the one from opening the
        // page, so the later wait needs a new request.
        val before = heard().count { it.contains("card-versions/5011") }
        tapAt(row)
        // Picking a row closes the dialog at once; the reload of that version follows
        // asynchronously.
        assertFalse(dialog.isShowing)
        await { heard().count { it.contains("card-versions/5011") }.takeIf { it > before } }
    }

    @Test
    fun theCardsTextOpensFromTheDetailWithTheStandInsTextAndAnErrorInItIsReported() {
        val detail = openDetail()
        await { detail.viewModel.cardDetail.value }
        // The card's text entry.
        tapShown(detail.window.decorView, "卡牌文本")
        val dialog = await { detail.supportFragmentManager.findFragmentByTag("card_detail") as? CardDetailDialog }
        val shown = await { dialog.view?.let { DataBindingUtil.getBinding<CardDetailDialogBinding>(it) } }
        // The binding exists before its data arrives, so the test waits for the name before
        // reading the other fields.
        await { shown.cardNameTextView.text.toString().takeIf { it == "青眼白龙" } }
        assertEquals("Blue-Eyes White Dragon", shown.firstDetailTextView.text.toString())
        assertEquals("No. DUNE-JP001", shown.secondDetailTextView.text.toString())
        assertEquals("1 stars", shown.thirdDetailTextView.text.toString())

        // An error in the card's data is reported with a reason the stand-in offers.
        tapShown(shown.root, "纠错")
        // The report dialog is a child fragment of the text dialog, so its tag is looked up in the
        // dialog's childFragmentManager, not the activity's.
        val report = await { dialog.childFragmentManager.findFragmentByTag("correct") as? ImageErrorReportDialog }
        val form = await { report.view?.let { DataBindingUtil.getBinding<DialogInfoUploadBinding>(it) } }
        // The reasons come from the server; the test waits for all three, in this order.
        await { form.labelsView.getLabels<String>().takeIf { it == listOf("卡图错误", "卡名错误", "效果文本错误") } }
        // Child index 1 is the second reason, which is the one asserted as sent below.
        tapAt(form.labelsView.getChildAt(1))
        form.editText.setText("名字少了一个字")
        tapShown(form.root, "提交")
        // Reads the correction the server stored rather than the request path, so the posted field
        // values can be checked one by one.
        val sent = await { server.areas.filterIsInstance<MiscArea>().single().corrections.firstOrNull() }
        assertEquals(5011, sent.get("card_version_id").asInt)
        assertEquals("卡名错误", sent.get("reason").asString)
        assertEquals("名字少了一个字", sent.get("content").asString)
    }

    /**
     * Created lazily, on first use in openWantedCard, and shared by the seeding calls and by
     * wanted().
     */
    private val wants by lazy { ApiClient.create(BanUserRequest::class.java, true, false, false, true, 60L, true) }

    /** A want list holding one card (5011, 90 a piece, three wanted), its screen, and the card's dialog opened from its row. */
    private fun openWantedCard(): Triple<WantCardListActivity, AddCardDialogFragment, DialogFragmentWantCardBinding> {
        // Seeds the server before any screen opens; each .first() blocks for the call's first
        // result. The list is made the default before addWishCard, which is passed no list id.
        val wid = runBlocking {
            val list = wants.createWantBuy("ygo", "ocg", "主卡组缺卡").first()
            wants.setDefaultWantBuy(list.id).first()
            wants.addWishCard(5011, 90f, 1, "要全新", 3).first()
            list.id
        }
        // Its page, from the launcher through the me tab's 求购 and the list's row.
        val screen = wantListPage(create = false)
        // The screen reached by navigation must be showing the seeded list.
        assertEquals(wid, screen.getWid())
        await { screen.viewModel.wantCards.value?.singleOrNull() }
        // The card's row.
        val list = screen.findViewById<com.vector.view.scrollable.ListView>(R.id.listView).scrollable
        // Tapping row 0 opens the edit dialog, which is found by its tag "edit_card".
        tapAt(await { list.getChildAt(0) })
        val dialog = await { screen.supportFragmentManager.findFragmentByTag("edit_card") as? AddCardDialogFragment }
        val form = await { dialog.view?.let { DataBindingUtil.getBinding<DialogFragmentWantCardBinding>(it) } }
        return Triple(screen, dialog, form)
    }

    /**
     * Reads the server's current cards for the screen's list, page 1 with no other filters,
     * independently of the view model. The data field may be null, so callers use ?.
     */
    private fun wanted(screen: WantCardListActivity) = runBlocking { wants.getWantCards(null, screen.getWid(), 1, null, null).first() }.data

    @Test
    fun aWantedCardOpensItsDialogFromItsListWithItsValuesAndAChangeReachesTheStandIn() {
        val (screen, dialog, form) = openWantedCard()
        // The price 90f is shown with two decimals as "90.00".
        await { form.editQuantity.text.toString().takeIf { it == "90.00" } }
        assertEquals("要全新", form.editSearch.text.toString())
        assertEquals(3, form.numberView.value)
        form.editQuantity.setText("75")
        tapShown(form.root, dialog.getString(R.string.common_save))

        await { heard().firstOrNull { it.endsWith("/wishes/cards/update") } }
        // Waits until the server holds 75; the next checks show that quantity and remark were kept
        // by the update.
        val changed = await { wanted(screen)?.singleOrNull()?.takeIf { it.wishPrice == 75f } }
        assertEquals(3, changed.quantity)
        assertEquals("要全新", changed.remark)
        // The list behind shows the change.
        await { screen.viewModel.wantCards.value?.singleOrNull()?.takeIf { it.wishPrice == 75f } }
    }

    @Test
    fun aWantedCardIsDeletedFromItsDialogAfterTheConfirmDialog() {
        val (screen, dialog, form) = openWantedCard()
        tapShown(form.root, "删除")
        // Deleting goes through a UseDialog confirmation, found in the screen's view tree.
        val confirm = await { views(screen.window.decorView).filterIsInstance<UseDialog>().firstOrNull { it.isShowing } }
        val tips = RuntimeEnvironment.getApplication().getString(com.talronex.R.string.card_delete_tips)
        assertTrue(views(confirm).any { (it as? TextView)?.text?.toString() == tips })
        // thirdText is the button whose tap leads to the delete request.
        tapAt(confirm.findViewById(R.id.thirdText))

        await { heard().firstOrNull { it.endsWith("/wishes/cards/delete") } }
        await { wanted(screen)?.takeIf { it.isEmpty() } }
    }
}
