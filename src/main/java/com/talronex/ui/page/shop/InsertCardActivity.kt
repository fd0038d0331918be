/*
 * Same screen as AddCardActivity, with a different toolbar and search setup.
 */
package com.talronex.ui.page.shop

import com.talronex.ui.page.search.SearchActivityCreator
import com.talronex.ui.widget.GameBarView
import inject.annotation.creator.Creator

@Creator
class InsertCardActivity : AddCardActivity() {

    override fun openSearch() {
        SearchActivityCreator
            .create(9)
            .cardRepoType(type)
            .wid(wid)
            .game(game)
            .uid(TYPE_1)
            .start(this)
    }

    /**
     * Places a game picker in the toolbar centre. Picking a game replaces game and calls onRetry
     * to reload packages. Search also passes uid TYPE_1.
     */
    override fun initToolbar() {
        appBar.mid.custom {
            setView(
                GameBarView(this@InsertCardActivity, false, onGameSelected = {
                    game = it
                    onRetry()
                })
            )
        }
    }

}
