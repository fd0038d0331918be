/*
 * Binds GameCard rows into the grading card layout, passing the adapter, the item and the row
 * position as variables. It also builds click commands that hand clicks to the host activity's
 * detail handler.
 */
package com.talronex.adapter

import android.app.Activity
import android.view.View
import androidx.databinding.ViewDataBinding
import com.talronex.BR
import com.talronex.R
import com.talronex.model.GameCard
import com.talronex.ui.page.detail.CardDetailActivity
import com.vector.databinding.onBind.BindingCommand
import com.vector.databinding.onBind.OnBindHelper
import com.vector.design.ui.adapter.SingleTypeAdapter
import app.image.CircleShaper

class GradingCardAdapter(val activity: Activity) : SingleTypeAdapter<GameCard>() {

    val layoutConfig = CircleShaper()

    override fun getLayoutId() = R.layout.item_grading_card

    override fun onBind(item: GameCard, binding: ViewDataBinding) {
        binding.setVariable(BR.adapter, this)
        binding.setVariable(BR.item, item)
        binding.setVariable(BR.position, position)
    }

    /** The last row, the "see all" entry the view model appends: it shows only the total. */
    val selectedPosition: Int get() = (items?.size ?: 0) - 1

    fun createDetailClickListener(view: View): BindingCommand = OnBindHelper.onClick {
        // The click does nothing unless the adapter was built with a CardDetailActivity. Each call
        // returns a fresh command that captures the given view.
        if(activity is CardDetailActivity) {
            activity.detailHandler.gradingCardClick.invoke(view)
        }
    }
}
