/*
 * Sets up the home screen's three-tab pager. Tab titles are read from string resources, and
 * PagerBuilder.ofCountBlock gets the count, the titles, a starting index and a block that fills
 * the container with one fragment factory per tab.
 */
package com.talronex.viewmodel.main.home

import app.state.BaseViewModel
import app.ui.pager.PagerBuilder
import com.talronex.R
import com.talronex.ui.page.main.home.HomeFollowFragmentCreator
import com.talronex.ui.page.main.home.HomeNearbyFragmentCreator
import com.talronex.ui.page.main.home.HomeRecommendFragmentCreator
import com.vector.design.ui.adapter.pager.PagerItem
import com.vector.util.Res

class HomeTabs : BaseViewModel() {

    /**
     * Index 1 is the second title, so the pager starts on the recommend tab.
     */
    private val defaultTabIndex: Int = 1

    val tabTitles = listOf(
        Res.string(R.string.home_tab_follow),
        Res.string(R.string.home_tab_recommend),
        Res.string(R.string.home_tab_nearby)
    )

    /**
     * Each factory ignores its Int argument and calls its creator again on every call, and their
     * order must match tabTitles.
     */
    val pagerAdapter: PagerItem = PagerBuilder.ofCountBlock(
        tabTitles.size,
        tabTitles,
        defaultTabIndex
    ) { container ->
        // One fragment factory per tab, in the order of tabTitles
        container.addAll(
            listOf(
                { _: Int -> HomeFollowFragmentCreator.create().get() },
                { _: Int -> HomeRecommendFragmentCreator.create().get() },
                { _: Int -> HomeNearbyFragmentCreator.create().get() }
            )
        )
    }
}
