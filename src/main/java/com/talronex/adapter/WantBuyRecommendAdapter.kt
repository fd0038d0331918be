/*
 * Lists recommended want-to-buy entries with their positions and forwards action clicks to the
 * activity's recommend-create command.
 */
package com.talronex.adapter

import android.view.View
import androidx.databinding.ViewDataBinding
import com.talronex.BR
import com.talronex.R
import com.talronex.model.WantBuyList
import com.talronex.ui.page.user.WantBuyActivity
import com.vector.databinding.onBind.BindingCommand
import com.vector.databinding.onBind.OnBindHelper
import com.vector.design.ui.adapter.SingleTypeAdapter

class WantBuyRecommendAdapter(val activity: WantBuyActivity) : SingleTypeAdapter<WantBuyList>() {

    override fun onBind(data: WantBuyList, binding: ViewDataBinding) {
        binding.setVariable(BR.adapter, this)
        binding.setVariable(BR.item, data)
        binding.setVariable(BR.position, position)
    }

    /**
     * The action receives h, the view given when the listener was made, not the clicked view; each
     * call makes a new listener.
     */
    fun createActionListener(h: View): BindingCommand = OnBindHelper.create { _: View ->
        activity.recommendCreateClick.action.invoke(h)
    }

    override fun getLayoutId(): Int = R.layout.item_want_buy_list_recommend
}
