package com.talronex.shop

import android.widget.EditText
import android.widget.TextView
import api.UserApi
import com.talronex.net.ApiClient
import com.talronex.utils.LoginManager
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertTrue
import androidx.fragment.app.FragmentActivity
import com.talronex.R
import com.talronex.start.Launch
import com.talronex.ui.page.shop.ProductEditActivity
import com.talronex.ui.page.shop.ProductEditActivityCreator
import com.talronex.user.UserTestServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The listing editor opens on its own layout: saving an auction already listed, adding a new listing; an auction edited is saved. */
@RunWith(RobolectricTestRunner::class)
class ProductEditTest {
    private val stand = UserTestServer()

    @After
    fun tearDown() = stand.stop()

    private fun open(creator: ProductEditActivityCreator): ProductEditActivity {
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        creator.start(host)
        val intent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        return Robolectric.buildActivity(ProductEditActivity::class.java, intent).setup().get()
    }

    @Test
    fun anAuctionListedOpensToBeSavedAndANewCardToBeAdded() {
        stand.start(signIn = true)
        // As the auction list opens one of the user's auctions.
        val edit = open(ProductEditActivityCreator.create(5011, "ygo", "ocg").auctionId(3))
        Launch.settle(100)
        assertEquals(3, edit.auctionId)
        assertEquals(edit.getString(R.string.common_save), edit.findViewById<TextView>(R.id.emptyText).text.toString())

        val add = open(ProductEditActivityCreator.create(5011, "ygo", "ocg"))
        Launch.settle(100)
        assertEquals(add.getString(R.string.common_add), add.findViewById<TextView>(R.id.emptyText).text.toString())
    }

    @Test
    fun anAuctionEditedIsSavedAndShownWhenOpenedAgain() {
        stand.start(signIn = false)
        // The seller of auction 301 signs in.
        runBlocking {
            LoginManager.login(ApiClient.create(UserApi::class.java, true, false, false, true, 60L, true).login("13800000002", "1234").first())
        }
        val edit = open(ProductEditActivityCreator.create(5011, "ygo", "ocg").auctionId(301))
        Launch.settle(300)
        val desc = edit.findViewById<EditText>(R.id.descInput)
        assertEquals("评级卡，盒损无", desc.text.toString())

        desc.setText("卡面无划痕")
        edit.findViewById<TextView>(R.id.emptyText).performClick()
        Launch.settle(300)
        assertTrue(edit.isFinishing)

        val again = open(ProductEditActivityCreator.create(5011, "ygo", "ocg").auctionId(301))
        Launch.settle(300)
        assertEquals("卡面无划痕", again.findViewById<EditText>(R.id.descInput).text.toString())
    }
}
