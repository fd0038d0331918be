package com.talronex.shop

import android.widget.TextView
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

/** The listing editor opens on its own layout: saving an auction already listed, adding a new listing. */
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
}
