package com.talronex.card

import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import api.BanUserRequest
import com.talronex.R
import com.talronex.databinding.DialogFragmentWantCardBinding
import com.talronex.feed.forgetLastClick
import com.talronex.im.startSignedIn
import com.talronex.model.Game
import com.talronex.net.ApiClient
import com.talronex.ui.dialog.AddCardDialogFragment
import com.talronex.ui.page.search.SearchActivity
import com.talronex.ui.page.search.fragments.cardrepo.CardRepoSearchFragment
import com.talronex.ui.page.shop.AddCardActivity
import com.talronex.ui.page.user.WantCardListActivity
import com.talronex.ui.page.user.WantCardListActivityCreator
import com.talronex.ui.widget.GameBar
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** A want list's card found through the catalogue search: the pick opens the want dialog, which adds it to that list. */
@RunWith(RobolectricTestRunner::class)
class WantListSearchTest : CardScreenTest() {
    private val wants by lazy { ApiClient.create(BanUserRequest::class.java, true, false, false, true, 60L, true) }

    private fun views(view: View): List<View> =
        listOf(view) + ((view as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { views(g.getChildAt(it)) } } ?: emptyList())

    private fun FragmentManager.every(): List<Fragment> = fragments.flatMap { listOf(it) + it.childFragmentManager.every() }

    @Test
    fun aCardFoundInTheCatalogueSearchIsAddedToTheWantList() {
        startSignedIn(server)
        // The game chosen in the app (the home page's game bar).
        GameBar.currentGame.value = Game(id = 1, name = "游戏王 OCG").apply { gameKey = "ygo"; gameSubKey = "ocg" }
        val wid = runBlocking { wants.createWantBuy("ygo", "ocg", "主卡组缺卡").first().id }
        val app = RuntimeEnvironment.getApplication()
        WantCardListActivityCreator.create(wid).gameKey("ygo").gameSubKey("ocg").title("主卡组缺卡").start(app)
        val list = open(WantCardListActivity::class.java, shadowOf(app).nextStartedActivity)
        tapShown(list.window.decorView, "添加卡牌")
        val add = next(AddCardActivity::class.java)

        // The card library's search button.
        tapAt(views(add.appBar.end).last { it.hasOnClickListeners() })
        val search = next(SearchActivity::class.java)
        val input = search.findViewById<EditText>(R.id.searchInput)
        input.setText("青眼")
        input.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        val found = await { search.supportFragmentManager.every().filterIsInstance<CardRepoSearchFragment>().firstOrNull()?.takeIf { f -> f.viewModel.products.value?.any { it.nameCN == "青眼白龙" } == true } }
        // The row picked.
        val rows = found.requireView()
        await { views(rows).firstOrNull { it is android.widget.TextView && it.isShown && it.text.toString() == "青眼白龙" } }
        tapAt(com.talronex.feed.rowShowing(rows, "青眼白龙"))

        val dialog = await { search.supportFragmentManager.every().filterIsInstance<AddCardDialogFragment>().firstOrNull() }
        val form = await { dialog.view?.let { DataBindingUtil.getBinding<DialogFragmentWantCardBinding>(it) } }
        await { form.toolbar.copyText.text.toString().takeIf { it == "DUNE-JP001" } }
        form.editQuantity.setText("90")
        tapShown(form.root, dialog.getString(R.string.shop_add_card))

        val added = await { runBlocking { wants.getWantCards(null, wid, 1, null, null).first() }.data?.singleOrNull() }
        assertEquals(5011, added.cardVersionId)
        assertEquals(90f, added.wishPrice)
    }
}
