/*
 * Hosts one AuctionMyBidsFragment in the fragmentView container, under an app bar with back
 * navigation, a title and a search button. initData adds the fragment once. The lazy property
 * first looks for an instance already in the container, so a restored activity reuses it instead
 * of adding a second copy.
 */
package com.talronex.ui.page.auction

import androidx.databinding.ViewDataBinding
import com.talronex.R
import com.talronex.base.ext.setupBackNav
import com.talronex.databinding.AuctionMyBidsActivityBinding
import com.talronex.ext.addSearchButton
import com.talronex.ui.BaseActivity
import com.talronex.ui.page.search.SearchActivityCreator
import inject.annotation.creator.Creator
import app.state.BaseViewModel

@Creator
class AuctionMyBidsActivity : BaseActivity<BaseViewModel>() {
    private fun addMyBidsFragment() {
        // Guards against adding the same fragment twice if initData runs again.
        if (myBidsFragment.isAdded) return
        supportFragmentManager.beginTransaction()
            .add(R.id.fragmentView, myBidsFragment)
            .commitAllowingStateLoss()
    }

    override fun initAppBar() {
        appBar.setupBackNav(this)
        appBar.mid.setup { it.setTextRes(R.string.my_biding) }
        appBar.addSearchButton {
            SearchActivityCreator.create(17).start(this)
        }
    }

    override fun createBinding(): ViewDataBinding {
        return AuctionMyBidsActivityBinding.inflate(layoutInflater)
            .also {
                it.activity = this
            }
    }

    override fun initData() {
        addMyBidsFragment()
    }

    val myBidsFragment: AuctionMyBidsFragment by lazy {
        // Reuses the fragment the manager restored into the container, if there is one. A fragment
        // of another type there is ignored and a new one is created.
        supportFragmentManager.findFragmentById(R.id.fragmentView) as? AuctionMyBidsFragment
            ?: AuctionMyBidsFragmentCreator.create().get()
    }
}
