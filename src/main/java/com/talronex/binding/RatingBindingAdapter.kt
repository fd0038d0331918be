package com.talronex.binding

import androidx.databinding.BindingAdapter
import com.talronex.ui.widget.StarRatingBar

/** Binding adapters of star ratings. */
object RatingBindingAdapter {

    /** Sets how many stars are shown and whether the bar only shows (true) or can be tapped. */
    @JvmStatic
    @BindingAdapter(value = ["rating_star_count", "rating_indicator"], requireAll = false)
    fun bindConfig(bar: StarRatingBar, starCount: Int?, indicator: Boolean?) {
        starCount?.let { bar.starCount = it }
        indicator?.let { bar.isIndicator = it }
    }

    @JvmStatic
    fun setCentralizedRatingLevel(bar: StarRatingBar, starCount: Int?, indicator: Boolean?) =
        bindConfig(bar, starCount, indicator)

    @JvmStatic
    @BindingAdapter("rating_value")
    fun bindRating(bar: StarRatingBar, rating: Float?) {
        bar.rating = rating ?: 0f
    }

    @JvmStatic
    fun setRatingLevel(bar: StarRatingBar, rating: Float?) = bindRating(bar, rating)
}
