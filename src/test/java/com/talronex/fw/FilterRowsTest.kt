/*
 * Tests rows bound by their adapters in two ways. The rarity filter rows and the photo upload
 * tiles are bound inside a bare FragmentActivity host. The shop tab's rarity filter is driven end
 * to end against UserTestServer through the main screen that Launch opens. The rows helper
 * attaches a RecyclerView to the host, drains the main looper and returns what was laid out, and
 * texts reduces each row to its visible strings so that rows can be compared as plain lists. The
 * third test changes shared state (GameBar.currentGame, the running server, the main screen) and
 * undoes the last two in its finally block.
 */
package com.talronex.fw

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.talronex.adapter.UploadImageAdapter
import com.talronex.databinding.ItemUploadImageBinding
import com.talronex.databinding.UploadImageEmptyItemBinding
import com.talronex.model.Rarity
import com.talronex.model.UploadImage
import com.talronex.model.UploadImageTpe
import com.talronex.viewmodel.DefaultFilterState
import androidx.databinding.DataBindingUtil
import org.junit.Assert.assertEquals
import com.talronex.R
import com.talronex.start.Launch
import com.talronex.user.pickSR
import com.talronex.start.tap
import com.talronex.ui.page.main.MainActivity
import com.talronex.ui.widget.bottomtab.BottomTabLayout
import com.talronex.user.viewWithText
import com.talronex.ui.page.main.shop.ShopFragment
import com.talronex.ui.widget.GameBar
import com.talronex.ui.widget.RarityFilterBtn
import com.talronex.user.UserTestServer
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The rows of the filter panels and of the listing's photo strip, bound as their adapters bind them. */
@RunWith(RobolectricTestRunner::class)
class FilterRowsTest {
    /**
     * JUnit builds a new instance of the class for each test method, so each test gets a fresh
     * host activity.
     */
    private val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()

    /** The rows [list] lays out on the screen; a list without an adapter yet gets [adapter] in a column. */
    private fun rows(list: RecyclerView, adapter: RecyclerView.Adapter<*>? = null): List<View> {
        // A layout manager and adapter are set only when an adapter is passed, so a list that is
        // already set up keeps what it has.
        if (adapter != null) {
            list.layoutManager = LinearLayoutManager(host)
            list.adapter = adapter
        }
        // setContentView replaces the host's content, so attaching a second list detaches the one
        // before it.
        if (list.parent == null) host.setContentView(list)
        // Draining the main looper lets the layout pass run; before it, childCount can still be 0.
        shadowOf(Looper.getMainLooper()).idle()
        // Returns only the children laid out on screen, not every item the adapter holds.
        return (0 until list.childCount).map { list.getChildAt(it) }
    }

    /**
     * Walks the row depth-first and keeps only VISIBLE TextViews, so a hidden count label leaves
     * just the name.
     */
    private fun texts(row: View): List<String> = when (row) {
        is TextView -> if (row.visibility == View.VISIBLE) listOf(row.text.toString()) else emptyList()
        is ViewGroup -> (0 until row.childCount).flatMap { texts(row.getChildAt(it)) }
        else -> emptyList()
    }

    @Test
    fun rarityRowsShowNameAndCountAndPicksJoinInClickOrder() {
        val filter = DefaultFilterState()
        // The counts cover the positive, negative and zero cases; the expected texts show that -1
        // hides its count while 0 still shows "0".
        val rarities = listOf(Rarity("SR", 3), Rarity("UR", -1), Rarity("N", 0))
        filter.setRarities(rarities)
        val adapter = filter.getRarityAdapter().apply { setData(rarities) }
        val rows = rows(RecyclerView(host), adapter)
        assertEquals(listOf(listOf("SR", "3"), listOf("UR"), listOf("N", "0")), rows.map(::texts))

        // Picks join in tap order, not list order: N then SR gives "N,SR" even though SR comes
        // first in the list. Tapping N again removes it and leaves "SR".
        tap(rows[2])
        tap(rows[0])
        assertEquals("N,SR", filter.getPairLiveData().value?.second)
        tap(rows[2])
        assertEquals("SR", filter.getPairLiveData().value?.second)
    }

    @Test
    fun aPhotoTileRemovesItsPhotoAndTheUploadSlotHidesWhileSelectionIsOff() {
        val photo = UploadImage(UploadImageTpe.IMAGE, url = "")
        val removed = mutableListOf<UploadImage>()
        // The removal callback records each photo handed back; the data puts the image tile at
        // rows[0] and the upload slot at rows[1].
        val adapter = UploadImageAdapter(null) { removed += it }.apply { setData(listOf(photo, UploadImage(UploadImageTpe.UPLOAD))) }
        val rows = rows(RecyclerView(host), adapter)
        // getBinding returns non-null only for views inflated as that binding, so the !! also
        // checks the type of each row.
        val tile = DataBindingUtil.getBinding<ItemUploadImageBinding>(rows[0])!!
        val slot = DataBindingUtil.getBinding<UploadImageEmptyItemBinding>(rows[1])!!
        assertEquals(View.VISIBLE, tile.imageView.visibility)
        assertEquals(View.VISIBLE, slot.root.visibility)

        tap(tile.imageView)
        assertEquals(listOf(photo), removed)

        // The adapter is rebound into a fresh list. With selection off, the tile's image becomes
        // GONE, and the slot becomes INVISIBLE, so it keeps its layout space.
        adapter.isSelectionEnabled = false
        val after = rows(RecyclerView(host), adapter)
        assertEquals(View.GONE, DataBindingUtil.getBinding<ItemUploadImageBinding>(after[0])!!.imageView.visibility)
        assertEquals(View.INVISIBLE, after[1].visibility)
    }

    @Test
    fun theShopTabsRarityFilterOffersTheGamesRaritiesAndNarrowsTheCardsRequest() {
        // Clears the shared game selection so the shop starts with no game picked.
        GameBar.currentGame.value = null
        // The stand-in's key kept as the launcher keeps it: the shop's requests are signed with it.
        val stand = UserTestServer().also { it.start(signIn = false) }
        var main: MainActivity? = null
        try {
            // The shop tab of the main screen the launcher opens.
            main = Launch.mainScreen()
            tap(main.findViewById<BottomTabLayout>(R.id.bottomTab).getChildAt(1))
            Launch.idleUntil { main.supportFragmentManager.fragments.any { it is ShopFragment && it.isResumed } }
            val shop = main.supportFragmentManager.fragments.filterIsInstance<ShopFragment>().first()
            val button = shop.requireView().findViewById<RarityFilterBtn>(R.id.rarityButton)
            // Waits for both the button's rarity list and the unfiltered card list, 3 entries
            // each, before anything is picked.
            Launch.idleUntil { button.data?.size == 3 && shop.viewModel.gameCards.value?.size == 3 }
            assertEquals(setOf("UR", "SR", "SE"), button.data?.map { it.rarity }?.toSet())

            // The rarity button's panel: SR picked and confirmed.
            pickSR(main, button)
            // After SR is confirmed, the narrowed request comes back with a single card, versionId
            // 5021.
            Launch.idleUntil { shop.viewModel.gameCards.value?.size == 1 }
            assertEquals(listOf(5021), shop.viewModel.gameCards.value?.map { it.versionId })
        } finally {
            // Runs even when an assertion fails, so the main screen and the server never stay open
            // for the next test.
            main?.finish()
            stand.stop()
        }
    }
}
