/*
 * Supplies the home screen with three tab titles and a pager whose page creators follow the same
 * order, set to open on the second tab.
 */
package com.talronex.viewmodel.main.home

import com.talronex.R
import com.talronex.ui.page.main.home.HomeFollowFragmentCreator
import com.talronex.ui.page.main.home.HomeNearbyFragmentCreator
import com.talronex.ui.page.main.home.HomeRecommendFragmentCreator
import com.vector.util.Res
import app.state.BaseViewModel
import f.v.k.a.c.h.FragmentPagers
import f.v.k.a.c.h.PagerFactory

class HomeViewModel : BaseViewModel() {
    /**
     * Index into tabTitles, so 1 selects the recommend tab given the order follow, recommend,
     * nearby.
     */
    private val startIndex = 1

    val tabTitles = listOf(
        Res.getString(R.string.home_tab_follow),
        Res.getString(R.string.home_tab_recommend),
        Res.getString(R.string.home_tab_nearby)
    )

    /**
     * The creators must stay in tabTitles order, since page i is paired with title i; each lambda
     * ignores its position argument and builds a fresh fragment.
     */
    val pagers: FragmentPagers = PagerFactory.create(tabTitles.size, tabTitles, startIndex) { list ->
        list += listOf(
            { position: Int -> HomeFollowFragmentCreator.create().get() },
            { position: Int -> HomeRecommendFragmentCreator.create().get() },
            { position: Int -> HomeNearbyFragmentCreator.create().get() }
        )
    }
}
