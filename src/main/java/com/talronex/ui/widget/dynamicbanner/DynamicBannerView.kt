/*
 * Shows a swipeable image banner with a dot indicator and a "current/total" counter. setupViews
 * inflates the data-bound layout with this view as its variable and forwards every pager scroll
 * event to the indicator, updating mCurrentIndex and num on each page selection. setData resets to
 * the first page, sets the pager's aspect ratio, rebuilds the indicator and then publishes the
 * list through dataList. Taps come back from the adapter through onItemClick, which reports them
 * to mImageClick.
 */
package com.talronex.ui.widget.dynamicbanner

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.LifecycleOwner
import androidx.viewpager.widget.ViewPager
import com.talronex.R
import com.talronex.base.magicindicator.MagicIndicator
import com.talronex.binding.GroupIVClickType
import com.talronex.databinding.DynamicBannerBinding
import com.vector.ext.bind.bindView
import com.vector.fitter.FitterFactory
import app.livedata.ObservableString
import app.livedata.ObservableValue

class DynamicBannerView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null
) : FrameLayout(context, attributeSet) {
    val magicIndicator by bindView<MagicIndicator>(R.id.indicator)

    val mViewPager by bindView<com.vector.view.pager.ViewPager>(R.id.pager)

    /**
     * In layout preview the fitter is skipped and the value is 0.
     */
    val marTop = if (isInEditMode.not()) {
        FitterFactory.fitterForMode().fit(12)
    } else {
        0
    }

    val dataList = ObservableValue<List<String>>()
    val num = ObservableString()
    /**
     * Index of the selected page, kept in step by onPageSelected and reset to 0 by setData.
     */
    var mCurrentIndex = 0
    /**
     * Receives this view, the selected index, and whether the banner holds one image or several.
     */
    var mImageClick: ((View, Int, GroupIVClickType) -> Unit)? = null

    val adapter: ImageBannerAdapter by lazy {
        ImageBannerAdapter(this)
    }

    /**
     * In edit mode nothing is inflated, so the preview does not need a LifecycleOwner context.
     */
    init {
        if (isInEditMode.not()) {
            setupViews()
        }
    }

    private fun setupViews() {
        val binding = DynamicBannerBinding.inflateDynamicBanner(
            LayoutInflater.from(context),
            this,
            true
        ).also {
            it.bannerView = this
            // The context must be a LifecycleOwner or this cast throws; the binding needs an owner
            // to observe its data.
            it.lifecycleOwner = context as LifecycleOwner
        }

        binding.pager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {
                magicIndicator.onPageScrollStateChanged(state)
            }

            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
                magicIndicator.onPageScrolled(position, positionOffset, positionOffsetPixels)
            }

            override fun onPageSelected(position: Int) {
                magicIndicator.onPageSelected(position)
                mCurrentIndex = position
                // Example: position 2 in a five-item list gives "3/5"; if dataList is unset the
                // total reads "null".
                num.value = "${position + 1}/${dataList.value?.size}"
            }
        })
    }

    fun onItemClick() {
        // Ignores taps when no list is set or the index is past its end.
        if (dataList.value?.getOrNull(mCurrentIndex) == null) {
            return
        }
        if (dataList.value!!.size == 1) {
            mImageClick?.invoke(this, mCurrentIndex, GroupIVClickType.SINGLE_CLICK)
        } else {
            mImageClick?.invoke(this, mCurrentIndex, GroupIVClickType.ITEM_CLICK)
        }
    }

    fun setData(list: List<String>?, width: Int, height: Int) {
        if (list == null) return
        // An equal list skips the reset, so sending the same data again keeps the current page.
        if (dataList.value == list) return
        mCurrentIndex = 0
        mViewPager.currentItem = mCurrentIndex
        // Set after the page change, whose onPageSelected still counts the old list.
        num.value = "1/${list.size}"
        // Applies only with ConstraintLayout params and positive sizes; for example, 750 and 420
        // give the ratio "750:420".
        if (mViewPager.layoutParams is ConstraintLayout.LayoutParams && width > 0 && height > 0) {
            (mViewPager.layoutParams as ConstraintLayout.LayoutParams).dimensionRatio =
                "$width:$height"
        }
        // A new navigator for each list sizes the indicator's dots to the new count.
        DynamicImageNavigator(context).also {
            it.circleCount = list.size
        }.let {
            magicIndicator.navigator = it
        }

        // Published last, so observers see the new list only after the page index and indicator
        // are reset.
        dataList.value = list
    }
}
