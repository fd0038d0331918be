package com.talronex.shop

import android.app.Activity
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.JsonObject
import com.talronex.R
import com.talronex.feed.forgetLastClick
import com.talronex.feed.rowShowing
import com.talronex.im.texts
import com.talronex.mmkv.UserSession
import com.talronex.model.CardPackage
import com.talronex.server.areas.ConsignmentArea
import com.talronex.start.Launch
import com.talronex.start.touchRow
import com.talronex.ui.page.entrepot.AddEntrepotProductActivity
import com.talronex.ui.page.entrepot.ApplyForActivity
import com.talronex.ui.page.entrepot.ApplyForReturnActivity
import com.talronex.ui.page.entrepot.ConOrderDetailsActivity
import com.talronex.ui.page.entrepot.ConsignmentOrderActivity
import com.talronex.ui.page.entrepot.ConsignmentOrderFragment
import com.talronex.ui.page.entrepot.RecommendActivity
import com.talronex.ui.page.entrepot.SubmitOrderActivity
import com.talronex.ui.page.entrepot.SubmitOrderReturnActivity
import com.talronex.ui.page.shop.AddCardActivity
import com.talronex.ui.page.shop.ChooseCardActivity
import com.talronex.ui.page.user.MineEntrepotActivity
import com.talronex.ui.page.main.MainActivity
import com.talronex.user.tapMeRow
import com.talronex.ui.widget.GameBar
import com.talronex.user.UserTestServer
import com.talronex.user.all
import com.vector.view.scrollable.ListView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ActivityController
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowToast

/**
 * The warehouse's consignment, from the user's warehouse page: cards consigned (one the warehouse
 * recommends, one added by hand) and the consignment sent; the consignments sent and a
 * consignment's details; a card asked back through the return form; and empty requests refused.
 */
@RunWith(RobolectricTestRunner::class)
class ConsignmentTest {
    private val stand = UserTestServer()
    private val app get() = RuntimeEnvironment.getApplication()
    private val area get() = stand.server.areas.filterIsInstance<ConsignmentArea>().single()

    private val screens = mutableListOf<ActivityController<*>>()
    private lateinit var main: MainActivity

    @Before
    fun setUp() {
        stand.start(signIn = true)
        GameBar.currentGame.value = null
        main = Launch.mainScreen()
    }

    @After
    fun tearDown() {
        screens.reversed().forEach { runCatching { it.pause().stop().destroy() } }
        main.finish()
        stand.stop()
    }

    /** The screen the last tap opened, created and shown. */
    private fun <T : Activity> opened(type: Class<T>): T {
        assertTrue(Launch.idleUntil { shadowOf(app).peekNextStartedActivity() != null })
        val intent = shadowOf(app).nextStartedActivity
        assertEquals(type.name, intent.component?.className)
        return Robolectric.buildActivity(type, intent).setup().visible().also { screens += it }.get()
    }

    /** Taps [view] as a user does; taps closer together than the app's debounce are a user's too. */
    private fun tap(view: View) {
        forgetLastClick()
        com.talronex.start.tap(view)
    }

    /** Taps the list's row at [position], scrolled to as a user does. */
    private fun tapRow(list: RecyclerView, position: Int) {
        list.scrollToPosition(position)
        assertTrue(Launch.idleUntil { list.findViewHolderForAdapterPosition(position) != null })
        tap(list.findViewHolderForAdapterPosition(position)!!.itemView)
    }

    /** The user's warehouse page, from the me tab's 我的仓库, with its row [row] tapped. */
    private fun <T : Activity> fromWarehouse(row: Int, type: Class<T>): T {
        tapMeRow(main, "我的仓库")
        val warehouse = opened(MineEntrepotActivity::class.java)
        tap(warehouse.findViewById(row))
        return opened(type)
    }

    private fun openApplyPage(): ApplyForActivity {
        val orders = fromWarehouse(R.id.cardLayout, ConsignmentOrderActivity::class.java)
        tap(orders.findViewById(R.id.applyView))
        return opened(ApplyForActivity::class.java).also { apply ->
            assertTrue(Launch.idleUntil { apply.viewModel.order.value != null && apply.viewModel.recommendCards.value != null })
        }
    }

