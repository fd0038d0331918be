/*
 * Loads a user's fans page by page into users and lets the screen follow a user; each call builds
 * an API client, wraps the request in a binder and launches it.
 */
package com.talronex.viewmodel.user

import c.v.k0

import com.talronex.base.ext.bindList
import com.talronex.model.User

import paging.PageLoader as Paging
import app.state.BaseViewModel
import com.talronex.net.ApiClient as ApiFactory
import api.FansApi
import api.UserRelationApi

import com.braritor.ext.toNewBinder
import com.braritor.model.NLive

import com.vector.design.ui.delegate.LoadMore

class FansViewModel : BaseViewModel() {
    private val loadMore = Paging()

    val users = NLive<List<User>>()

    fun followUser(userId: Int) = ApiFactory.create(UserRelationApi::class.java, true, false, false).follow(userId)
        .toNewBinder()
        .launch(k0.a(this))

    /**
     * The page number comes from preparing loadMore with loadState, isFirstPage goes to bindList,
     * and finish is called in onComplete.
     */
    fun loadUsers(fansId: Int, loadState: LoadMore.State? = null) =
        ApiFactory.create(FansApi::class.java, true, false, false).getFans(fansId, loadMore.prepare(loadState).page)
        .toNewBinder()
        .bindList(users, loadMore.isFirstPage)
        .onComplete { loadMore.finish() }
        .launch(k0.a(this))
}
