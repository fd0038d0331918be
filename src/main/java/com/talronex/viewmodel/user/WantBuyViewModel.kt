/*
 * Backs the want-buy list screens, with paged loading into wantBuyLive, a single recommended entry
 * in recommendLive, and one-off requests for create, rename, delete, set-default, status and
 * detail. The only shared state in the class is pager. Each loadWantBuyList call takes its page
 * from pager and passes pager.isFirstPage to bindListItem. It calls pager.rollback when the
 * request fails. Every request returns a Binder bound to viewModelScope. The list loads and
 * createList tag their results with the game selected in GameBar when the request is built.
 */
package com.talronex.viewmodel.user

import androidx.lifecycle.viewModelScope
import api.BanUserRequest
import com.braritor.binder.Binder
import com.braritor.ext.toBinder
import com.braritor.model.NLive
import com.talronex.base.ext.bindListItem
import com.talronex.model.WantBuyList
import com.talronex.net.ApiClient
import com.talronex.ui.widget.GameBar
import com.vector.design.ui.delegate.LoadMore
import kotlinx.coroutines.flow.map
import paging.PageData
import paging.PageLoader
import app.state.BaseViewModel

class WantBuyViewModel : BaseViewModel() {
    /**
     * Keeps the paging position between loadWantBuyList calls; load(state) is read before each
     * request and rollback runs only from that method's onFailure.
     */
    private val pager = PageLoader()

    val wantBuyLive = NLive<List<WantBuyList>>()
    /**
     * Starts as an empty list, so observers have a value before fetchRecommend completes;
     * wantBuyLive gets no initial list.
     */
    val recommendLive: NLive<List<WantBuyList>> = NLive(listOf())

    /**
     * 加载求购列表
     */
    fun loadWantBuyList(state: LoadMore.State? = null): Binder<PageData<WantBuyList>> {
        val api = ApiClient.create(BanUserRequest::class.java, true, false, false, true, 60L, true)
        val game = GameBar.selectedGame.value
        // The page number comes from pager.load(state); state is the caller's load-more state
        // and defaults to null.
        return api.getWantBuyPage(gameKey = game?.gameKey, sub = game?.gameSubKey, page = pager.load(state).page)
                .map {
                    // A null list is left as is; otherwise every item is tagged with the game
                    // selected when the request was made.
                    it.list?.forEach { item -> item.game = game }
                    // The PageData is returned as the same object with its items changed in place.
                    it
                }
                .toBinder()
                .bindListItem(wantBuyLive, pager.isFirstPage)
                .onFailure { pager.rollback() }
                .bind(viewModelScope)
    }

    /**
     * 加载推荐求购
     */
    /** The want lists from the first page on. */
    fun fetchWantBuy(): Binder<PageData<WantBuyList>> = loadWantBuyList(null)

    fun fetchRecommend(): Binder<PageData<WantBuyList>> {
        val api = ApiClient.create(BanUserRequest::class.java, false, false, false, true, 60L, true)
        val game = GameBar.selectedGame.value
        // page 1 with pageSize 1 asks for a single entry, and bindListItem is given true so that
        // entry is always treated as a first page.
        return api.getRecommendWantBuy(gameKey = game?.gameKey, sub = game?.gameSubKey, page = 1, pageSize = 1)
                .map {
                    it.list?.forEach { item -> item.game = game }
                    it
                }
                .toBinder()
                .bindListItem(recommendLive, true)
                .bind(viewModelScope)
    }

    /**
     * 删除求购
     */
    fun delete(id: Int): Binder<Unit> {
        val api = ApiClient.create(BanUserRequest::class.java, true, false, false, true, 60L, true)
        // Neither delete nor the other single-item calls below touch wantBuyLive, so the list
        // shows the change only after it is loaded again.
        return api.deleteWantBuy(id = id).toBinder().bind(viewModelScope)
    }

    /**
     * 更新求购
     */
    fun update(id: Int, name: String?): Binder<Unit> {
        val api = ApiClient.create(BanUserRequest::class.java, true, false, false, true, 60L, true)
        return api.updateWantBuy(id, name).toBinder().bind(viewModelScope)
    }

    /**
     * 新建求购列表
     */
    fun createList(name: String?): Binder<WantBuyList> {
        val api = ApiClient.create(BanUserRequest::class.java, true, false, false, true, 60L, true)
        val game = GameBar.selectedGame.value
        return api.createWantBuy(gameKey = game?.gameKey, sub = game?.gameSubKey, name = name)
                .map {
                    // The new list is tagged with the selected game, but it is only returned to
                    // the caller and is not added to wantBuyLive.
                    it.game = game
                    it
                }
                .toBinder()
                .bind(viewModelScope)
    }

    /**
     * 设为默认列表
     */
    fun setDefault(id: Int): Binder<Unit> {
        val api = ApiClient.create(BanUserRequest::class.java, true, false, false, true, 60L, true)
        return api.setDefaultWantBuy(id = id).toBinder().bind(viewModelScope)
    }

    fun fetchWantBuyStatus(id: Int): Binder<Unit> {
        val api = ApiClient.create(BanUserRequest::class.java, true, false, false, true, 60L, true)
        return api.getWantBuyStatus(gameKey = GameBar.selectedGame.value?.gameKey, sub = GameBar.selectedGame.value?.gameSubKey, pageSize = id)
                .toBinder()
                .bind(viewModelScope)
    }

    /**
     * 获取单个求购详情
     */
    fun fetchWantBuy(id: String): Binder<WantBuyList> {
        val api = ApiClient.create(BanUserRequest::class.java, true, false, false, true, 60L, true)
        // The detail result is returned without a game tag, unlike the lists loaded above.
        return api.getWantBuy(id = id, gameKey = GameBar.selectedGame.value?.gameKey, sub = GameBar.selectedGame.value?.gameSubKey)
                .toBinder()
                .bind(viewModelScope)
    }
}
