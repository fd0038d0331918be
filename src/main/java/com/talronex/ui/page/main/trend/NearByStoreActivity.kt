/*
 * Hosts the nearby store screen. The binding is inflated with this activity set on it. The app bar
 * gets back navigation, a title from TitleInitializer and a search button. The store list itself
 * is a NearByStoreFragment placed in the fragment container.
 */
package com.talronex.ui.page.main.trend

import androidx.databinding.ViewDataBinding
import com.talronex.R
import app.state.BaseViewModel
import com.talronex.base.ext.setupBackNav
import com.talronex.databinding.NearByStoreBinding
import com.talronex.ext.addSearchButton
import com.talronex.ui.BaseActivity
import com.talronex.ui.page.search.SearchActivityCreator
import com.talronex.utils.ShareTracker
import inject.annotation.creator.Creator

@Creator
class NearByStoreActivity : BaseActivity<BaseViewModel>() {

    override fun createBinding(): ViewDataBinding {
        return NearByStoreBinding.inflate(layoutInflater).also { binding ->
            binding.setActivity(this)
        }
    }

    override fun initView() {
        appBar.setupBackNav(this)
        appBar.mid.update(TitleInitializer)
        appBar.addSearchButton {
            // Opens the search screen with the argument 15, passed as given.
            SearchActivityCreator.create(15).start(this)
        }
    }

    override fun initData() {
        ShareTracker.track(viewModel)
        // The layout is the container of the store list; it is put there once, a recreated
        // activity gets it back from the fragment manager.
        if (supportFragmentManager.findFragmentById(R.id.fragmentContainer) == null) {
            // commitNow runs the replace at once, so the fragment is attached before initData
            // returns.
            supportFragmentManager.beginTransaction()
                .replace(R.id.fragmentContainer, NearByStoreFragmentCreator.create().get())
                .commitNow()
        }
    }
}