    /** The add-goods form for a card: [price] a card, one more than the one it starts with, sent. */
    private fun consign(form: AddEntrepotProductActivity, price: String) {
        assertTrue(Launch.idleUntil { form.viewModel.cardProducts.value != null })
        form.findViewById<EditText>(R.id.priceInput).setText(price)
        tap((form.findViewById<View>(R.id.quantityView) as android.view.ViewGroup).getChildAt(2))
        tap(form.findViewById(R.id.fourthTextView))
        val closed = Launch.idleUntil { form.isFinishing }
        assertTrue("the form stays open: ${ShadowToast.getLatestToast()?.view?.let { texts(it) }} after ${stand.server.requests.takeLast(2)}", closed)
    }

    @Test
    fun aRecommendedCardAndOneAddedByHandAreConsignedAndTheConsignmentSent() {
        val apply = openApplyPage()
        // The warehouse recommends the cards on sale, dearest first.
        assertEquals(listOf("灰流丽", "青眼白龙", "皮卡丘", "黑魔术师", "融合"), apply.viewModel.recommendCards.value!!.map { it.nwName })

        tap(apply.findViewById(R.id.titleView))
        val recommended = opened(RecommendActivity::class.java)
        tapRow(recommended.findViewById<ListView>(R.id.listView).scrollable, 1)
        consign(opened(AddEntrepotProductActivity::class.java), "90")

        tap(apply.findViewById(R.id.addCardText))
        val packs = opened(AddCardActivity::class.java)
        assertTrue(Launch.idleUntil { packs.viewModel.listItems.value?.any { it is CardPackage } == true })
        tapRow(packs.findViewById(R.id.pack), packs.viewModel.listItems.value!!.indexOfFirst { it is CardPackage })
        val chooser = opened(ChooseCardActivity::class.java)
        assertTrue(Launch.idleUntil { chooser.viewModel.products.value?.size == 2 })
        tap(rowShowing(chooser.findViewById<ListView>(R.id.cardList).scrollable, "黑魔术师"))
        consign(opened(AddEntrepotProductActivity::class.java), "130")

        // Both cards are in the consignment, at the price and quantity given.
        assertTrue(Launch.idleUntil { apply.viewModel.items.value?.size == 2 })
        assertEquals(listOf(5011 to 90f, 5021 to 130f), apply.viewModel.items.value!!.map { it.cardVersionId to it.price })
        assertEquals(listOf(2, 2), apply.viewModel.items.value!!.map { it.quantity })

        tap(apply.findViewById(R.id.submitText))
        val submit = opened(SubmitOrderActivity::class.java)
        assertTrue(Launch.idleUntil { !submit.viewModel.expressNames.value.isNullOrEmpty() })
        tap(submit.findViewById(R.id.submitText))
        // The express company's list: 顺丰速运 touched.
        touchRow(ShadowAlertDialog.getLatestAlertDialog().listView.let { it.getChildAt(0) ?: error("no express companies shown") })
        submit.findViewById<EditText>(R.id.remarkInput).setText("SF1234567890")
        tap(submit.findViewById(R.id.photoLayout))
        assertTrue(Launch.idleUntil { submit.isFinishing })

        // The consignment is sent with its two cards, under the express company and number given; the apply page closes.
        val sent = area.consignments.single()
        assertEquals("waiting_receive", sent.get("status").asString)
        assertEquals("顺丰速运" to "SF1234567890", sent.get("order_express_name").asString to sent.get("express_number").asString)
        assertEquals(2, area.items.count { it.get("order_id").asInt == sent.get("id").asInt })
        assertTrue(Launch.idleUntil { apply.isFinishing })
        // Leaving the apply page keeps the user signed in.
        screens.single { it.get() === apply }.destroy()
        assertEquals(1001, UserSession.userId)
    }

    /** A consignment of the user's, sent with a parcel of 顺丰速运 under [number], holding two 灰流丽. */
    private fun sentConsignment(number: String): Int {
        val id = stand.server.state.nextId()
        area.consignments += JsonObject().apply {
            addProperty("id", id); addProperty("uuid", "WH$id"); addProperty("user_id", 1001); addProperty("status", "waiting_receive")
            addProperty("created_at", "2024-05-01 10:00:00"); addProperty("express_number", number); addProperty("order_express_name", "顺丰速运")
        }
        area.items += JsonObject().apply {
            addProperty("warehouse_order_product_id", stand.server.state.nextId()); addProperty("order_id", id)
            addProperty("card_version_id", 5031); addProperty("price", 40f); addProperty("quantity", 2); addProperty("location", "default")
        }
        return id
    }

