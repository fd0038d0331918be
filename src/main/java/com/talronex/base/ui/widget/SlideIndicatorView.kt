/*
 * Draws a tab strip of titles with a line indicator for a pager. Assigning viewPager builds a
 * navigator whose adapter makes one title per data item, styled from this view's fields, and
 * forwards the pager's page events to the indicator. Setting data or a badge list notifies the
 * adapter, and setting a color notifies the navigator. The paddings and adjust mode are copied
 * only when the navigator is built. Tapping a title reports its index, then either switches pages
 * without animation or, if that page is already current, calls clickOnRepeat.
 */
package com.talronex.base.ui.widget

import com.talronex.ui.widget.addOnPageChangeListener
import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.View
import android.view.animation.AccelerateInterpolator
import android.view.animation.DecelerateInterpolator
import androidx.annotation.AnyRes
import com.talronex.base.magicindicator.MagicIndicator
import com.talronex.base.magicindicator.commonnavigator.CommonNavigator
import com.talronex.base.magicindicator.commonnavigator.indicators.LinePagerIndicator
import com.talronex.base.magicindicator.commonnavigator.titles.SimplePagerTitleView
import com.vector.fitter.FitterFactory
import com.vector.util.Res
import com.vector.view.pager.ScrollableViewPager
import com.vector.view.pager.ViewPager
import com.talronex.base.magicindicator.commonnavigator.abs.IPagerIndicator
import com.talronex.base.magicindicator.commonnavigator.abs.IPagerTitleView
import com.talronex.base.magicindicator.commonnavigator.abs.MagicIndicatorAdapter

