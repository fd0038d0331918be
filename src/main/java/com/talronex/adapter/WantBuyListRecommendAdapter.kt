/*
 * Binds WantBuyList rows of item_want_buy_list_recommend, giving each binding the adapter, the
 * item and bindingExtra(), and forwards more-button clicks to WantBuyActivity.
 */
package com.talronex.adapter

import android.view.View
import androidx.databinding.ViewDataBinding
import com.talronex.R
import com.talronex.model.WantBuyList
import com.talronex.ui.page.user.WantBuyActivity
import com.vector.databinding.onBind.Bind
import framework.vector.list.adapter.binding.BaseBindingAdapter

class WantBuyListRecommendAdapter constructor(
    val activity: WantBuyActivity
) : BaseBindingAdapter<WantBuyList>() {

    override fun onBindItem(data: WantBuyList, binding: ViewDataBinding) {
        binding.setVariable(2, this)
        binding.setVariable(12, data)
        binding.setVariable(17, bindingExtra())
    }

    /**
     * The click ignores its own view and passes the view given here to the activity's moreClick
     * action.
     */
    fun bindMoreClick(view: View) = Bind.click {
        activity.moreClick().action().invoke(view)
    }

    override fun layoutId(): Int = R.layout.item_want_buy_list_recommend
}
