/*
 * Signs in, opens a want list's page, goes from its 添加卡牌 to AddCardActivity, searches the card
 * library for 青眼, picks the 青眼白龙 row and fills the AddCardDialogFragment that opens. The outcome
 * is read back from the server through the `wants` client rather than from any screen. It
 * therefore checks that the dialog's submit reached the server with the picked card's version and
 * the quantity typed.
 */
package com.talronex.card

import android.view.inputmethod.EditorInfo
import android.widget.EditText
import androidx.databinding.DataBindingUtil
import api.BanUserRequest
import com.talronex.R
import com.talronex.databinding.DialogFragmentWantCardBinding
import com.talronex.im.startSignedIn
import com.talronex.net.ApiClient
import com.talronex.ui.dialog.AddCardDialogFragment
import com.talronex.ui.page.search.SearchActivity
import com.talronex.ui.page.search.fragments.cardrepo.CardRepoSearchFragment
import com.talronex.ui.page.shop.AddCardActivity
import com.talronex.user.all
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** A want list's card found through the catalogue search: the pick opens the want dialog, which adds it to that list. */
@RunWith(RobolectricTestRunner::class)
class WantListSearchTest : CardScreenTest() {
    /**
     * Built only when first read, which in the test is after signing in and after the whole UI
     * flow has run.
     */
    private val wants by lazy { ApiClient.create(BanUserRequest::class.java, true, false, false, true, 60L, true) }

    @Test
    fun aCardFoundInTheCatalogueSearchIsAddedToTheWantList() {
        startSignedIn(server)
        val list = wantListPage()
        // The list's id comes from the page's own intent extras, and the cast fails if the extra
        // is missing or not an Int; it later selects which list's cards are fetched.
        val wid = list.intent.extras!!.get("wid") as Int
        tapShown(list.window.decorView, "添加卡牌")
        val add = next(AddCardActivity::class.java)

        // The card library's search button.
        tapAt(viewsIn(add.appBar.end).last { it.hasOnClickListeners() })
        val search = next(SearchActivity::class.java)
        val input = search.findViewById<EditText>(R.id.searchInput)
        input.setText("青眼")
        // Fires the field's search editor action so the query runs the way the keyboard's search
        // key would run it.
        input.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        // Waits until a CardRepoSearchFragment exists and its products contain 青眼白龙; `== true`
        // treats a null product list as not ready yet.
        val found = await { search.supportFragmentManager.all().filterIsInstance<CardRepoSearchFragment>().firstOrNull()?.takeIf { f -> f.viewModel.products.value?.any { it.nameCN == "青眼白龙" } == true } }
        // The row picked.
        val rows = found.requireView()
        await { viewsIn(rows).firstOrNull { it is android.widget.TextView && it.isShown && it.text.toString() == "青眼白龙" } }
        tapAt(com.talronex.feed.rowShowing(rows, "青眼白龙"))

        val dialog = await { search.supportFragmentManager.all().filterIsInstance<AddCardDialogFragment>().firstOrNull() }
        val form = await { dialog.view?.let { DataBindingUtil.getBinding<DialogFragmentWantCardBinding>(it) } }
        // The copy text reading DUNE-JP001 shows the dialog is bound to the picked card before the
        // quantity is typed.
        await { form.toolbar.copyText.text.toString().takeIf { it == "DUNE-JP001" } }
        form.editQuantity.setText("90")
        tapShown(form.root, dialog.getString(R.string.shop_add_card))

        // The server read runs inside await, so it repeats until the list holds exactly one card;
        // singleOrNull gives null both for none and for several.
        val added = await { runBlocking { wants.getWantCards(null, wid, 1, null, null).first() }.data?.singleOrNull() }
        assertEquals(5011, added.cardVersionId)
        assertEquals(90f, added.wishPrice)
    }
}
