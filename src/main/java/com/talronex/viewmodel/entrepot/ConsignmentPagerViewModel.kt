/*
 * Builds the tab pager for consignment orders. tabType 1 selects a two-tab set of server state
 * keys and titles, and any other value selects a three-tab set. Each state key becomes a lambda
 * that creates an order fragment for that state and tabType.
 */
package com.talronex.viewmodel.entrepot

import app.state.BaseViewModel
import com.talronex.R
import com.talronex.ui.page.entrepot.ConsignmentOrderFragmentCreator
import com.vector.util.Res
import app.ui.pager.PagerBuilder

class ConsignmentPagerViewModel(val tabType: Int) : BaseViewModel() {

    /**
     * tabStates and tabTitles are kept index-aligned: with tabType 1, "waiting_receive" at index 0
     * sits beside the common_wait title.
     */
    private val tabStates = if (tabType == 1) {
        listOf("waiting_receive", "complete")
    } else {
        listOf("waiting_to_pay", "pending", "sent")
    }
    private val tabTitles = if (tabType == 1) {
        listOf(
            Res.string(R.string.common_wait),
            Res.string(R.string.order_state_complete)
        )
    } else {
        listOf(
            Res.string(R.string.order_state_pay),
            Res.string(R.string.common_wait_out),
            Res.string(R.string.common_out)
        )
    }
    /**
     * Each lambda ignores its Int argument and builds a fresh fragment for its captured state
     * every time it is invoked.
     */
    val pagerAdapter = PagerBuilder.ofFragments(
        tabStates.map {
            { _: Int ->
                ConsignmentOrderFragmentCreator.create(it, tabType).get()
            }
        }, tabTitles
    )
}
