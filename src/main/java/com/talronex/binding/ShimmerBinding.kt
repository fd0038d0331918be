/*
 * Data-binding adapter for shimmer_start: true starts the shimmer through startShimmer(true),
 * while false or a missing value stops it.
 */
package com.talronex.binding

import androidx.databinding.BindingAdapter
import com.talronex.ui.widget.shimmer.ShimmerFrameLayout

object ShimmerBinding {

    private const val shimmerStartAttr = "android:shimmer_start"

    @BindingAdapter(value = [shimmerStartAttr])
    @JvmStatic
    fun bindShimmerStart(layout: ShimmerFrameLayout, start: Boolean?) {
        if (start == true) {
            layout.startShimmer(true)
        } else {
            layout.stopShimmer()
        }
    }
}
