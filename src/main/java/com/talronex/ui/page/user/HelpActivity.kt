/*
 * Builds a help screen whose entries each open an article page in a web view activity. Each
 * BindingCommand field wraps one launch of CommonWebViewActivityCreator with its own article type.
 * createBinding gives the activity to the HelpBinding layout. initView sets up back navigation and
 * lets HelpDescriptionConfigurer fill the app bar's middle text.
 */
package com.talronex.ui.page.user

import androidx.databinding.ViewDataBinding
import app.state.BaseViewModel
import com.talronex.base.ext.setupBackNav
import com.talronex.databinding.HelpBinding
import com.talronex.ui.BaseActivity
import com.talronex.ui.page.web.CommonWebViewActivityCreator
import com.vector.databinding.onBind.BindingCommand
import com.vector.databinding.onBind.OnBindHelper
import inject.annotation.creator.Creator

@Creator
class HelpActivity : BaseActivity<BaseViewModel>() {

    val conventionsItem: BindingCommand = OnBindHelper.create {
        CommonWebViewActivityCreator.create("https://api.cardshop.example/api/market/articles?type=community_conventions")
            .start(this)
    }

    val guideItem: BindingCommand = OnBindHelper.create {
        CommonWebViewActivityCreator.create("https://api.cardshop.example/api/market/articles?type=guide")
            .start(this)
    }

    val faqItem: BindingCommand = OnBindHelper.create {
        CommonWebViewActivityCreator.create("https://api.cardshop.example/api/market/articles?type=faq")
            .start(this)
    }

    /**
     * Unlike the other entries, this one also calls showHeard(true) before starting the page.
     */
    val feeRateItem: BindingCommand = OnBindHelper.create {
        CommonWebViewActivityCreator.create("https://api.cardshop.example/api/market/articles?type=seller_fee_rate")
            .showHeard(true).start(this)
    }

    val conditionItem: BindingCommand = OnBindHelper.create {
        CommonWebViewActivityCreator.create("https://api.cardshop.example/api/market/articles?type=condition")
            .start(this)
    }

    val packageItem: BindingCommand = OnBindHelper.create {
        CommonWebViewActivityCreator.create("https://api.cardshop.example/api/market/articles?type=package")
            .start(this)
    }

    val creditRankItem: BindingCommand = OnBindHelper.create {
        CommonWebViewActivityCreator.create("https://api.cardshop.example/api/market/articles?type=seller_credit_rank")
            .start(this)
    }

    override fun createBinding(): ViewDataBinding {
        val binding = HelpBinding.inflate(layoutInflater)
        // The layout's bindings reach the command fields above through this assignment.
        binding.activity = this
        return binding
    }

    override fun initView() {
        appBar.setupBackNav(this)
        // The middle item's text comes from HelpDescriptionConfigurer, passed as a function
        // reference so that configure applies it to the item.
        appBar.mid.configure(HelpDescriptionConfigurer::applyDescription)
    }

    /**
     * Nothing is loaded here, because each entry's content comes from the web page it opens.
     */
    override fun initData() = Unit
}
