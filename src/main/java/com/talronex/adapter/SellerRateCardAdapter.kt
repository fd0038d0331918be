package com.talronex.adapter

import android.view.View
import androidx.databinding.ViewDataBinding
import com.talronex.BR
import com.talronex.R
import com.talronex.model.GameCard
import com.talronex.ui.page.user.SellerDetailActivity
import com.vector.databinding.onBind.OnBindHelper
import com.vector.design.ui.adapter.SingleTypeAdapter

class SellerRateCardAdapter(val activity: SellerDetailActivity) : SingleTypeAdapter<GameCard>() {

    // Forwards the click to the activity's handler with the given view, not the clicked one
    fun createClickHandler(handler: View) = OnBindHelper.onClick {
        // The activity's action is read on each click, so a later change to rateCardClick is still
        // picked up.
        activity.rateCardClick.action.apply { invoke(handler) }
    }

    /** The last item is the "view all" entry, shown as its total alone. */
    val selectedPosition: Int get() = itemCount - 1

    override fun getLayoutId() = R.layout.item_seller_rate_card
    override fun onBind(item: GameCard, binding: ViewDataBinding) {
        binding.setVariable(BR.adapter, this)
        binding.setVariable(BR.item, item)
        binding.setVariable(BR.position, position)
    }
}
