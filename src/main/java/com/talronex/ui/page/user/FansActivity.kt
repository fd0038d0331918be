/*
 * Shows a paged list of fans for the user id passed in as an extra, with loading and following
 * done through FansViewModel. The data binding gets this activity and the view model, and the
 * adapter, layout manager, divider and listeners are public properties. The first page loads
 * through loadData with pull-to-refresh, and later pages come through loadMoreListener.
 */
package com.talronex.ui.page.user

import androidx.databinding.ViewDataBinding

import com.talronex.R
import com.talronex.adapter.FansAdapter
import com.talronex.base.ext.bindLoadMore
import com.talronex.base.ext.collectFlow
import com.talronex.base.ext.collectIn
import com.talronex.base.ext.setupAppBar
import com.talronex.base.ext.showLoading
import com.talronex.base.ext.withRefresh
import com.talronex.core.widget.decoration.DividerDecoration
import com.talronex.databinding.ActivityFansBinding
import com.talronex.model.User
import com.talronex.ui.BaseActivity
import com.talronex.viewmodel.user.FansViewModel

import inject.annotation.creator.InjectExtra as Extra
import inject.annotation.creator.Creator

import com.vector.ext.bind.bind
import com.vector.databinding.onBind.OnBindHelper.ItemClick as ItemClickListeners
import com.vector.databinding.onBind.OnBindHelper.LoadMoreBinder as LoadMoreListeners
import vector.unit.Dimension
import com.vector.util.LayoutManagers
import com.vector.view.scrollable.ListView

@Creator
class FansActivity : BaseActivity<FansViewModel>() {

	/**
	 * Set from the launching intent through the creator; if it is missing, every load request
	 * falls back to uid 0.
	 */
	@field:Extra
	var uid: Int? = null

	private val listViewDelegate = bind<ListView>(R.id.listView)

	val listView: ListView by listViewDelegate

	/**
	 * The adapter, layout manager and divider are each built on the first read of the matching
	 * public property below.
	 */
	private val adapterLazy = lazy { FansAdapter(this) }
	private val layoutManagerLazy = lazy { LayoutManagers.linear() }
	private val decorationLazy = lazy {
		DividerDecoration.create {
			width = Dimension.of().dp(4)
			resource = R.color.transparent
		}
	}
	/**
	 * Each load-more event asks for more users for the same uid, passing along the event's state,
	 * and binds the result back to the loader.
	 */
	val loadMoreListener = LoadMoreListeners.create { loader, state ->
		viewModel.loadUsers(uid ?: 0, state).bindLoadMore(this, loader, true)
	}
	/**
	 * If the list is not loaded or the position is out of range, getOrNull gives null and the
	 * click does nothing.
	 */
	val itemClickListener = ItemClickListeners.create { _, position ->
		viewModel.users.value?.getOrNull(position)?.let {
			SellerDetailActivityCreator.create(it.id, null).start(this)
		}
	}

	val adapter by adapterLazy
	val layoutManager by layoutManagerLazy
	val decoration by decorationLazy

	/**
	 * The user is marked as followed only after the request returns a result, and then the whole
	 * list is redrawn. A loading indicator shows while the request runs.
	 */
	fun followUser(user: User) {
		viewModel.followUser(user.id).onResult {
			user.followed = true
			adapter.notifyDataSetChanged()
		}.showLoading(this).collectFlow()
	}

	override fun initAppBar() {
		appBar.setBackgroundResource(R.color.white)
		appBar.setupAppBar(this)
		appBar.mid.text {
			textRes = R.string.common_my_fans
		}
	}

	override fun initViews() {
		loadData()
	}

	override fun createDataBinding(): ViewDataBinding {
		return ActivityFansBinding.inflate(layoutInflater).also {
			it.activity = this
			it.viewModel = viewModel
		}
	}

	/**
	 * initViews also calls this, so the first page loads once the views are set up.
	 */
	override fun loadData() {
		viewModel.loadUsers(uid ?: 0).withRefresh(this, listView).collectIn(this)
	}
}
