/*
 * Binding adapters for a SlideIndicatorView. Each title setter, under whichever name a layout
 * uses, forwards to setTitles, and bindIndicator and setSliderView both forward to setupIndicator.
 * setupIndicator first copies every non-null setting onto the view, then posts a lookup of the
 * pager by id. That post has to come last so the styles are in place before the pager is set.
 */
package indicator

import android.view.View
import com.talronex.base.ui.widget.SlideIndicatorView
import com.vector.databinding.onBind.BindingCommand
import com.vector.view.pager.ViewPager

/**
 * The pager tabs of a [SlideIndicatorView] as the generated bindings set them: the tab titles, and
 * the tabs' look tied to the pager with the given id. A null setting keeps the view's own value.
 */
object PagerTabBindingAdapter {

    @JvmStatic
    fun setTitles(view: SlideIndicatorView, titles: List<*>?) {
        // The cast only changes the static type; the list's elements are not checked, and a null
        // list is assigned as null.
        @Suppress("UNCHECKED_CAST")
        view.data = titles as List<Any>?
    }

    @JvmStatic
    fun setData(view: SlideIndicatorView, titles: List<*>?) = setTitles(view, titles)

    @JvmStatic
    fun setItems(view: SlideIndicatorView, titles: List<*>?) = setTitles(view, titles)

    @JvmStatic
    fun setTabs(view: SlideIndicatorView, titles: List<*>?) = setTitles(view, titles)

    @JvmStatic
    fun bindTitles(view: SlideIndicatorView, titles: List<*>?) = setTitles(view, titles)

    @JvmStatic
    fun bindTabTitles(view: SlideIndicatorView, titles: List<*>?) = setTitles(view, titles)

    /**
     * Each null argument skips its line, so attributes left out in the layout keep the view's
     * current value and repeated rebinding changes only what is given.
     */
    @JvmStatic
    fun setupIndicator(
        view: SlideIndicatorView,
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
        listener: ((Int) -> Unit)?,
        leftPadding: Int?,
        isSelectBold: Boolean?,
    ) {
        // Sizes arrive as Int and are stored as Float; a lineWidth of 4 becomes 4f. xOffset and
        // leftPadding are assigned as Int.
        lineWidth?.let { view.lineWidth = it.toFloat() }
        lineHeight?.let { view.lineHeight = it.toFloat() }
        textSize?.let { view.normalTextSize = it.toFloat() }
        selectTextSize?.let { view.selectTextSize = it.toFloat() }
        badge?.let { view.badge = it }
        lineColor?.let { view.lineColor = it }
        roundRadius?.let { view.roundRadius = it.toFloat() }
        slideZoom?.let { view.isSlideZoom = it }
        normalTextColor?.let { view.normalTextColor = it }
        selectTextColor?.let { view.selectTextColor = it }
        yOffset?.let { view.yOffset = it.toFloat() }
        xOffset?.let { view.xOffset = it }
        isAdjustMode?.let { view.isAdjustMode = it }
        isUnselectedBold?.let { view.isUnSelectedBold = it }
        badgeRes?.let { view.badgeImgRes = it }
        badgeIsSelect?.let { view.badgeIsSelect = it }
        // Wraps the BindingCommand in the lambda the view expects, so each repeated tap runs
        // command.block with the tapped view.
        repeatClick?.let { command -> view.clickOnRepeat = { v -> command.block(v) } }
        listener?.let { view.listener = it }
        leftPadding?.let { view.leftPadding = it }
        isSelectBold?.let { view.isSelectBold = it }
        // The pager is looked up once the views are in place; setting it builds the tabs.
        view.post {
            // Searches the whole window's hierarchy from the root, so the pager does not need to
            // be a sibling of the indicator. If no view has that id, or the view is not a
            // ViewPager, nothing changes.
            val pager = view.rootView.findViewById<View>(pagerId)
            // The identity check stops a rebind with the same pager from setting it again, which
            // would rebuild the tabs each time.
            if (pager is ViewPager && pager !== view.viewPager) view.viewPager = pager
        }
    }

    @JvmStatic
    fun bindIndicator(
        view: SlideIndicatorView, pagerId: Int, lineWidth: Int?, lineHeight: Int?, textSize: Int?, selectTextSize: Int?,
        badge: List<String>?, lineColor: Int?, roundRadius: Int?, slideZoom: Boolean?, normalTextColor: Int?,
        selectTextColor: Int?, yOffset: Int?, xOffset: Int?, isAdjustMode: Boolean?, isUnselectedBold: Boolean?,
        badgeRes: List<Int>?, badgeIsSelect: List<Boolean>?, repeatClick: BindingCommand?, listener: ((Int) -> Unit)?,
        leftPadding: Int?, isSelectBold: Boolean?,
    ) = setupIndicator(
        view, pagerId, lineWidth, lineHeight, textSize, selectTextSize, badge, lineColor, roundRadius, slideZoom,
        normalTextColor, selectTextColor, yOffset, xOffset, isAdjustMode, isUnselectedBold, badgeRes, badgeIsSelect,
        repeatClick, listener, leftPadding, isSelectBold,
    )

    @JvmStatic
    fun setSliderView(
        view: SlideIndicatorView, pagerId: Int, lineWidth: Int?, lineHeight: Int?, textSize: Int?, selectTextSize: Int?,
        badge: List<String>?, lineColor: Int?, roundRadius: Int?, slideZoom: Boolean?, normalTextColor: Int?,
        selectTextColor: Int?, yOffset: Int?, xOffset: Int?, isAdjustMode: Boolean?, isUnselectedBold: Boolean?,
        badgeRes: List<Int>?, badgeIsSelect: List<Boolean>?, repeatClick: BindingCommand?, listener: ((Int) -> Unit)?,
        leftPadding: Int?, isSelectBold: Boolean?,
    ) = setupIndicator(
        view, pagerId, lineWidth, lineHeight, textSize, selectTextSize, badge, lineColor, roundRadius, slideZoom,
        normalTextColor, selectTextColor, yOffset, xOffset, isAdjustMode, isUnselectedBold, badgeRes, badgeIsSelect,
        repeatClick, listener, leftPadding, isSelectBold,
    )
}
