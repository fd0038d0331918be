/*
 * Defines the liked-items screen state as a pager with three tabs: all, card and series. Each tab
 * builds a child fragment from its search type, its position and the `followed` flag. The pager is
 * built lazily on first access, and `games`, `tabEvent` and `pageIndex` are observable holders for
 * the screen.
 */
package com.talronex.viewmodel.user.detail

import com.talronex.R
import com.talronex.model.Constants
import com.talronex.model.Game
import com.talronex.ui.page.user.detail.UserLikeChildFragmentCreator
import com.vector.util.Res
import app.state.BaseViewModel
import app.livedata.ObservableString as LiveEvent
import app.livedata.ObservableInt2 as LiveInt
import app.livedata.ObservableValue as LiveState
import app.ui.pager.ofBuilder

class UserLikeViewModel : BaseViewModel() {

    var followed: Boolean = false
    val games = LiveState<Game>()
    val tabEvent = LiveEvent()
    val pageIndex = LiveInt(0)

    /**
     * Titles and factories pair by position, so the title at index 1 goes with the fragment for
     * card search and position 1.
     */
    val pager by lazy {
        ofBuilder(listOf(
            Res.getString(R.string.order_state_all),
            Res.getString(R.string.common_tab_card),
            Res.getString(R.string.common_tab_series)
        )) {
            // The lambdas read `followed` when each fragment is created, not when the pager is
            // built.
            addAll(
                listOf(
                    { UserLikeChildFragmentCreator.create(Constants.SEARCH_TYPE_ALL, 0).search(followed).get() },
                    { UserLikeChildFragmentCreator.create(Constants.SEARCH_TYPE_CARD, 1).search(followed).get() },
                    { UserLikeChildFragmentCreator.create(Constants.SEARCH_TYPE_PACK, 2).search(followed).get() }
                )
            )
        }
    }
}
