/*
 * Shows DeckSimulate items in a grid whose column count comes from the screen width minus three 24
 * dp margins, fixed on first use of layoutManager.
 */
package com.talronex.adapter.deck

import androidx.databinding.ViewDataBinding
import com.talronex.R
import com.talronex.model.DeckSimulate
import com.vector.util.LayoutManagers
import lib.app.feature.cards.FirstStepHelper
import lib.base.device.Screen
import lib.base.kit.adapter.common.BindingAdapter
import lib.base.metrics.Density

class DeckFirstStepAdapter: BindingAdapter<DeckSimulate>() {

    override val layout: Int
        get() = R.layout.item_deck_first_step

    val layoutManager: LayoutManagers.LayoutManagerFactory by lazy {
        LayoutManagers.grid(spanCount)
    }

    // Number of 54dp thumbnail columns that fit into the screen width
    private val spanCount: Int
        get() {
            val screenWidth = Screen.width
            val margin = Density.of().dp(24)
            // Example: a 1080 px screen with dp(24) = 72 and dp(54) = 162 leaves 864, and 864 /
            // 162 floors to 5 columns.
            val widthScreenWithoutMargin = screenWidth - margin - margin - margin
            val widthThumbWithGap = Density.of().dp(54)

            return Math.floor((widthScreenWithoutMargin / widthThumbWithGap).toDouble()).toInt()
        }

    /**
     * Returns a new FirstStepHelper on each call.
     */
    fun firstStepHelper() = FirstStepHelper()

    override fun bind(data: DeckSimulate, dataBinding: ViewDataBinding) {
        dataBinding.setVariable(2, this)
        dataBinding.setVariable(12, data)
    }
}
