package com.talronex.shop

import android.view.View
import android.widget.CheckBox
import android.widget.EditText
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.FragmentActivity
import com.talronex.R
import com.talronex.databinding.FragmentMeBinding
import com.talronex.databinding.SellerConfirmBinding
import com.talronex.start.Launch
import com.talronex.ui.page.main.me.MeFragment
import com.talronex.ui.page.shop.SellerConfirmActivity
import com.talronex.user.UserTestServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Becoming a seller from the me tab: the form, then the application under review once sent. */
@RunWith(RobolectricTestRunner::class)
class SellerConfirmTest {
    private val stand = UserTestServer()

    @After
    fun tearDown() = stand.stop()

    private fun meBinding(view: View): FragmentMeBinding? {
        DataBindingUtil.getBinding<ViewDataBinding>(view)?.let { if (it is FragmentMeBinding) return it }
        if (view is android.view.ViewGroup) for (i in 0 until view.childCount) meBinding(view.getChildAt(i))?.let { return it }
        return null
    }

    @Test
    fun theMeTabsSellerRowOpensTheFormAndASentApplicationShowsUnderReview() {
        stand.start(signIn = true)
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val fragment = MeFragment()
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        var me: FragmentMeBinding? = null
        Launch.idleUntil { meBinding(fragment.requireView())?.also { me = it } != null }
        me!!.valueFour.performClick()
        val intent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(SellerConfirmActivity::class.java.name, intent?.component?.className)

        val page = Robolectric.buildActivity(SellerConfirmActivity::class.java, intent).setup().get()
        val binding = DataBindingUtil.findBinding<SellerConfirmBinding>(page.findViewById<View>(R.id.frameLayout3))!!
        // The banks offered come from the server, all but the last.
        Launch.idleUntil { page.viewModel.bankList.value != null }
        assertEquals(listOf("工商银行", "建设银行", "农业银行", "招商银行"), page.viewModel.bankList.value)
        Launch.settle(300)
        // No application yet: the form shows.
        assertEquals(View.VISIBLE, binding.frameLayout3.visibility)

        // The long-term choice hides the end date.
        page.findViewById<View>(R.id.rb2).performClick()
        Launch.settle(100)
        assertEquals(View.GONE, binding.textView20.visibility)

        page.findViewById<EditText>(R.id.nameEt).setText("王小明")
        page.findViewById<EditText>(R.id.phoneEt).setText("13800000001")
        page.findViewById<EditText>(R.id.codeEt).setText("110101199001011234")
        page.findViewById<EditText>(R.id.useBankAccountEt).setText("6222020000001234")
        page.viewModel.frontImageUrl.value = "https://img.example/front.jpg"
        page.viewModel.backImageUrl.value = "https://img.example/back.jpg"
        page.viewModel.selectedBank.value = "招商银行"
        page.findViewById<CheckBox>(R.id.agreeCheckBox).isChecked = true
        val submit = binding.javaClass.getDeclaredField("submitTv").apply { isAccessible = true }.get(binding) as View
        submit.performClick()

        Launch.idleUntil { page.viewModel.confirmState.value != null }
        Launch.settle(200)
        assertTrue(page.viewModel.confirmState.value!!.isAuditing)
        val auditing = binding.javaClass.getDeclaredField("auditingLayout").apply { isAccessible = true }.get(binding) as View
        assertEquals(View.VISIBLE, auditing.visibility)
        assertEquals(View.GONE, binding.frameLayout3.visibility)
    }
}
