/*
 * Collects the preview's options as extras of one Intent through chained setters, each returning
 * the builder, and start() then names ImagePreviewActivity as the target and launches it from the
 * activity given to from(). Setters may be called in any order. A later call with the same key
 * overwrites the earlier value, and an option never set is simply absent from the Intent.
 */
package com.talronex.ui.widget.imagepreview

import android.app.Activity
import android.content.Intent
import androidx.fragment.app.Fragment
import com.talronex.ui.page.preview.ImagePreviewActivity
import com.talronex.ui.widget.imagepreview.enitity.IThumbViewInfo

/**
 * Opens the full-screen image preview ([ImagePreviewActivity]) over a list of images.
 */
class GPreviewBuilder private constructor(private val activity: Activity) {

    enum class IndicatorType { Dot, Number, NONE }

    private val intent = Intent()

    fun setData(list: List<IThumbViewInfo>): GPreviewBuilder {
        // The list is copied into an ArrayList because putParcelableArrayListExtra accepts only
        // that type.
        intent.putParcelableArrayListExtra(KEY_IMAGES, ArrayList(list))
        return this
    }

    fun setImageList(list: List<IThumbViewInfo>): GPreviewBuilder = setData(list)

    fun setCurrentIndex(index: Int): GPreviewBuilder {
        intent.putExtra(KEY_POSITION, index)
        return this
    }

    fun setTitle(title: String?): GPreviewBuilder {
        intent.putExtra(KEY_TITLE, title)
        return this
    }

    /** A tap on the image closes the preview. */
    fun setSingleFling(singleFling: Boolean): GPreviewBuilder {
        intent.putExtra(KEY_SINGLE_FLING, singleFling)
        return this
    }

    /** A vertical fling on the image closes the preview. */
    fun setDrag(drag: Boolean): GPreviewBuilder {
        intent.putExtra(KEY_DRAG, drag)
        return this
    }

    fun setType(type: IndicatorType): GPreviewBuilder {
        // IndicatorType is an enum, so it goes in as a Serializable extra.
        intent.putExtra(KEY_TYPE, type)
        return this
    }

    fun setIndicatorType(type: IndicatorType): GPreviewBuilder = setType(type)

    /** The preview layout holds no save button, so there is nothing to show or hide. */
    fun setShowDownButton(show: Boolean): GPreviewBuilder = this

    fun start() {
        intent.setClass(activity, ImagePreviewActivity::class.java)
        activity.startActivity(intent)
        // Zero for both animations makes the preview appear with no enter or exit transition.
        activity.overridePendingTransition(0, 0)
    }

    companion object {
        /**
         * The extra names under which the setters store their values.
         */
        const val KEY_IMAGES = "imagePaths"
        const val KEY_POSITION = "position"
        const val KEY_TITLE = "title"
        const val KEY_SINGLE_FLING = "isSingleFling"
        const val KEY_DRAG = "isDrag"
        const val KEY_TYPE = "type"

        @JvmStatic
        fun from(activity: Activity): GPreviewBuilder = GPreviewBuilder(activity)

        /**
         * requireActivity throws IllegalStateException when the fragment is not attached to an
         * activity.
         */
        @JvmStatic
        fun from(fragment: Fragment): GPreviewBuilder = GPreviewBuilder(fragment.requireActivity())
    }
}
