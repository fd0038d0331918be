/*
 * Keeps the wallet screen's state: the current user in an NLive and the coin log pages.
 * loadUserInfo and withdraw pick their API call by login type, with 0 handled apart from every
 * other value. withdraw does not reload the user; it writes the returned balance into the held
 * User and calls refresh so observers are told. getLog pulls pages through coinLogLoader and calls
 * its rollback when a page fails.
 */
package com.talronex.viewmodel.user

import androidx.lifecycle.viewModelScope
import api.BanUserRequest
import api.UserApi2
import paging.PageData
import paging.PageLoader
import app.state.BaseViewModel
import com.braritor.binder.Binder
import com.braritor.ext.scheduleFlow
import com.braritor.ext.bindTo as withLiveSet
import com.braritor.model.NLive
import com.talronex.base.ext.bindListItem
import com.talronex.model.CoinLog
import com.talronex.model.User
import com.talronex.model.WithDrawResult
import com.talronex.net.ApiClient
import com.vector.design.ui.delegate.LoadMore

open class UserWalletViewModel(): BaseViewModel() {
    val user = NLive<User>()
    private val coinLogLoader = PageLoader()
    val coinLogs = NLive<List<CoinLog>>()
    /**
     * Both branches feed the same user field, so observers don't need to know which API was used.
     */
    fun loadUserInfo(loginType: Int) : Binder<User> {
        // Login type 0 and the other login types read the user from different APIs
        if (loginType == 0) {
            return ApiClient.create(BanUserRequest::class.java, true, false, false, true, 60L, true).getUserInfo()
                .withLiveSet(user)
                .launchIn(viewModelScope)
        }
        else {
            return ApiClient.create(UserApi2::class.java, true, false, false, true, 60L, true).getUserInfo()
                .withLiveSet(user)
                .launchIn(viewModelScope)
        }
    }

    fun getLog(state: LoadMore.State? = null) : Binder<PageData<CoinLog>> {
        // The page number comes from coinLogLoader.request(state), and the result is merged into
        // coinLogs along with the loader's load state.
        return ApiClient.create(BanUserRequest::class.java, true, false, false, true, 60L, true).getCoinLogs(coinLogLoader.request(state).page())
            .scheduleFlow()
            .bindListItem(coinLogs, coinLogLoader.loadState())
            .onFailure {
                coinLogLoader.rollback()
            }
            .launchIn(viewModelScope)
    }

    fun withdraw(login_type: Int): Binder<WithDrawResult> {
        // Login type 0 withdraws the balance and any other value withdraws earnings; both calls go
        // through BanUserRequest.
        if(login_type == 0){
            return ApiClient
                .create(BanUserRequest::class.java, true, false, false, true, 60L, true)
                .withdrawBalance()
                .scheduleFlow()
                .onSuccess {
                    // With no user loaded nothing is changed, but refresh is still called.
                    user.value?.run {
                        // A missing result or balance sets the balance to 0.
                        this.balance = it?.balance ?: 0f
                    }
                    // Needed because the User is changed in place rather than replaced, so
                    // observers would not otherwise hear of the change.
                    user.refresh()
                }
                .launchIn(viewModelScope)
        }else{
            return ApiClient
                .create(BanUserRequest::class.java, true, false, false, true, 60L, true)
                .withdrawEarnings()
                .scheduleFlow()
                .onSuccess {
                    user.value?.run {
                        this.balance = it?.balance ?: 0f
                    }
                    user.refresh()
                }
                .launchIn(viewModelScope)
        }

    }

}
