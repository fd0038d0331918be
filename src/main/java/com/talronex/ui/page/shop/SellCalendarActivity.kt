package com.talronex.ui.page.shop

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.talronex.BR
import com.talronex.R
import com.talronex.base.ext.bindActivity
import com.talronex.base.ext.bindMessage
import com.talronex.base.ext.setupBackNav
import com.talronex.ui.BaseActivity
import com.talronex.viewmodel.shop.SellCalendarViewModel
import inject.annotation.creator.Creator

/**
 * The release calendar: the products coming out month by month, per game.
 */
@Creator
class SellCalendarActivity : BaseActivity<SellCalendarViewModel>() {

    override fun initView() {
        appBar.setupBackNav(this)
    }

    override fun initData() {
        viewModel.fetchMonthData().bindActivity(this).bindMessage()
    }

    override fun createBinding(): ViewDataBinding =
        DataBindingUtil.inflate<ViewDataBinding>(layoutInflater, R.layout.activity_sell_calendar, null, false).also {
            it.setVariable(BR.activity, this)
            it.setVariable(BR.viewModel, viewModel)
        }
}
