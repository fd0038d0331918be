/*
 * Hosts a RelationshipFragment built for the type extra and titles the app bar by that type. Type
 * 0 gets the follow title and a search button. Any other value, including null, gets the fans
 * title and no search button.
 */
package com.talronex.ui.page.user

import androidx.databinding.ViewDataBinding
import com.talronex.R
import com.talronex.base.ext.setupBackNav
import com.talronex.databinding.ActivityFragmentBinding
import com.talronex.ext.addSearchButtonWithDefaults
import com.talronex.ui.BaseActivity
import com.talronex.ui.page.search.SearchActivityCreator
import inject.annotation.creator.Creator
import inject.annotation.creator.InjectExtra
import app.state.BaseViewModel

@Creator
class RelationshipActivity : BaseActivity<BaseViewModel>() {

    @InjectExtra
    var type: Int? = null

    override fun initData() {
        val transaction = supportFragmentManager.beginTransaction()
        // The fragment is created with the same type extra, so the screen and its list agree on
        // which relation is shown. commitAllowingStateLoss lets the replace run even after
        // instance state has been saved.
        transaction.replace(R.id.fragContainer, RelationshipFragmentCreator.create(type).get())
        transaction.commitAllowingStateLoss()
    }

    override fun initView() {
        appBar.setBackgroundResource(R.color.white)
        appBar.setupBackNav(this)
        appBar.mid.configure {
            setTextRes(
                if (type != null && type == 0) {
                    R.string.common_my_follow
                } else {
                    R.string.common_my_fans
                }
            )
        }

        if (type != null && type == 0) {
            // The search button opens SearchActivity with code 13.
            appBar.addSearchButtonWithDefaults { SearchActivityCreator.create(13).start(this) }
        }
    }

    override fun createBinding(): ViewDataBinding {
        return ActivityFragmentBinding.inflate(layoutInflater)
    }
}
