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
    private val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()

    /** The rows [list] lays out; a list without an adapter yet gets [adapter] in a column. */
    private fun rows(list: RecyclerView, adapter: RecyclerView.Adapter<*>? = null): List<View> {
        shadowOf(Looper.getMainLooper()).idle()
        if (adapter != null) {
            list.layoutManager = LinearLayoutManager(host)
            list.adapter = adapter
        }
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 1920)
        shadowOf(Looper.getMainLooper()).idle()
        return (0 until list.childCount).map { list.getChildAt(it) }
    }

    private fun texts(row: View): List<String> = when (row) {
        is TextView -> if (row.visibility == View.VISIBLE) listOf(row.text.toString()) else emptyList()
        is ViewGroup -> (0 until row.childCount).flatMap { texts(row.getChildAt(it)) }
        else -> emptyList()
    }

    @Test
    fun rarityRowsShowNameAndCountAndPicksJoinInClickOrder() {
        val filter = DefaultFilterState()
        val rarities = listOf(Rarity("SR", 3), Rarity("UR", -1), Rarity("N", 0))
        filter.setRarities(rarities)
        val adapter = filter.getRarityAdapter().apply { setData(rarities) }
        val rows = rows(RecyclerView(host), adapter)
        assertEquals(listOf(listOf("SR", "3"), listOf("UR"), listOf("N", "0")), rows.map(::texts))

        rows[2].performClick()
        rows[0].performClick()
        assertEquals("N,SR", filter.getPairLiveData().value?.second)
        rows[2].performClick()
        assertEquals("SR", filter.getPairLiveData().value?.second)
    }

    @Test
    fun aPhotoTileRemovesItsPhotoAndTheUploadSlotHidesWhileSelectionIsOff() {
        val photo = UploadImage(UploadImageTpe.IMAGE, url = "")
        val removed = mutableListOf<UploadImage>()
        val adapter = UploadImageAdapter(null) { removed += it }.apply { setData(listOf(photo, UploadImage(UploadImageTpe.UPLOAD))) }
        val rows = rows(RecyclerView(host), adapter)
        val tile = DataBindingUtil.getBinding<ItemUploadImageBinding>(rows[0])!!
        val slot = DataBindingUtil.getBinding<UploadImageEmptyItemBinding>(rows[1])!!
        assertEquals(View.VISIBLE, tile.imageView.visibility)
        assertEquals(View.VISIBLE, slot.root.visibility)

        tile.imageView.performClick()
        assertEquals(listOf(photo), removed)

        adapter.isSelectionEnabled = false
        val after = rows(RecyclerView(host), adapter)
        assertEquals(View.GONE, DataBindingUtil.getBinding<ItemUploadImageBinding>(after[0])!!.imageView.visibility)
        assertEquals(View.INVISIBLE, after[1].visibility)
    }

    @Test
    fun theShopTabsRarityFilterOffersTheGamesRaritiesAndNarrowsTheCardsRequest() {
        GameBar.currentGame.value = null
        // The stand-in's key kept as the launcher keeps it: the shop's requests are signed with it.
        val stand = UserTestServer().also { it.start(signIn = false) }
        try {
            val shop = ShopFragment()
            host.supportFragmentManager.beginTransaction().add(android.R.id.content, shop).commitNow()
            val button = shop.requireView().findViewById<RarityFilterBtn>(R.id.rarityButton)
            Launch.idleUntil { button.data?.size == 3 && shop.viewModel.gameCards.value?.size == 3 }
            assertEquals(setOf("UR", "SR", "SE"), button.data?.map { it.rarity }?.toSet())

            button.listener!!.invoke(button.data!!.filter { it.rarity == "SR" })
            Launch.idleUntil { shop.viewModel.gameCards.value?.size == 1 }
            assertEquals(listOf(5021), shop.viewModel.gameCards.value?.map { it.versionId })
        } finally {
            stand.stop()
        }
    }
}
