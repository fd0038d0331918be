package com.talronex.card

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.inputmethod.EditorInfo
import api.CommonApi
import com.talronex.mmkv.AppSettings
import com.talronex.mmkv.KvStore
import com.talronex.mmkv.UserSession
import com.talronex.model.Constants
import com.talronex.net.ApiClient
import com.talronex.server.StandInServer
import com.talronex.ui.page.detail.CardDetailActivity
import com.talronex.ui.page.search.SearchActivity
import com.talronex.ui.page.search.SearchActivityCreator
import com.talronex.ui.page.search.fragments.global.SearchProductFragment
import com.talronex.viewmodel.search.globals.SearchProductViewModel
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ActivityController
import org.robolectric.Shadows.shadowOf

/**
 * The market search, opened as the shop tab's search bar opens it: a word typed and searched lists
 * the stand-in's cards holding it, and a card found opens its detail.
 */
@RunWith(RobolectricTestRunner::class)
class SearchScreenTest : CardScreenTest() {
    @Before
    fun setUp() {
        KvStore.initialize(RuntimeEnvironment.getApplication())
        UserSession.clear()
        server.start()
        runBlocking { AppSettings.savePk(ApiClient.create(CommonApi::class.java, true, false, false, true, 5L, false).getConfig().first().pk) }
    }

    @Test
    fun aSearchedWordListsTheCardsHoldingItAndACardOpensItsDetail() {
        val app = RuntimeEnvironment.getApplication()
        SearchActivityCreator.create(1).start(app)
        val search = open(SearchActivity::class.java, shadowOf(app).nextStartedActivity)
        val input = search.findViewById<android.widget.EditText>(com.talronex.R.id.searchInput)
        input.setText("青眼")
        input.onEditorAction(EditorInfo.IME_ACTION_SEARCH)

        val page = await {
            search.supportFragmentManager.fragments.flatMap { f -> f.childFragmentManager.fragments.flatMap { listOf(it) + it.childFragmentManager.fragments } }
                .filterIsInstance<SearchProductFragment>().firstOrNull { it.type == Constants.TYPE_CARD }
        }
        val found = await { (page.vm() as SearchProductViewModel).products.value?.takeIf { it.isNotEmpty() } }
        assertTrue(found.all { it.nameCN!!.contains("青眼") })

        page.itemClickHandler.block(input, 0)
        val opened = shadowOf(search).nextStartedActivity
        assertEquals(CardDetailActivity::class.java.name, opened.component!!.className)
    }
}
