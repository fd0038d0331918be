/*
 * Data-binding adapters for the rank page's RankIndicatorView and RankImageView. bindViewPager
 * copies the given look attributes onto the indicator, calls refresh once, then finds the pager by
 * id from the root view and links it. bindViewPager and setTitles both write the indicator's
 * listener, so whichever runs later decides it. setCreditRank carries no binding attribute and
 * only forwards to RankImageViewBindings.
 */
package com.talronex.binding

import android.view.View
import androidx.databinding.BindingAdapter
import androidx.viewpager.widget.ViewPager
import com.talronex.ui.widget.RankImageView
import com.talronex.ui.widget.RankIndicatorView
import com.vector.databinding.onBind.BindingCommand

/** Binding adapters of the rank page. */
object RankBindingAdapter {

    /**
     * Ties the tabs to the pager with the id pagerId (found from the tabs' root) and applies the
     * look; a null keeps the tabs' own value. Sizes are dp and sp, colours values.
     */
    @JvmStatic
    @BindingAdapter(
        value = ["rank_pager", "rank_lineWidth", "rank_lineHeight", "rank_textSize", "rank_selectTextSize", "rank_badge",
            "rank_lineColor", "rank_roundRadius", "rank_slideZoom", "rank_normalTextColor", "rank_selectTextColor",
            "rank_yOffset", "rank_xOffset", "rank_isAdjustMode", "rank_isUnselectedBold", "rank_badgeRes",
            "rank_badgeIsSelect", "rank_repeatClick", "rank_listener"],
        requireAll = false
    )
    fun bindViewPager(
        view: RankIndicatorView,
        pagerId: Int,
        lineWidth: Int?,
        lineHeight: Int?,
        textSize: Int?,
        selectTextSize: Int?,
        badge: List<String>?,
        lineColor: Int?,
        roundRadius: Int?,
        slideZoom: Boolean?,
        normalTextColor: Int?,
        selectTextColor: Int?,
        yOffset: Int?,
        xOffset: Int?,
        isAdjustMode: Boolean?,
        isUnselectedBold: Boolean?,
        badgeRes: List<Int>?,
        badgeIsSelect: List<Boolean>?,
        repeatClick: BindingCommand?,
        listener: ((Int) -> Unit)?
    ) {
        // Each line applies only when its attribute is given; Int sizes are widened to Float, so 3
        // becomes 3.0f.
        lineWidth?.let { view.lineWidth = it.toFloat() }
        lineHeight?.let { view.lineHeight = it.toFloat() }
        textSize?.let { view.normalTextSize = it.toFloat() }
        selectTextSize?.let { view.selectTextSize = it.toFloat() }
        lineColor?.let { view.lineColor = it }
        normalTextColor?.let { view.normalTextColor = it }
        selectTextColor?.let { view.selectTextColor = it }
        isUnselectedBold?.let { view.isUnSelectedBold = it }
        listener?.let { view.listener = it }
        isAdjustMode?.let { view.isAdjustMode = it }
        // Called once, after the setters above, so it sees all of the new values.
        view.refresh()
        // rootView searches the whole hierarchy the indicator sits in, so the pager need not be a
        // sibling.
        val pager = view.rootView.findViewById<View>(pagerId)
        // An id that finds nothing, or finds some other kind of view, leaves viewPager unchanged.
        if (pager is ViewPager) view.viewPager = pager
    }

    @JvmStatic
    @BindingAdapter("rank_titles", "rank_onSelect")
    fun setTitles(view: RankIndicatorView, titles: List<String>?, listener: ((Int) -> Unit)?) {
        // Both attributes are required here; a null listener clears the one set before.
        view.listener = listener
        // Null titles become an empty list.
        view.titles = titles.orEmpty()
    }

    @JvmStatic
    @BindingAdapter("rank_selected")
    fun setSelectedIndex(view: RankIndicatorView, index: Int) = view.setSelectedIndex(index)

    @JvmStatic
    fun setCreditRank(view: RankImageView, rank: String?) = RankImageViewBindings.bindLevel(view, rank)
}
