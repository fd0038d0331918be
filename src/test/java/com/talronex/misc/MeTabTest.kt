package com.talronex.misc

import android.os.Looper
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.FragmentActivity
import com.talronex.databinding.FragmentMeBinding
import com.talronex.start.Launch
import com.talronex.ui.page.main.me.MeFragment
import com.talronex.ui.page.user.MineEntrepotActivity
import com.talronex.ui.widget.GameBar
import com.talronex.user.UserTestServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The me tab: the signed-in user from the server, and the warehouse row opening the user's warehouse. */
@RunWith(RobolectricTestRunner::class)
class MeTabTest {
    private val stand = UserTestServer()

    @After
    fun tearDown() = stand.stop()

    private fun show(): Pair<MeFragment, FragmentMeBinding> {
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val fragment = MeFragment()
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        var binding: FragmentMeBinding? = null
        Launch.idleUntil { bindingIn(fragment.requireView())?.also { binding = it } != null }
        return fragment to binding!!
    }

    private fun bindingIn(view: View): FragmentMeBinding? {
        DataBindingUtil.getBinding<ViewDataBinding>(view)?.let { if (it is FragmentMeBinding) return it }
        if (view is android.view.ViewGroup) for (i in 0 until view.childCount) bindingIn(view.getChildAt(i))?.let { return it }
        return null
    }

    @Test
    fun theSignedInUsersNameComesFromTheServer() {
        stand.start(signIn = true)
        val (_, binding) = show()
        Launch.idleUntil { binding.valueTwo.text.isNotEmpty() }
        assertEquals("卡牌小王", binding.valueTwo.text.toString())
    }

    @Test
    fun theWarehouseRowOpensTheUsersWarehouseWithWhatItHolds() {
        stand.start(signIn = true)
        GameBar.currentGame.value = null
        val (_, binding) = show()
        val row = binding.javaClass.getDeclaredField("locationTitleView").apply { isAccessible = true }.get(binding) as View
        row.performClick()
        val intent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(MineEntrepotActivity::class.java.name, intent?.component?.className)

        val page = Robolectric.buildActivity(MineEntrepotActivity::class.java, intent).setup().get()
        Launch.idleUntil { page.viewModel.warehouse.value != null }
        shadowOf(Looper.getMainLooper()).idle()
        // User 1001 has two products on sale in the stand-in, of two and three copies.
        assertEquals(5, page.viewModel.warehouse.value?.usedQuantity)
        assertEquals(5, page.viewModel.warehouseCount.value)
        assertEquals("卡牌小王", page.viewModel.name.value?.toString())
    }
}
