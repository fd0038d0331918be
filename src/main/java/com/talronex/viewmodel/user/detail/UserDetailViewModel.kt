/*
 * Builds the tab pages of a user's detail screen and holds the tab state that the pages and the
 * indicator read. initData compares uid with the session's user id. The user's own screen gets
 * five tabs and anyone else's gets three, and search switches each tab to its search-mode page.
 * pagerItems and tabs are both filled only by initData, so it must run before either is read.
 */
package com.talronex.viewmodel.user.detail

import com.talronex.R
import com.talronex.mmkv.UserSession as UserKV
import com.talronex.model.Constants
import com.talronex.ui.page.search.fragments.desire.SearchUserDetailDesireFragmentCreator
import com.talronex.ui.page.search.fragments.global.SearchDeckFragmentCreator
import com.talronex.ui.page.search.fragments.user.SearchUserTrendFragmentCreator
import com.talronex.ui.page.user.detail.UserLikeFragmentCreator
import com.talronex.ui.page.user.detail.UserTrendFragmentCreator
import com.talronex.ui.page.user.wish.DesireFragmentCreator
import com.vector.util.Res
import app.state.BaseViewModel
import app.livedata.ObservableBoolean2 as LiveBoolean
import app.livedata.ObservableInt2 as LiveInt
import app.livedata.ObservableValue as LiveState
import app.livedata.ObservableString as PageState
import com.vector.design.ui.adapter.pager.PagerItem as TabItem
import core.ui.widget.tab.pager.factory.TabFactory

class UserDetailViewModel : BaseViewModel() {
    var isSelf = LiveBoolean(true)
    var pagerItems = LiveState<TabItem>()
    /** The tab titles as the indicator reads them, each with no icon. */
    val tabs = LiveState<List<Pair<String, Int>>>()
    var tabIndex = LiveInt(0)
    /** The search keyword the tabs follow in search mode. */
    var pageState = PageState()
    /** Hides the entry to the user's shop, which is shown for real-name users only. */
    val hideSeller = LiveBoolean(false)

    // The same state under the names the tab pages read it by.
    val pagerData: LiveState<TabItem> get() = pagerItems
    val tabData: LiveState<TabItem> get() = pagerItems
    val currentIndex: LiveInt get() = tabIndex
    val selectedIndex: LiveInt get() = tabIndex
    val keywordLive: PageState get() = pageState
    val searchKeyword: PageState get() = pageState

    fun initData(
        uid: Int,
        search: Boolean,
        index: Int?
    ) {
        // Compared once here; the result picks the branch below and is stored in the isSelf
        // property.
        val isSelf = uid == UserKV.userId

        // The this@ qualifier is needed because the local isSelf shadows the property of the same
        // name.
        this@UserDetailViewModel.isSelf.value = isSelf
        if (isSelf) {
            // Title order must match the order of the page builders below. Where index() is given,
            // it matches the builder's position: trend 0, like 1, wish 2, collection 3, deck 4.
            pagerItems.value = TabFactory.create(
                4, listOf(
                    Res.getString(R.string.common_trend),
                    Res.getString(R.string.card_bot_like),
                    Res.getString(R.string.wish_title),
                    Res.getString(R.string.common_collection),
                    Res.getString(R.string.deck)
                ), index
            ) {
                // The list holds lambdas, so no fragment is created here; each page is built only
                // when its lambda is called.
                addAll(
                    listOf(
                        {
                            if (search)
                                SearchUserTrendFragmentCreator.create(
                                    Constants.DYNAMIC_SORTING[0],
                                    uid
                                ).index(0).get()
                            else
                                UserTrendFragmentCreator.create(Constants.DYNAMIC_SORTING[0], uid).get()
                        },
                        {
                            UserLikeFragmentCreator.create(uid)
                                .search(search)
                                .index(1)
                                .get()
                        },
                        { if (search) SearchUserDetailDesireFragmentCreator.create().index(2).get() else DesireFragmentCreator.create().get() },
                        {
                            // The collection tab reuses the trend pages and differs only in taking
                            // entry 5 of DYNAMIC_SORTING instead of entry 0.
                            if (search)
                                SearchUserTrendFragmentCreator.create(
                                    Constants.DYNAMIC_SORTING[5],
                                    uid
                                ).index(3).get()
                            else
                                UserTrendFragmentCreator.create(Constants.DYNAMIC_SORTING[5], uid)
                                    .index(3).get()
                        },
                        {
                            // refreshNow(!search) makes the deck page load at once only outside
                            // search mode.
                            SearchDeckFragmentCreator.create()
                                .uid(uid)
                                .showTopDivider(true)
                                .refreshNow(!search)
                                .get()
                        }
                    )
                )
            }
        } else {
            // Another user's screen has three tabs, titled from common_trend, wish_title and deck,
            // at indexes 0, 1 and 2. Unlike the own-screen wish tab, both desire pages here are
            // given uid.
            pagerItems.value = TabFactory.create(
                2, listOf(Res.getString(R.string.common_trend), Res.getString(R.string.wish_title), Res.getString(R.string.deck)), index
            ) {
                addAll(
                    listOf(
                        {
                            if (search)
                                SearchUserTrendFragmentCreator.create(
                                    Constants.DYNAMIC_SORTING[0],
                                    uid
                                ).index(0).get()
                            else
                                UserTrendFragmentCreator.create(Constants.DYNAMIC_SORTING[0], uid).index(0).get()
                        },
                        { if (search) SearchUserDetailDesireFragmentCreator.create().uid(uid).index(1).get() else DesireFragmentCreator.create().uid(uid).index(1).get() },
                        {
                            SearchDeckFragmentCreator.create()
                                .uid(uid)
                                .index(2)
                                .showTopDivider(true)
                                .refreshNow(!search)
                                .get()
                        }
                    )
                )
            }
        }
        // Each title is paired with 0 for no icon, so the three-tab case gives (trend, 0), (wish,
        // 0), (deck, 0). If pagerItems holds null, tabs becomes an empty list.
        tabs.value = pagerItems.value?.titles.orEmpty().map { it to 0 }
    }
}
