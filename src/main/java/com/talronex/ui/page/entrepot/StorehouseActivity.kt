package com.talronex.ui.page.entrepot

import android.view.View
import androidx.databinding.ViewDataBinding
import com.talronex.databinding.MineStorehouseActivityBinding
import com.talronex.ui.BaseActivity
import com.talronex.ui.page.search.SearchActivityCreator
import com.talronex.viewmodel.entrepot.StorehouseViewModel
import com.vector.databinding.onBind.BindingCommand
import com.vector.databinding.onBind.OnBindHelper
import com.vector.design.ui.adapter.pager.FragPagerAdapter
import inject.annotation.creator.Creator
import inject.annotation.creator.InjectExtra

/**
 * The user's storage in the warehouse (the warehouse page's rows open it): a tab for the cards it
 * keeps, those that sold and those it turned down. Its bar goes back and searches the open tab.
 */
@Creator
class StorehouseActivity : BaseActivity<StorehouseViewModel>() {

    /** The tab to open on, by the search type that searches it: 5 kept (the first), 6 sold, 4 turned down. */
    @InjectExtra(true)
    var inType: Int? = null

    private val binding by lazy { MineStorehouseActivityBinding.inflate(layoutInflater) }

    val pagerAdapter by lazy { FragPagerAdapter(this) }

    val leftCommand: BindingCommand = OnBindHelper.click { finish() }

    /** Searches the cards of the tab shown. */
    val rightCommand: BindingCommand = OnBindHelper.click {
        SearchActivityCreator.create(MineStorehouseFragment.SEARCH_TYPES[binding.pager.currentItem]).start(this)
    }

    override fun initView() {
        appBar.visibility = View.GONE
    }

    override fun initData() {
        binding.executePendingBindings()
        binding.pager.currentItem = MineStorehouseFragment.SEARCH_TYPES.indexOf(inType).coerceAtLeast(0)
    }

    override fun createBinding(): ViewDataBinding = binding.also {
        it.setActivity(this)
        it.setViewModel(viewModel)
    }
}
