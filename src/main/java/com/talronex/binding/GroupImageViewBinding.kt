/*
 * Data-binding adapter that copies the giv_ attributes onto a GroupImageView and turns list taps
 * into a position and a click type. With requireAll false, attributes absent from the layout
 * arrive as null and leave the view's current values unchanged, except data, which is always
 * assigned. A tap on the last shown cell can become a MORE_CLICK that reports position 0 when the
 * list holds more images than are shown. Taps on the single-image view report SINGLE_CLICK.
 */
package com.talronex.binding

import android.view.View
import androidx.databinding.BindingAdapter
import com.talronex.ui.widget.GroupImageView
import com.vector.design.ui.adapter.ItemClickSupport

object GroupImageViewBinding {

    private const val dataAttr = "android:giv_data"
    private const val onItemClickAttr = "android:giv_onItemClick"
    private const val imageNumAttr = "android:giv_imageNum"
    private const val isShowMoreAttr = "android:giv_isShowMore"
    private const val parentMarginStartAttr = "android:giv_parent_marginStart"
    private const val parentMarginEndAttr = "android:giv_parent_marginEnd"
    private const val virtualWidthAttr = "android:giv_virtualWidth"
    private const val virtualHeightAttr = "android:giv_virtualHeight"

    @BindingAdapter(
        value = [
            dataAttr,
            imageNumAttr,
            isShowMoreAttr,
            onItemClickAttr,
            parentMarginStartAttr,
            parentMarginEndAttr,
            virtualWidthAttr,
            virtualHeightAttr
        ], requireAll = false
    )
    @JvmStatic
    fun bindGroupImageView(
        view: GroupImageView,
        data: List<String>?,
        imageNum: Int?,
        isShowMore: Boolean?,
        onItemClick: ((View, Int, GroupIVClickType) -> Unit)?,
        marginStart: Int?,
        marginEnd: Int?,
        virtualWidth: Float?,
        virtualHeight: Float?
    ) {
        if (imageNum != null) {
            view.tagNum = imageNum
        }
        if (isShowMore != null) {
            view.showMore = isShowMore
        }
        if (marginStart != null) {
            view.marStart = marginStart
        }
        if (marginEnd != null) {
            view.marEnd = marginEnd
        }
        if (virtualWidth != null) {
            view.virtualWidth = virtualWidth
        }
        if (virtualHeight != null) {
            view.virtualHeight = virtualHeight
        }
        // Unlike the settings above, this is assigned even when null.
        view.data = data
        ItemClickSupport.getOrCreate(view.mRecyclerView).setOnItemClickListener { itemView, position ->
            if (imageNum != null && isShowMore == true) {
                onItemClick?.invoke(itemView,
                    if (position == imageNum - 1) {
                        if (data!!.size > imageNum) 0 else position
                    } else {
                        position
                    }, if (position == imageNum - 1) {
                        if (data!!.size > imageNum) {
                            GroupIVClickType.MORE_CLICK
                        } else {
                            GroupIVClickType.ITEM_CLICK
                        }
                    } else {
                        GroupIVClickType.ITEM_CLICK
                    }
                )
            } else if (isShowMore == false) {
                onItemClick?.invoke(itemView, position, GroupIVClickType.ITEM_CLICK)
            } else {
                // Without explicit settings, the sixth image becomes "more" once there are over six
                onItemClick?.invoke(itemView,
                    if (position == 5) {
                        if (data!!.size > 6) 0 else position
                    } else {
                        position
                    }, if (position == 5) {
                        if (data!!.size > 6) {
                            GroupIVClickType.MORE_CLICK
                        } else {
                            GroupIVClickType.ITEM_CLICK
                        }
                    } else {
                        GroupIVClickType.ITEM_CLICK
                    }
                )
            }
        }
        // The single-image view bypasses the list and always reports position 0 as SINGLE_CLICK.
        view.imageSingle.setOnClickListener {
            dispatchSingleClick(onItemClick, it)
        }
    }

    private fun dispatchSingleClick(onItemClick: ((View, Int, GroupIVClickType) -> Unit)?, view: View) {
        onItemClick?.invoke(view, 0, GroupIVClickType.SINGLE_CLICK)
    }
}