    @Test
    fun aConsignmentSentShowsInTheConsignmentOrdersWithItsDetails() {
        val id = sentConsignment("SF000111")
        val orders = fromWarehouse(R.id.cardLayout, ConsignmentOrderActivity::class.java)
        lateinit var tab: ConsignmentOrderFragment
        assertTrue(Launch.idleUntil {
            orders.supportFragmentManager.all().filterIsInstance<ConsignmentOrderFragment>().firstOrNull { it.type == "waiting_receive" }
                ?.also { tab = it }?.viewModel?.consignments?.value != null
        })
        assertEquals(listOf("WH$id"), tab.viewModel.consignments.value!!.map { it.uuid })
        tapRow(tab.requireView().findViewById<ListView>(R.id.listView).scrollable, 0)

        val details = opened(ConOrderDetailsActivity::class.java)
        assertTrue(Launch.idleUntil { details.viewModel.applyForItems.value != null && details.viewModel.expressDataList.value != null })
        Launch.settle(200)
        val shown = texts(details.window.decorView)
        // The order, its parcel and the parcel's way, newest station first (the latest two shown).
        assertTrue(shown.toString(), shown.containsAll(listOf("WH$id", "SF000111", "顺丰速运", "快件正在派送中")))
        assertEquals(listOf(5031), details.viewModel.applyForItems.value!!.map { it.cardVersionId })
    }

    @Test
    fun aCardPickedInTheReturnFormIsAskedBackToTheDefaultAddress() {
        val orders = fromWarehouse(R.id.menuLayout, ConsignmentOrderActivity::class.java)
        tap(orders.findViewById(R.id.applyView))
        val form = opened(ApplyForReturnActivity::class.java)
        assertTrue(Launch.idleUntil { form.viewModel.returnCards.value?.size == 3 && form.viewModel.getSelectedAddress().value != null })

        // The pick tab asks for the cards again; a card is ticked in the list that comes.
        val shown = form.viewModel.returnCards.value
        tap(form.findViewById(R.id.actionLayout))
        assertTrue(Launch.idleUntil { form.viewModel.returnCards.value !== shown })
        // As a user looks at the list before ticking: a list that comes again drops the ticks.
        Launch.settle(500)
        tap(rowShowing(form.findViewById<ListView>(R.id.returnList).scrollable, "黑魔术师"))
        assertEquals(1, form.viewModel.pendingStatus.value)
        tap(form.findViewById(R.id.submitView))

        val pay = opened(SubmitOrderReturnActivity::class.java)
        assertTrue(Launch.idleUntil { pay.viewModel.orderDetail.value != null && pay.viewModel.orderInfos.value != null })
        // Only 黑魔术师 goes back, to the default address, for 10 and 2 a card.
        assertEquals(listOf("黑魔术师"), pay.viewModel.orderInfos.value!!.map { it.cardNames!!.single().name })
        assertEquals("王小明" to 12f, pay.viewModel.orderDetail.value!!.name to pay.viewModel.orderDetail.value!!.price)
        assertEquals(listOf(8101, 8103), area.stock.map { it.get("id").asInt })
        // Paying asks the payment service; the order stays to be paid.
        tap(pay.findViewById(R.id.tv_title))
        Launch.idleUntil { stand.server.requests.contains("POST /api/market/warehouse/return-orders/pay") }
        assertEquals("waiting_to_pay", area.returnOrders.single().get("status").asString)
    }

    @Test
    fun emptyRequestsAreRefused() {
        // An empty consignment opens no submit page.
        val apply = openApplyPage()
        assertTrue(Launch.idleUntil { apply.viewModel.items.value != null })
        tap(apply.findViewById(R.id.submitText))
        Launch.settle(300)
        assertNull(shadowOf(app).peekNextStartedActivity())

        // The return form's pick tab with no card ticked sends nothing.
        val orders = fromWarehouse(R.id.menuLayout, ConsignmentOrderActivity::class.java)
        tap(orders.findViewById(R.id.applyView))
        val form = opened(ApplyForReturnActivity::class.java)
        assertTrue(Launch.idleUntil { form.viewModel.returnCards.value?.size == 3 })
        tap(form.findViewById(R.id.actionLayout))
        tap(form.findViewById(R.id.submitView))
        Launch.settle(300)
        assertTrue(area.returnOrders.isEmpty())
        assertNull(shadowOf(app).peekNextStartedActivity())
    }
}
