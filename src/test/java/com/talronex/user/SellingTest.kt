package com.talronex.user

import android.os.Looper
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.talronex.base.bus.AppBus
import com.talronex.databinding.FragmentMeBinding
import com.talronex.im.waitUntil
import com.talronex.model.CardProductNew
import com.talronex.model.Rarity
import com.talronex.ui.page.main.me.MeFragment
import com.talronex.ui.page.user.selling.SellingActivity
import com.talronex.ui.page.user.selling.SellingChildFragment
import com.talronex.ui.page.user.selling.SellingFragment
import com.talronex.ui.widget.GameBar
import com.talronex.ui.widget.FilterTextView
import com.talronex.model.Constants
import com.talronex.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** My selling, opened from the me tab's row: the signed-in seller's products on sale, counted in their tab, and a listing edited off sale. */
@RunWith(RobolectricTestRunner::class)
class SellingTest {
    private val stand = UserTestServer()

    @After
    fun tearDown() = stand.stop()

    private fun bindingIn(view: View): FragmentMeBinding? {
        DataBindingUtil.getBinding<ViewDataBinding>(view)?.let { if (it is FragmentMeBinding) return it }
        if (view is android.view.ViewGroup) for (i in 0 until view.childCount) bindingIn(view.getChildAt(i))?.let { return it }
        return null
    }

    private fun fragments(root: Fragment): List<Fragment> =
        listOf(root) + root.childFragmentManager.fragments.flatMap { fragments(it) }

    /** Opens my selling from the me tab's row; the fragments of the page, once its on-sale list has loaded. */
    private fun openFromMeTab(): () -> List<Fragment> {
        stand.start(signIn = true)
        GameBar.currentGame.value = null
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val me = MeFragment()
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, me).commitNow()
        var binding: FragmentMeBinding? = null
        waitUntil { bindingIn(me.requireView())?.also { binding = it } != null }
        val row = binding!!.javaClass.getDeclaredField("fansView").apply { isAccessible = true }.get(binding) as View
        row.performClick()
        val intent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(SellingActivity::class.java.name, intent?.component?.className)

        val page = Robolectric.buildActivity(SellingActivity::class.java, intent).setup().get()
        val all = { page.supportFragmentManager.fragments.flatMap { fragments(it) } }
        waitUntil { all().filterIsInstance<SellingChildFragment>().any { it.type == 1 && it.vm().gameCards.value != null } }
        return all
    }

    private fun List<Fragment>.onSale() = filterIsInstance<SellingChildFragment>().first { it.type == 1 }

    private fun List<Fragment>.tabCounts() = filterIsInstance<SellingFragment>().single().indicatorTabs.value!!.map { it.count }

    @Test
    fun theSellingRowOpensTheSignedInSellersProductsOnSale() {
        val all = openFromMeTab()
        val onSale = all().onSale()
        // User 1001 sells two products in the stand-in: 9003 and 9001, newest first.
        assertEquals(listOf(9003, 9001), onSale.vm().gameCards.value!!.map { it.productId })
        waitUntil { onSale.listView.scrollable.childCount == 2 }
        assertEquals(2, onSale.listView.scrollable.childCount)
        assertEquals(listOf(2, 0), all().tabCounts())
        // The sort choice shows its name, not its request key.
        val sort = all().filterIsInstance<SellingFragment>().single().requireView().findViewById<FilterTextView>(R.id.filterText)
        assertEquals(Constants.SORTING_CARD_RATE[0].first, sort.text.toString())
    }

    @Test
    fun aProductEditedOffSaleLeavesTheOnSaleListAndMovesItsCount() {
        val all = openFromMeTab()
        // Both pages load the counts; the edit comes once each has set them.
        waitUntil {
            all().filterIsInstance<SellingChildFragment>().let { pages -> pages.size == 2 && pages.all { it.vm().tabTitles.value != null } } &&
                runCatching { all().tabCounts() }.getOrNull() == listOf(2, 0)
        }
        AppBus.send("update_product_success", CardProductNew().apply { productId = 9003; onSell = 0 })
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf(9001), all().onSale().vm().gameCards.value!!.map { it.productId })
        assertEquals(listOf(1, 1), all().tabCounts())
    }

    @Test
    fun aRarityPickedReloadsTheOnSaleListWithThatRarityOnly() {
        val all = openFromMeTab()
        all().filterIsInstance<SellingFragment>().single().onRarityChange(listOf(Rarity("SR", 1)))
        // 9003 is a 黑魔术师 (SR), 9001 a 青眼白龙 (UR).
        waitUntil { all().onSale().vm().gameCards.value?.size == 1 }
        assertEquals(listOf(9003), all().onSale().vm().gameCards.value!!.map { it.productId })
    }
}
