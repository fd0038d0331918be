/*
 * Shows deck simulations in a grid whose column count is fitted to the screen width. The count is
 * computed once, when the layout manager is first used. Each item binds this adapter and the
 * simulation, so the layout can get a nested DeckAdapter.
 */
package com.talronex.adapter.deck

import androidx.databinding.ViewDataBinding
import com.talronex.BR
import com.talronex.R
import com.talronex.model.DeckSimulate
import com.vector.design.ui.adapter.SingleTypeAdapter
import com.vector.fitter.FitterFactory
import com.vector.model.ScreenModel
import com.vector.util.LayoutManagers
import kotlin.math.floor

class DeckSimulateAdapter : SingleTypeAdapter<DeckSimulate>() {
    override fun getLayoutId(): Int = R.layout.item_deck_first_step

    val layoutManager by lazy { LayoutManagers.grid(computeSpanCount()) }

    override fun onBind(item: DeckSimulate, viewDataBinding: ViewDataBinding) {
        viewDataBinding.setVariable(BR.adapter, this)
        viewDataBinding.setVariable(BR.item, item)
    }

    fun createSimulateHelper(): DeckAdapter = DeckAdapter()

    /**
     * 屏幕宽度减去三段 24dp 间距后，按 54dp 一列计算列数
     */
    private fun computeSpanCount(): Int {
        val screenWidth = ScreenModel.screenWidth()
        val totalPliPadding = FitterFactory.createDefault().intDpToPx(24)
        // For example, at 3 px per dp on a 1080 px screen, 1080 − 3 × 72 = 864, and 864 / 162
        // gives 5 columns.
        return floor(((screenWidth - totalPliPadding - totalPliPadding - totalPliPadding) / FitterFactory.createDefault().intDpToPx(54)).toDouble()).toInt()
    }
}
