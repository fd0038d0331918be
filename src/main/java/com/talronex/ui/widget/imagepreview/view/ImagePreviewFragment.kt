/*
 * getInstance packs an item and two flags into the fragment's arguments, and onCreateView reads
 * them back, loads the item's url into a full-size PhotoView with Glide and wires the close
 * gestures the flags ask for. Closing finishes the host activity, which ends the whole preview
 * rather than one page.
 */
package com.talronex.ui.widget.imagepreview.view

import android.os.Bundle
import android.view.GestureDetector
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.bumptech.glide.Glide
import com.github.chrisbanes.photoview.PhotoView
import com.talronex.ui.widget.imagepreview.enitity.IThumbViewInfo
import kotlin.math.abs

/**
 * One page of the image preview: the image, zoomable. With single fling a tap closes the preview;
 * with drag a vertical fling does.
 */
class ImagePreviewFragment : Fragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val args = arguments
        val info = args?.getParcelable<IThumbViewInfo>(KEY_ITEM)
        val singleFling = args?.getBoolean(KEY_SINGLE_FLING) ?: false
        val drag = args?.getBoolean(KEY_DRAG) ?: false
        val photoView = PhotoView(inflater.context)
        photoView.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        // A null or empty url loads nothing and leaves the page blank.
        info?.getUrl()?.takeIf { it.isNotEmpty() }?.let { Glide.with(this).load(it).into(photoView) }
        if (singleFling) {
            photoView.setOnClickListener { activity?.finish() }
        }
        if (drag) {
            val detector = GestureDetector(inflater.context, object : GestureDetector.SimpleOnGestureListener() {
                override fun onFling(e1: MotionEvent?, e2: MotionEvent, velocityX: Float, velocityY: Float): Boolean {
                    // The fling is ignored while the image is zoomed in, and also when it is more
                    // horizontal than vertical. For example, velocityX 2000 with velocityY 500
                    // returns false, which leaves the swipe to the pager.
                    if (photoView.scale > 1f || abs(velocityY) <= abs(velocityX)) return false
                    activity?.finish()
                    return true
                }
            })
            // The detector sees every event first, and the view's own onTouchEvent is skipped only
            // when the detector handles a closing fling.
            photoView.setOnTouchListener { v, event -> detector.onTouchEvent(event) || v.onTouchEvent(event) }
        }
        return photoView
    }

    companion object {
        private const val KEY_ITEM = "item"
        private const val KEY_SINGLE_FLING = "isSingleFling"
        private const val KEY_DRAG = "isDrag"

        @JvmStatic
        fun getInstance(item: IThumbViewInfo, singleFling: Boolean, drag: Boolean): ImagePreviewFragment =
            ImagePreviewFragment().apply {
                // The item and flags are kept in the arguments so they are restored with the
                // fragment when it is recreated.
                arguments = Bundle().apply {
                    putParcelable(KEY_ITEM, item)
                    putBoolean(KEY_SINGLE_FLING, singleFling)
                    putBoolean(KEY_DRAG, drag)
                }
            }
    }
}
