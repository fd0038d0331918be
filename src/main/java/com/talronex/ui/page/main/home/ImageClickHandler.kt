/*
 * Handles taps on a post's image group. A MORE_CLICK opens the detail page of the post at the
 * listener's list position, and other clicks open a full-screen preview of all the post's images.
 * The preview starts at the tapped index and uses a number indicator for ITEM_CLICK and none for
 * SINGLE_CLICK.
 */
package com.talronex.ui.page.main.home

import android.graphics.Rect
import android.view.View
import com.talronex.R
import com.talronex.binding.GroupIVClickType
import com.talronex.model.DynamicDetail
import com.talronex.ui.page.dynamic.DynamicDetailsActivityCreator
import com.talronex.ui.widget.imagepreview.GPreviewBuilder
import com.talronex.ui.widget.imagepreview.enitity.ImageViewInfo
import com.vector.util.Res

class ImageClickHandler(
    private val detail: DynamicDetail,
    private val fragment: HomeFollowFragment,
    private val position: Int
) : (View, Int, GroupIVClickType) -> Unit {

    override fun invoke(view: View, index: Int, type: GroupIVClickType) = onImageClick(view, index, type)

    private fun onImageClick(view: View, index: Int, type: GroupIVClickType) {
        if (detail.images == null) return
        val images: MutableList<ImageViewInfo> = ArrayList()
        // The bounds of the tapped view are measured once and shared by every ImageViewInfo, so
        // all images use that same rectangle.
        val location = Rect()
        view.getGlobalVisibleRect(location)
        detail.images?.forEach {
            images.add(ImageViewInfo(it, location))
        }
        val style = when (type) {
            GroupIVClickType.ITEM_CLICK -> GPreviewBuilder.IndicatorType.Number
            GroupIVClickType.SINGLE_CLICK -> GPreviewBuilder.IndicatorType.NONE
            GroupIVClickType.MORE_CLICK -> GPreviewBuilder.IndicatorType.Number
        }
        if (type == GroupIVClickType.MORE_CLICK) {
            // The post is looked up by position in the view model's current list rather than taken
            // from detail; a null list or an out-of-range position ends the call.
            val item = fragment.viewModel.dynamicDetails.value?.getOrNull(position) ?: return
            DynamicDetailsActivityCreator.create(item.dynamicContentID).start(fragment.requireActivity())
        } else {
            GPreviewBuilder.from(fragment)
                .setTitle(Res.string(R.string.view_the_image))
                .setData(images)
                .setSingleFling(false)
                .setCurrentIndex(index)
                .setDrag(false)
                .setType(style)
                .start()
        }
    }

}
