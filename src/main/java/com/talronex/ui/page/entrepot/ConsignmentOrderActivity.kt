/*
 * Shows a screen of orders for one of two order types, read from a launch extra. The type picks
 * the view model's constructor argument, the page title and the screen opened by the click
 * handler. The layout binding gets this activity and the view model, so its expressions can reach
 * their members.
 */
package com.talronex.ui.page.entrepot

import android.view.View
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.talronex.R
import com.talronex.base.ext.setupBackNav
import com.talronex.databinding.ConsignmentOrderBinding2 as ConsignmentOrderBinding
import com.talronex.ui.BaseActivity
import com.talronex.viewmodel.entrepot.ConsignmentPagerViewModel
import com.vector.databinding.onBind.OnBindHelper
import com.vector.design.ui.adapter.pager.FragPagerAdapter
import com.vector.util.Res
import inject.annotation.creator.Creator
import inject.annotation.creator.InjectExtra

@Creator
class ConsignmentOrderActivity : BaseActivity<ConsignmentPagerViewModel>() {
    companion object {
        const val TYPE_CONSIGNMENT = 1
        const val TYPE_MAIL_ORDER = 2
    }

    /**
     * Filled from the launching intent by the injection annotation. It may stay null, or hold a
     * value other than the two constants.
     */
    @InjectExtra
    var typeOrder: Int? = null

    val pagerAdapter by lazy { FragPagerAdapter(this) }
    /**
     * A null or unrecognised type matches neither branch, so the click opens nothing.
     */
    val clickHandler = OnBindHelper.create { _: View ->
        when (typeOrder) {
            TYPE_CONSIGNMENT -> ApplyForActivityCreator.create().start(this)
            TYPE_MAIL_ORDER -> ApplyForReturnActivityCreator.create().start(this)
        }
    }

    override fun createViewModel() =
        ViewModelProvider(this, object : ViewModelProvider.Factory {
            @Suppress("unchecked_cast")
            override fun <T : ViewModel> create(modelClass: Class<T>): T =
                ConsignmentPagerViewModel(typeOrder ?: TYPE_CONSIGNMENT) as T
        }).get(ConsignmentPagerViewModel::class.java)

    override fun createBinding(): ViewDataBinding {
        // Both variables are set before the binding is returned, so layout expressions that read
        // them have values.
        return ConsignmentOrderBinding.inflate(layoutInflater).also {
            it.activity = this
            it.viewModel = viewModel
        }
    }

    override fun initView() {
        appBar.setBackgroundColor(Res.color(R.color.white))
        appBar.setupBackNav(this)
        appBar.mid.setClickListener {
            // Title depends on the order type; 0 for an unknown type
            setTextRes(
                when (typeOrder) {
                    TYPE_CONSIGNMENT -> R.string.common_consignment_orders
                    TYPE_MAIL_ORDER -> R.string.common_mail_order
                    else -> 0
                }
            )
        }
    }

}
