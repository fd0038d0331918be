package com.talronex.viewmodel.entrepot

import app.state.BaseViewModel
import app.ui.pager.PagerBuilder
import com.talronex.R
import com.talronex.ui.page.entrepot.MineStorehouseFragment
import com.talronex.ui.page.entrepot.MineStorehouseFragmentCreator
import com.vector.util.Res

/**
 * The storage page's tabs: the user's cards the warehouse keeps, those that sold, and those it
 * turned down, a [MineStorehouseFragment] each.
 */
class StorehouseViewModel : BaseViewModel() {
    val pagerItem = PagerBuilder.ofFragments(
        MineStorehouseFragment.TABS.map { tab -> { _: Int -> MineStorehouseFragmentCreator.create(tab).get() } },
        listOf(Res.string(R.string.storehouse_kept), Res.string(R.string.common_on_sold_ed), Res.string(R.string.storehouse_refused))
    )
}
