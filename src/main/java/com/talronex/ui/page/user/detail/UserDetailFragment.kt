/*
 * Shows the tabbed part of a user's profile inside UserDetailActivity. Its own UserDetailViewModel
 * is set up once in initData from uid, isFirstLoad and index, and tab selection writes back into
 * that model's tabIndex. detailViewModel reaches the activity's UserDetailViewModel2, so both
 * screens share that instance.
 */
package com.talronex.ui.page.user.detail

import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import com.talronex.databinding.FragmentUserDetailBinding
import com.talronex.ui.BaseFragment
import com.talronex.ui.page.user.SellerDetailActivityCreator
import com.talronex.viewmodel.user.detail.UserDetailViewModel
import com.talronex.viewmodel.user.detail.UserDetailViewModel2
import com.vector.databinding.onBind.OnBindHelper
import com.vector.design.ui.adapter.pager.FragPagerAdapter
import inject.annotation.creator.Creator
import inject.annotation.creator.InjectExtra

@Creator
open class UserDetailFragment : BaseFragment<UserDetailViewModel>() {

    val pagerAdapter by lazy {
        FragPagerAdapter(this)
    }

    /**
     * Scoped to the activity, so it is the same instance the host uses, and the fragment must be
     * attached when this is first read.
     */
    val detailViewModel: UserDetailViewModel2 by lazy {
        ViewModelProvider(requireActivity()).get(UserDetailViewModel2::class.java)
    }

    @InjectExtra(true)
    var index: Int? = null

    @InjectExtra
    var uid = 0

    /**
     * Open so subclasses can change the flag that initData passes to the view model.
     */
    open val isFirstLoad = false

    override fun createBinding(): ViewDataBinding {
        return FragmentUserDetailBinding.inflate(layoutInflater).apply {
            fragment = this@UserDetailFragment
            viewModel = this@UserDetailFragment.viewModel
        }
    }

    override fun initData() {
        viewModel.initData(uid, isFirstLoad, index)
    }

    val sellerClickListener = OnBindHelper.onClick {
        SellerDetailActivityCreator.create(uid, null).start(activity)
    }

    /**
     * Stores the selected tab position in the view model.
     */
    val tabSelectListener = OnBindHelper.Tab.onSelected {
        viewModel.tabIndex.value = it
    }

    /**
     * Left empty because all setup happens in initData.
     */
    override fun loadData() {}
}
