/*
 * Lists the users the current user has blocked. initData loads the first page into the view
 * model's banUsers, and later pages come through loadMoreBinder. Tapping a row opens that user's
 * detail page by uid. Unblocking calls the server first and takes the row out of banUsers only
 * when the call succeeds.
 */
package com.talronex.ui.page.user

import androidx.databinding.ViewDataBinding
import app.decoration.ListDividerDecoration
import com.talronex.R
import com.talronex.adapter.BlackListAdapter
import com.talronex.base.ext.bindActivity
import com.talronex.base.ext.bindLoadMore
import com.talronex.base.ext.bindMessage
import com.talronex.base.ext.setupBackNav
import com.talronex.databinding.BlackListActivityBinding
import com.talronex.model.BanUser
import com.talronex.ui.BaseActivity
import com.talronex.ui.page.user.detail.UserDetailActivityCreator
import com.talronex.viewmodel.user.BanUserListViewModel
import com.vector.databinding.onBind.LoadMoreStateListener
import com.vector.databinding.onBind.OnBindHelper
import com.vector.databinding.onBind.ViewPositionListener
import com.vector.fitter.FitterFactory
import com.vector.util.LayoutManagers
import inject.annotation.creator.Creator

/**
 * The users I have blocked; a row opens the user, its button unblocks.
 */
@Creator
class BlackListActivity : BaseActivity<BanUserListViewModel>() {

    val adapter by lazy { BlackListAdapter(this) }

    val layoutManager: LayoutManagers.LayoutManagerType = LayoutManagers.linear()

    /**
     * A transparent gap of 1 dp between rows.
     */
    val itemDecoration: ListDividerDecoration = ListDividerDecoration.create {
        lineWidth = FitterFactory.get().dp(1)
        colorRes = R.color.transparent
    }

    val itemClickBinder: ViewPositionListener = OnBindHelper.ItemEvents.bindItemClick { _, position ->
        val user = viewModel.banUsers.value?.getOrNull(position) ?: return@bindItemClick
        UserDetailActivityCreator.create(user.getUid()).start(this)
    }

    /**
     * Each load-more event passes its state to loadBanUsers, and the result is tied back to the
     * list's load-more target.
     */
    val loadMoreBinder: LoadMoreStateListener = OnBindHelper.ListEvents.onLoadMore { target, state ->
        viewModel.loadBanUsers(state).bindLoadMore(this, target, true).bindMessage()
    }

    /** Unblocks the user and takes the row out of the list. */
    fun removeBannedUser(user: BanUser) {
        // A failed unblock leaves the list unchanged; bindMessage reports the error.
        viewModel.unbanUser(user.getUid())
            .onSuccess {
                // The filter builds a new list and drops every entry with that uid, so a duplicate
                // row goes too, and observers receive a new value.
                viewModel.banUsers.value = viewModel.banUsers.value?.filter { it.getUid() != user.getUid() }
            }
            .bindActivity(this).bindMessage()
    }

    override fun initView() {
        appBar.setupBackNav(this)
    }

    override fun initData() {
        viewModel.loadBanUsers().bindActivity(this).bindMessage()
    }

    /**
     * The layout gets both the activity, for the adapter and listeners, and the view model, for
     * the list data.
     */
    override fun createBinding(): ViewDataBinding =
        BlackListActivityBinding.inflate(layoutInflater).also {
            it.setActivity(this)
            it.setViewModel(viewModel)
        }
}
