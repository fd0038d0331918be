/*
 * Builds the tab pagers for a consignment-order screen, choosing state keys and titles from type.
 */
package com.talronex.viewmodel.entrepot

import com.talronex.R
import com.talronex.ui.page.entrepot.ConsignmentOrderFragmentCreator
import com.vector.util.Res
import app.state.BaseViewModel
import core.ui.design.widget.tab.pager.pagersOf

class ConsignmentOrderViewModel(val type: Int) : BaseViewModel() {
    /**
     * A type of 1 gives two states (waiting_receive, complete), and any other value, such as 0 or
     * 2, gives three (waiting_to_pay, pending, sent).
     */
    private val stateKeys = type.let { if (it == 1) listOf("waiting_receive", "complete") else listOf("waiting_to_pay", "pending", "sent") }
    /**
     * Each title lines up by index with stateKeys, so a change to one list needs the same change
     * to the other.
     */
    private val tabTitles = type.let { if (it == 1) listOf(Res.string(R.string.common_wait), Res.string(R.string.order_state_complete)) else listOf(Res.string(R.string.order_state_pay), Res.string(R.string.common_wait_out), Res.string(R.string.common_out)) }

    // one fragment factory per state key, titled by the matching tab title
    val pagers = pagersOf(
        stateKeys.map { state -> { _: Int -> ConsignmentOrderFragmentCreator.create(state, type).get() } },
        tabTitles
    )
}
