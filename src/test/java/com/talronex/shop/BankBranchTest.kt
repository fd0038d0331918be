/*
 * Fills the seller confirmation form, opens the bank branch search from the branch field and picks
 * a branch. It then checks that the pick shows on the form and reaches the server with the
 * submitted application. Activity results are not delivered by themselves here, so the search's
 * result is handed back to the form with receiveResult. Every controller opened is kept in opened,
 * and tearDown closes them newest first before stopping the server.
 */
package com.talronex.shop

import android.app.Activity
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.talronex.R
import com.talronex.start.Launch
import com.talronex.start.tap
import com.talronex.ui.page.main.MainActivity
import com.talronex.feed.forgetLastClick
import com.talronex.im.settle
import com.talronex.im.waitUntil
import com.talronex.server.areas.SellerArea
import com.talronex.shop.SellerConfirmTest.Companion.fillForm
import com.talronex.shop.SellerConfirmTest.Companion.openForm
import com.talronex.ui.page.shop.SearchBankActivity
import com.talronex.user.UserTestServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

/** The seller confirmation's bank branch: picked on the branch search, shown on the form and sent with it. */
@RunWith(RobolectricTestRunner::class)
class BankBranchTest {
    private val stand = UserTestServer()
    /**
     * Controllers in the order they were opened. tearDown reverses the list, so the search screen
     * closes before the form.
     */
    private val opened = mutableListOf<ActivityController<*>>()
    private var main: MainActivity? = null

    @After
    fun tearDown() {
        opened.reversed().forEach { it.pause().stop().destroy() }
        main?.finish()
        stand.stop()
    }

    @Test
    fun theBranchFoundAndTappedFillsTheFormAndIsSent() {
        // Starts the test server with a user already signed in, before the main screen launches.
        stand.start(signIn = true)
        main = Launch.mainScreen()
        val page = openForm(main!!, opened)
        // The bank first: then its branch can be looked up.
        fillForm(page)
        // textView4 is the branch field. The assert below shows it is visible once the bank has
        // been filled in.
        val branch = page.findViewById<TextView>(R.id.textView4)
        assertEquals(View.VISIBLE, branch.visibility)
        tap(branch)
        val asked = shadowOf(page).nextStartedActivityForResult
        val search = Robolectric.buildActivity(SearchBankActivity::class.java, asked.intent).also { opened += it }.setup().get()
        val go = search.findViewById<TextView>(R.id.textConfirm)
        // No bank typed: nothing is asked.
        tap(go)
        // Lets any work the tap started finish, so the check below would see a bank-details
        // request if one had gone out.
        settle()
        assertFalse(stand.server.requests.any { it.endsWith("seller/bank-details") })

        search.findViewById<EditText>(R.id.bankNameEt).setText("招商银行")
        search.findViewById<EditText>(R.id.bankSubNameEt).setText("深圳")
        // Called before each later tap, including this second tap on the same confirm button, so
        // that the tap registers.
        forgetLastClick()
        tap(go)
        waitUntil { search.viewModel.bankDetailsLive.value != null }
        // For this bank name and keyword the server answers with exactly one branch.
        assertEquals(listOf("招商银行深圳市支行"), search.viewModel.bankDetailsLive.value!!.map { it.name })
        val list = search.findViewById<RecyclerView>(R.id.recyclerView)
        // The list may lay out its row after the LiveData has changed, so the test waits for the
        // single row.
        waitUntil { list.childCount == 1 }
        forgetLastClick()
        tap(list.getChildAt(0))
        assertEquals(true, search.isFinishing)
        val result = shadowOf(search)
        assertEquals(Activity.RESULT_OK, result.resultCode)
        // The search's result code and intent are handed to the form as its activity result, which
        // is how the branch reaches the form.
        shadowOf(page).receiveResult(asked.intent, result.resultCode, result.resultIntent)
        waitUntil { branch.text.isNotEmpty() }
        assertEquals("招商银行深圳市支行", branch.text.toString())

        forgetLastClick()
        tap(page.findViewById(R.id.submitTv))
        // SellerArea keeps each submitted application as JSON. Its bank_detail field must hold the
        // branch name that was picked.
        val sent = stand.server.areas.filterIsInstance<SellerArea>().single().applications
        waitUntil { sent.isNotEmpty() }
        assertEquals("招商银行深圳市支行", sent.values.single().get("bank_detail").asString)
    }
}
