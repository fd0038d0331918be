/*
 * Shows a scrolling row of image titles tied to a ViewPager, one title per entry in data.
 * Assigning viewPager builds a fresh CommonNavigator and adapter, installs it, and forwards the
 * pager's page events to this indicator. The adapter reads data and the pager's current item only
 * when asked, so data may be set before or after the pager. The setters for data and the badge
 * lists notify the adapter, and lineColor refreshes the navigator; each does nothing visible until
 * viewPager has been assigned.
 */
package com.talronex.ui.widget

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import androidx.annotation.AnyRes
import com.talronex.base.magicindicator.MagicIndicator
import com.talronex.base.magicindicator.commonnavigator.CommonNavigator
import com.talronex.base.magicindicator.commonnavigator.titles.DrawableTitleView
import com.tencent.qcloud.tuicore.component.imageEngine.impl.GlideEngine
import com.tencent.qcloud.tuikit.tuichat.component.face.FaceGroup
import com.vector.fitter.FitterFactory
import com.vector.view.pager.ViewPager
import com.talronex.base.magicindicator.commonnavigator.abs.IPagerIndicator
import com.talronex.base.magicindicator.commonnavigator.abs.IPagerTitleView
import com.talronex.base.magicindicator.commonnavigator.abs.MagicIndicatorAdapter

@SuppressLint("ViewConstructor")
class ImageIndicatorView : MagicIndicator {
    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    /**
     * Returns true when the id resolves to a resource type whose name contains "drawable"; an id
     * that cannot be resolved throws inside the lookup and yields false.
     */
    @SuppressLint("DiscouragedApi")
    private fun isDrawable(@AnyRes resId: Int): Boolean {
        return try {
            resources.getResourceTypeName(resId).contains("drawable")
        } catch (e: Exception) {
            false
        }
    }

    /**
     * Entries that are FaceGroup get an image, and any other entry still gets a blank clickable
     * title; the adapter count follows this list's size.
     */
    var data: List<Any>? = null
        set(value) {
            field = value
            commonNavigator?.adapter?.notifyDataSetChanged()
        }

    var badge: List<String>? = null
        set(value) {
            field = value
            commonNavigator?.adapter?.notifyDataSetChanged()
        }

    var badgeImgRes: List<Int>? = null
        set(value) {
            field = value
            commonNavigator?.adapter?.notifyDataSetChanged()
        }

    var badgeIsSelect: List<Boolean>? = null
        set(value) {
            field = value
            commonNavigator?.adapter?.notifyDataSetChanged()
        }

    var clickOnRepeat: ((View) -> Unit)? = null

    /**
     * Read only inside the viewPager setter, so it must be set before the pager to take effect.
     */
    var isAdjustMode: Boolean = false

    var isSlideZoom: Boolean = false

    private var commonNavigator: CommonNavigator? = null

    var lineWidth = 20f

    var lineHeight = 3f

    var roundRadius = 3f

    /**
     * Unlike the other styling fields, changing this refreshes an existing navigator.
     */
    var lineColor: Int = Color.parseColor("#000000")
        set(value) {
            field = value
            commonNavigator?.refresh()
        }

    var normalSize: Float = 32f

    var xOffset: Float = 10f
    var yOffset: Float = 0f

    private var pageChangeListener: androidx.viewpager.widget.ViewPager.OnPageChangeListener? = null

    var viewPager: ViewPager? = null
        set(value) {
            // Detaching from the old pager first keeps it from driving this indicator after the
            // switch.
            pageChangeListener?.let { field?.removeOnPageChangeListener(it) }
            pageChangeListener = null
            field = value
            // A new navigator is built on every assignment, even a null one, and every title gets
            // a 6dp end margin.
            commonNavigator = object : CommonNavigator(context) {
                override fun configTitleLayoutParams(index: Int, params: LinearLayout.LayoutParams?) {
                    params?.apply {
                        marginEnd = FitterFactory.getOrCreate().intDpToPx(6)
                    }
                }
            }
            // Titles do not follow finger drags; the strip scrolls smoothly with pivot scrolling
            // at 0.3 of its width.
            commonNavigator?.isFollowTouch = false
            commonNavigator?.setEnablePivotScroll(true)
            commonNavigator?.isSmoothScroll = true
            commonNavigator?.setScrollPivotX(0.3f)

            commonNavigator?.setAdjustMode(isAdjustMode)
            commonNavigator?.adapter = object : MagicIndicatorAdapter() {
                override fun getCount(): Int {
                    // A null data list shows an empty strip rather than failing.
                    return data?.size ?: 0
                }

                override fun getCurrentIndex(): Int {
                    return viewPager?.currentItem ?: 0
                }

                override fun getIndicator(context: Context): IPagerIndicator? {
                    // No indicator is supplied, so selection is shown only through the title
                    // views.
                    return null
                }

                override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                    val titleView = DrawableTitleView(context)
                    val filter = data?.get(index)
                    // A non-empty url wins over groupIcon, and a FaceGroup with neither leaves the
                    // title blank.
                    if (filter is FaceGroup) {
                        if (filter.url.isNullOrEmpty().not())
                            GlideEngine.loadImage(titleView, filter.url)
                        else if (filter.groupIcon != null)
                            titleView.setImageBitmap(filter.groupIcon)
                    }
                    // Each title captures its own index, so a click maps straight to that page.
                    titleView.setOnClickListener { v -> onItemClick(this@ImageIndicatorView, index, v) }
                    return titleView
                }

                // Clicking the current page reports a repeat click, otherwise switches page
                private fun onItemClick(view: ImageIndicatorView, position: Int, v: View) {
                    if (view.viewPager?.currentItem == position)
                        clickOnRepeat?.invoke(view)
                    else
                        view.viewPager?.setCurrentItem(position, false)
                }
            }
            setNavigator(commonNavigator)
            // The listener returned here is kept so the next assignment can detach it; with a null
            // pager it stays null.
            pageChangeListener = field?.addOnPageChangeListener {
                onPageSelected { position -> this@ImageIndicatorView.onPageSelected(position) }
                onPageScrolled { position, positionOffset, positionOffsetPixels ->
                    this@ImageIndicatorView.onPageScrolled(
                        position,
                        positionOffset,
                        positionOffsetPixels
                    )
                }
                onPageScrollStateChanged { state -> this@ImageIndicatorView.onPageScrollStateChanged(state) }
            }
        }
}
