/*
 * Binds each GameCard into the item_apply_for_recommend layout, handing over the item, its index
 * and this adapter, which exposes spacing (12 dp passed through the fitter). Item clicks are
 * forwarded to the owning ApplyForActivity's recommendBinding action.
 */
package com.talronex.adapter

import android.view.View
import androidx.databinding.ViewDataBinding
import com.talronex.BR
import com.talronex.R
import com.talronex.model.GameCard
import com.talronex.ui.page.entrepot.ApplyForActivity
import com.vector.databinding.onBind.BindingCommand
import com.vector.databinding.onBind.OnBindHelper
import com.vector.design.ui.adapter.SingleTypeAdapter
import com.vector.fitter.FitterFactory

class RecommendAdapter2(val activity: ApplyForActivity) : SingleTypeAdapter<GameCard>() {
    override fun getLayoutId(): Int = R.layout.item_apply_for_recommend
    val spacing = FitterFactory.fitter().dp(12)
    override fun onBind(
        item: GameCard,
        binding: ViewDataBinding
    ) {
        // Data-binding variable ids
        binding.setVariable(BR.adapter, this)
        binding.setVariable(BR.item, item)
        binding.setVariable(BR.position, indexOfItem(item))
    }

    /**
     * Every call builds a new command. The view given here, not the clicked view, is what the
     * action receives.
     */
    fun createItemClickHandler(view: View): BindingCommand = OnBindHelper.onClick {
        // action() is read again on each click, so whatever action recommendBinding holds at that
        // moment runs.
        activity.recommendBinding.action().invoke(view)
    }
}