open class SlideIndicatorView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
	MagicIndicator(context, attrs) {

	private var navigator: CommonNavigator? = null
	var rightPadding = 0
	var isSlideZoom = false //是否yindicator 滑动放大
	open var data: List<Any>? = null
		set(value) {
			field = value
			navigator?.adapter?.notifyDataSetChanged()
		}
	var badge: List<String>? = null
		set(value) {
			field = value
			navigator?.adapter?.notifyDataSetChanged()
		}
	var badgeImgRes: List<Int>? = null
		set(value) {
			field = value
			navigator?.adapter?.notifyDataSetChanged()
		}
	var badgeIsSelect: List<Boolean>? = null
		set(value) {
			field = value
			navigator?.adapter?.notifyDataSetChanged()
		}

	/**
	 * An unknown id makes getResourceTypeName throw, and that yields false, so a non-drawable id
	 * falls back to being read as a string.
	 */
	private fun isDrawableResource(@AnyRes id: Int): Boolean {
		return try {
			resources.getResourceTypeName(id).contains("drawable")
		} catch (e: Exception) {
			false
		}
	}

	/**
	 * Kept so that the next viewPager assignment can detach it from the old pager before attaching
	 * to the new one.
	 */
	private var pageChangeListener: androidx.viewpager.widget.ViewPager.OnPageChangeListener? = null

	open var viewPager: ViewPager? = null
		set(value) {
			pageChangeListener?.let { field?.removeOnPageChangeListener(it) }
			field = value
			// Every assignment builds a fresh navigator and adapter and moves the page-change
			// listener to the new pager.
			navigator = CommonNavigator(context).apply {
				// These values are copied once, so later changes to the paddings or isAdjustMode
				// do not reach this navigator.
				leftPadding = this@SlideIndicatorView.leftPadding
				rightPadding = this@SlideIndicatorView.rightPadding
				isFollowTouch = false
				isEnablePivotScroll = true
				isSmoothScroll = true
				scrollPivotX = 0.3f
				isAdjustMode = this@SlideIndicatorView.isAdjustMode
				adapter = object : MagicIndicatorAdapter() {
					override fun getCount(): Int {
						return data?.size ?: 0
					}

					override fun getIndicator(context: Context): IPagerIndicator {
						return LinePagerIndicator(context).apply {
							mode = LinePagerIndicator.MODE_EXACTLY
							// Sizes are held in dp and converted to pixels each time an indicator
							// is created.
							lineHeight = FitterFactory.getOrCreate().dpToPx(this@SlideIndicatorView.lineHeight).toFloat()
							lineWidth = FitterFactory.getOrCreate().dpToPx(this@SlideIndicatorView.lineWidth).toFloat()
							roundRadius = FitterFactory.getOrCreate().dpToPx(this@SlideIndicatorView.roundRadius).toFloat()
							setColors(lineColor)
							yOffset = FitterFactory.getOrCreate().dpToPx(this@SlideIndicatorView.yOffset).toFloat()
							xOffset = FitterFactory.getOrCreate().intDpToPx(this@SlideIndicatorView.xOffset)
							// With isSlideZoom set, the line's start and end edges follow
							// different interpolators during a swipe.
							if (isSlideZoom) {
								startInterpolator = AccelerateInterpolator()
								endInterpolator = DecelerateInterpolator()
							}
						}
					}

					override fun getTitleView(context: Context, index: Int): IPagerTitleView {
						return SimplePagerTitleView(context).apply {
							textSize = this@SlideIndicatorView.normalTextSize
							data?.let {
								// An Int item is a resource id: a drawable is shown as an image
								// and any other id is read as a string. A CharSequence becomes the
								// text, and an item of any other type leaves the title empty.
								// index is expected to be below data.size.
								when (val item = it[index]) {
									is Int -> {
										if (isDrawableResource(item)) {
											setDrawable(item)
										} else {
											text = Res.getString(item)
										}
									}
									is CharSequence -> {
										text = item
									}
								}
							}

							normalColor = normalTextColor

							// The same xOffset also pads each title on both sides, and
							// applyPadding applies the two values.
							leftPadding = this@SlideIndicatorView.xOffset
							rightPadding = this@SlideIndicatorView.xOffset
							applyPadding()

							selectedColor = selectTextColor
							isSelectBold = this@SlideIndicatorView.isSelectBold
							isUnSelectedBold = this@SlideIndicatorView.isUnSelectedBold
							normalTextSize = this@SlideIndicatorView.normalTextSize
							selectTextSize = this@SlideIndicatorView.selectTextSize
							setOnClickListener {
								listener?.invoke(index)
								// listener has already received the index. With no pager, only
								// listener runs.
								viewPager?.let { pager ->
									if (pager.currentItem == index) {
										clickOnRepeat?.invoke(this@SlideIndicatorView)
									} else {
										viewPager?.setCurrentItem(index, false)
									}
								}
							}
						}
					}


					override fun getCurrentIndex(): Int {
						return viewPager?.currentItem ?: 0
					}

				}
			}
			setNavigator(navigator)
			// Scroll-state and offset events are forwarded only while the pager can scroll, and a
			// pager that is not a ScrollableViewPager always counts as scrollable, so a locked
			// pager does not move the indicator. Page selection is always forwarded.
			pageChangeListener = viewPager?.addOnPageChangeListener {
				onPageScrollStateChanged { state: Int ->
					if (viewPager?.let { it !is ScrollableViewPager || it.isScrollable } == true) {
						this@SlideIndicatorView.onPageScrollStateChanged(state)
					}
				}
				onPageScrolled { position: Int, positionOffset: Float, positionOffsetPixels: Int ->
					if (viewPager?.let { it !is ScrollableViewPager || it.isScrollable } == true) {
						this@SlideIndicatorView.onPageScrolled(position, positionOffset, positionOffsetPixels)
					}
				}
				onPageSelected { position: Int ->
					this@SlideIndicatorView.onPageSelected(position)
				}
			}
		}


	var clickOnRepeat: ((view: View) -> Unit)? = null
	var listener: ((Int) -> Unit)? = null

	var lineWidth = 20f
	var lineHeight = 3f
	var lineColor = Color.parseColor("#000000")
		set(value) {
			field = value
			// Refreshes the current navigator so that existing titles and the indicator show the
			// new color.
			navigator?.notifyDataSetChanged()
		}

	var normalTextColor = Color.parseColor("#87888A")
		set(value) {
			field = value
			navigator?.notifyDataSetChanged()
		}

	var selectTextColor = Color.parseColor("#000000")
		set(value) {
			field = value
			navigator?.notifyDataSetChanged()
		}
	var normalTextSize = 16f
	var selectTextSize = 0f
	var isSelectBold = true
	var isUnSelectedBold = false
	var yOffset = 0f
	var xOffset = 5
	var leftPadding = 0

	var isAdjustMode = true
	var roundRadius = 3f
	var reselectWhenLayout = true
		set(value) {
			field = value
			// Sent only to the navigator that exists at the time of setting. The navigator built
			// in the viewPager setter does not read this field.
			navigator?.setReselectWhenLayout(value)
		}
}
