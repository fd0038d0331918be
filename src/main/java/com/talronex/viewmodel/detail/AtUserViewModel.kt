/*
 * Loads pages of users into users, with one PageLoader shared by both sources. While keyword is
 * empty, the source is the user list of uid; otherwise it is the users whose name matches keyword.
 */
package com.talronex.viewmodel.detail

import androidx.lifecycle.viewModelScope
import api.UserApi
import api.UserSearchApi
import app.livedata.ObservableString
import app.livedata.ObservableValue
import app.state.BaseViewModel
import com.braritor.ext.toBinder
import com.talronex.base.ext.bindListItem
import com.talronex.model.User
import com.talronex.net.ApiClient
import com.vector.design.ui.delegate.LoadMore
import paging.PageLoader

/**
 * The users a comment can mention: with no keyword the user's own list (the people they follow),
 * with one the users whose name matches it.
 */
class AtUserViewModel : BaseViewModel() {
    private val pager = PageLoader()

    val keyword = ObservableString("")
    val users = ObservableValue<List<User>>()

    /**
     * keyword is read at each call, so changing it switches the source of the next load.
     * pager.update(state) runs before page(), isRefresh tells bindListItem whether to replace or
     * append, a failed request calls pager.fail, and a null uid is sent as 0.
     */
    fun loadUsers(uid: Int?, state: LoadMore.State? = null) = if (keyword.value.isNullOrEmpty()) {
        ApiClient.create(UserApi::class.java, true, false, false, true, 60L, true)
            .getUserList(uid ?: 0, null, pager.update(state).page())
            .toBinder()
            .bindListItem(users, pager.isRefresh())
            .onError { pager.fail() }
            .launch(viewModelScope)
    } else {
        ApiClient.create(UserSearchApi::class.java, true, false, false, true, 60L, true)
            .matchUsers(keyword.value, pager.update(state).page())
            .toBinder()
            .bindListItem(users, pager.isRefresh())
            .onError { pager.fail() }
            .launch(viewModelScope)
    }
}
