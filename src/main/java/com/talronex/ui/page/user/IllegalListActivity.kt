/*
 * Shows a list of illegal records. The binding receives this activity and its view model, so the
 * layout can read the public adapter, layout manager, divider and listeners below. Rows are
 * fetched through the view model's loadIllegalData in refreshHandler.
 */
package com.talronex.ui.page.user

import androidx.databinding.ViewDataBinding
import com.talronex.R
import com.talronex.adapter.IllegalDataAdapter
import com.talronex.base.ext.bindRefresh
import com.talronex.base.ext.setupBackNav
import com.talronex.databinding.IllegalListBinding
import com.talronex.ui.BaseActivity
import com.talronex.utils.CustomerService
import com.talronex.viewmodel.user.IllegalDataViewModel
import com.vector.databinding.onBind.OnBindHelper
import com.vector.ext.bind.bindView
import com.vector.fitter.FitterFactory
import com.vector.util.LayoutManagers
import com.vector.util.Res
import com.vector.view.scrollable.ListView
import app.decoration.ListDividerDecoration
import inject.annotation.creator.Creator

@Creator
class IllegalListActivity : BaseActivity<IllegalDataViewModel>() {

    /**
     * Both variables are set before the layout is used, so bound expressions can resolve the
     * fields of this activity.
     */
    override fun createBinding(): ViewDataBinding = IllegalListBinding.inflate(layoutInflater).apply {
        activity = this@IllegalListActivity
        viewModel = this@IllegalListActivity.getViewModel()
    }

    override fun initView() {
        appBar.setupBackNav(this)
        appBar.mid.configure { text = Res.string(R.string.me_illegal_record) }
    }

    override fun initData() {
        listView.reload()
    }

    private val listView: ListView by bindView(R.id.listView)

    val adapter by lazy { IllegalDataAdapter() }

    val layoutManager by lazy { LayoutManagers.linear() }

    val divider by lazy {
        ListDividerDecoration.create {
            // The fitted size is cut to an integer and raised to at least 1, so a fitted 0.7 still
            // gives a 1-pixel line.
            lineWidth = FitterFactory.create().fit(0.5f).toInt().coerceAtLeast(1)
            // A transparent color makes the divider act only as spacing between rows.
            color = Res.color(R.color.transparent)
        }
    }

    /**
     * Tapping this opens the customer-service chat.
     */
    val backClickListener = OnBindHelper.click { CustomerService.openServiceChat(this@IllegalListActivity) }

    /**
     * The refresh result is tied to the scrollable target.
     */
    val refreshHandler = OnBindHelper.Scrollable.refresh { target ->
        getViewModel().loadIllegalData().bindRefresh(this@IllegalListActivity, target)
    }
}
