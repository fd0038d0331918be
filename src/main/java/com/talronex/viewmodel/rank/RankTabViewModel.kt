/*
 * Drives a tabbed ranking screen. loadTabs fetches the ranking types, turns their names into pager
 * titles with one list fragment per tab, selects a tab and posts a bus event. selectTab records
 * the index and tab, and copies that tab's theme palette into four colour observables, which the
 * binding reads through alias properties. requestedTypeId only has an effect if it is set before
 * the tab request succeeds.
 */
package com.talronex.viewmodel.rank

import androidx.lifecycle.viewModelScope
import api.RankingApi
import app.state.BaseViewModel
import com.braritor.ext.toBinder
import com.talronex.base.bus.AppBus
import com.talronex.base.bus.post
import com.talronex.model.Constants
import com.talronex.model.Game
import com.talronex.model.RankTypeInfo
import com.talronex.net.ApiClient
import com.talronex.ui.page.rank.RankListFragmentCreator
import com.vector.design.ui.adapter.pager.PagerItem
import app.livedata.ObservableInt2 as ObservableInt
import app.livedata.ObservableValue
import app.ui.pager.ofCountFragments
import paging.PageLoader

class RankTabViewModel : BaseViewModel() {

    val loader = PageLoader()

    val tabs = ObservableValue<List<RankTypeInfo>>()

    val pagerAdapters = ObservableValue<PagerItem>()

    val selectedTab = ObservableValue<RankTypeInfo>()

    val selectedGame = ObservableValue<Game>()

    /**
     * Starts at 0.
     */
    val type = ObservableInt(0)

    /** The ranking the screen was opened for, selected once the tabs arrive. */
    var requestedTypeId: Int? = null

    /** The page shown, which the indicator follows. */
    val selectedIndex = ObservableInt(0)

    // The names the rank screen's binding reads these under.
    val pagerItems: ObservableValue<PagerItem> get() = pagerAdapters
    val rankTypeInfo: ObservableValue<RankTypeInfo> get() = selectedTab
    val tabType: ObservableInt get() = type
    /**
     * The three background aliases map to palette entries 0 to 2; themeColor4 has no alias.
     */
    val backgroundColor: ObservableInt get() = themeColor1
    val leftBackgroundColor: ObservableInt get() = themeColor2
    val rightBackgroundColor: ObservableInt get() = themeColor3

    /**
     * A type of 1 gives the first label, and every other value gives the second.
     */
    val typeName: String get() = if (type.value == 1) "单卡" else "系列"

    /**
     * themeColor1 to themeColor4 hold entries 0 to 3 of the selected palette.
     */
    val themeColor1 = ObservableInt()
    val themeColor2 = ObservableInt()
    val themeColor3 = ObservableInt()
    val themeColor4 = ObservableInt()

    fun loadTabs() = ApiClient.create(RankingApi::class.java, true, false, false, true, 60L, true)
        .getRankTypes()
        .toBinder()
        .onSuccess {
            tabs.value = it
            val titles = arrayListOf<String>()
            // A null name becomes an empty title, so titles stay aligned with tab indices.
            it?.forEach { titles.add(it.rankingTypeName ?: "") }
            pagerAdapters.value = ofCountFragments(titles.size, titles) {
                // Each page reads its tab from tabs by position, and the value, possibly null, is
                // passed to the creator.
                tabs.value?.get(it).let { RankListFragmentCreator.create(it).get() }
            }

            // An empty tab list selects nothing. A caller that named a ranking opens on it.
            if (it == null || it.isNotEmpty()) {
                selectTab(it?.indexOfFirst { tab -> tab.id == requestedTypeId }?.takeIf { i -> i >= 0 } ?: 0)
            }
            // This is posted after the selection, so listeners see the chosen tab already set.
            AppBus.post("rank_choose_tab")
        }
        .launch(viewModelScope)

    fun selectTab(position: Int) {
        selectedIndex.value = position
        // position must be a valid index into tabs when tabs is non-null.
        selectedTab.value = tabs.value?.get(position)

        // apply the four theme colours of the selected tab
        when (tabs.value?.get(position)?.theme) {
            "BROWN" -> {
                themeColor1.value = Constants.BROWN_THEME[0]
                themeColor2.value = Constants.BROWN_THEME[1]
                themeColor3.value = Constants.BROWN_THEME[2]
                themeColor4.value = Constants.BROWN_THEME[3]
            }
            "BLUE" -> {
                themeColor1.value = Constants.BLUE_THEME[0]
                themeColor2.value = Constants.BLUE_THEME[1]
                themeColor3.value = Constants.BLUE_THEME[2]
                themeColor4.value = Constants.BLUE_THEME[3]
            }
            "GREEN" -> {
                themeColor1.value = Constants.GREEN_THEME[0]
                themeColor2.value = Constants.GREEN_THEME[1]
                themeColor3.value = Constants.GREEN_THEME[2]
                themeColor4.value = Constants.GREEN_THEME[3]
            }
        }
    }

    /** Cards (1) or packs (0); the pages reload for it. */
    fun selectType(type: Int) {
        this.type.value = type
    }

    fun selectGame(game: Game?) {
        selectedGame.value = game
    }
}
