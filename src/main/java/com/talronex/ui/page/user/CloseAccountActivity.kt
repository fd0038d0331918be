package com.talronex.ui.page.user

import androidx.databinding.ViewDataBinding
import app.livedata.ObservableBoolean2
import app.livedata.ObservableString
import app.state.BaseViewModel
import com.talronex.base.ext.setupBackNav
import com.talronex.databinding.ActivityCloseAccountBinding
import com.talronex.ui.BaseActivity
import com.vector.databinding.onBind.BindingCommand
import com.vector.databinding.onBind.OnBindHelper
import inject.annotation.creator.Creator

/**
 * Closing the account: the three lines of the page and whether its notice shows; cancel leaves.
 */
@Creator
class CloseAccountActivity : BaseActivity<BaseViewModel>() {

    val firstTextData = ObservableString()
    val secondTextData = ObservableString()
    val thirdTextData = ObservableString()
    val containerVisibleData = ObservableBoolean2(false)

    val cancelCommand: BindingCommand = OnBindHelper.command { finish() }

    override fun initView() {
        appBar.setupBackNav(this)
    }

    override fun createBinding(): ViewDataBinding =
        ActivityCloseAccountBinding.inflate(layoutInflater).also { it.setCloseAccountActivity(this) }
}
