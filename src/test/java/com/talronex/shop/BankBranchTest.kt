package com.talronex.shop

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.EditText
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.talronex.R
import com.talronex.databinding.SellerConfirmBinding
import com.talronex.feed.forgetLastClick
import com.talronex.im.settle
import com.talronex.im.waitUntil
import com.talronex.server.areas.SellerArea
import com.talronex.ui.dialog.ListDialog
import com.talronex.ui.page.shop.SearchBankActivity
import com.talronex.ui.page.shop.SellerConfirmActivity
import com.talronex.ui.page.shop.SellerConfirmActivityCreator
import com.talronex.user.UserTestServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The seller confirmation's bank branch: picked on the branch search, shown on the form and sent with it. */
@RunWith(RobolectricTestRunner::class)
class BankBranchTest {
    private val stand = UserTestServer()

    @After
    fun tearDown() = stand.stop()

    private fun views(view: View): List<View> = listOf(view) + ((view as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { views(g.getChildAt(it)) } } ?: emptyList())

    @Test
    fun theBranchFoundAndTappedFillsTheFormAndIsSent() {
        stand.start(signIn = true)
        val app = RuntimeEnvironment.getApplication()
        SellerConfirmActivityCreator.create().start(Robolectric.buildActivity(FragmentActivity::class.java).setup().get())
        val page = Robolectric.buildActivity(SellerConfirmActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
        val form = DataBindingUtil.findBinding<SellerConfirmBinding>(page.findViewById<View>(R.id.frameLayout3))!!
        waitUntil { page.viewModel.bankList.value != null }

        // The bank first: then its branch can be looked up.
        form.textView24.performClick()
        val banks = views(page.window.decorView).filterIsInstance<ListDialog>().single()
        waitUntil { views(banks).filterIsInstance<RecyclerView>().single().childCount == 4 }
        forgetLastClick()
        views(banks).filterIsInstance<RecyclerView>().single().getChildAt(3).performClick()
        forgetLastClick()
        banks.onClickConfirm.block(banks)
        assertEquals("招商银行", page.viewModel.selectedBank.value)
        waitUntil { form.textView4.visibility == View.VISIBLE }

        form.textView4.performClick()
        val asked = shadowOf(page).nextStartedActivityForResult
        val search = Robolectric.buildActivity(SearchBankActivity::class.java, asked.intent).setup().get()
        val go = search.findViewById<TextView>(R.id.textConfirm)
        // No bank typed: nothing is asked.
        go.performClick()
        settle()
        assertFalse(stand.server.requests.any { it.endsWith("seller/bank-details") })

        search.findViewById<EditText>(R.id.bankNameEt).setText("招商银行")
        search.findViewById<EditText>(R.id.bankSubNameEt).setText("深圳")
        forgetLastClick()
        go.performClick()
        waitUntil { search.viewModel.bankDetailsLive.value != null }
        assertEquals(listOf("招商银行深圳市支行"), search.viewModel.bankDetailsLive.value!!.map { it.name })
        val list = search.findViewById<RecyclerView>(R.id.recyclerView)
        waitUntil { list.childCount == 1 }
        forgetLastClick()
        list.getChildAt(0).performClick()
        assertEquals(true, search.isFinishing)
        val result = shadowOf(search)
        assertEquals(Activity.RESULT_OK, result.resultCode)
        shadowOf(page).receiveResult(asked.intent, result.resultCode, result.resultIntent)
        waitUntil { form.textView4.text.isNotEmpty() }
        assertEquals("招商银行深圳市支行", form.textView4.text.toString())

        page.findViewById<EditText>(R.id.nameEt).setText("王小明")
        page.findViewById<EditText>(R.id.phoneEt).setText("13800000001")
        page.findViewById<EditText>(R.id.codeEt).setText("110101199001011234")
        page.findViewById<EditText>(R.id.useBankAccountEt).setText("6222020000001234")
        page.viewModel.frontImageUrl.value = "https://img.example/front.jpg"
        page.viewModel.backImageUrl.value = "https://img.example/back.jpg"
        page.findViewById<CheckBox>(R.id.agreeCheckBox).isChecked = true
        page.onSubmitClick.block(page.window.decorView)
        val sent = stand.server.areas.filterIsInstance<SellerArea>().single().applications
        waitUntil { sent.isNotEmpty() }
        assertEquals("招商银行深圳市支行", sent.values.single().get("bank_detail").asString)
    }
}
