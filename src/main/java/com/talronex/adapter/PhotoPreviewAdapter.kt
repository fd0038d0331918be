/*
 * Pages through album photos and videos, using a video layout when an item has a positive duration
 * and a zoomable photo layout otherwise. Photo rows show a spinner until Glide delivers the image.
 * Video rows get their URI only when attached to the window, and they are stopped and reset when
 * detached, so a page that leaves the window stops playing. Taps, zoom changes, play and pause are
 * reported through the optional callback.
 */
package com.talronex.adapter

import android.graphics.drawable.Drawable
import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.VideoView
import androidx.databinding.ViewDataBinding
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.target.Target
import com.bumptech.glide.request.transition.Transition
import com.github.chrisbanes.photoview.PhotoView
import com.talronex.BR
import com.talronex.R
import com.talronex.base.ui.widget.showToast
import com.talronex.databinding.PreviewVideoItemBinding
import com.talronex.model.AlbumPhoto
import com.vector.databinding.onBind.BindingCommand
import com.vector.databinding.onBind.OnBindHelper
import com.vector.design.ui.adapter.BindingListAdapter
import com.vector.design.ui.adapter.BindingViewHolder
import com.vector.ext.view.hide
import com.vector.ext.view.show
import com.vector.network.image.NImageView
import com.vector.network.image.glide.GlideApp
import com.vector.util.Res

class PhotoPreviewAdapter : BindingListAdapter<AlbumPhoto>() {
    /**
     * Set by the host to receive taps, zoom, play and pause events. Every call site uses ?., so a
     * null callback drops the events.
     */
    var callback: PhotoPreviewCallback? = null

    override fun bindItem(position: Int, item: AlbumPhoto, binding: ViewDataBinding) {
        // Rows inflated from the photo layout get photo binding. Video rows are handled as
        // PreviewVideoItemBinding.
        if (binding !is PreviewVideoItemBinding) {
            binding.setVariable(BR.owner, this)
            binding.setVariable(BR.item, item)
            val photoView = binding.root.findViewById<PhotoView>(R.id.photoView).apply {
                setOnClickListener {
                    callback?.onTap()
                }
                // Any zoom change on the photo is reported as onPlay.
                setOnScaleChangeListener { _, _, _ ->
                    callback?.onPlay()
                }
            }
            // The spinner is shown and the photo hidden again on every bind, because a recycled
            // holder may still carry the state of a previous item.
            val loadingView = binding.root.findViewById<ProgressBar>(R.id.loadingView).apply {
                visibility = View.VISIBLE
            }
            photoView.visibility = View.GONE
            // This is height over width. A width of 0 or less yields 0.0, which avoids dividing by
            // zero. For example, 1000 by 2500 pixels gives 2.5.
            val aspectRatio = if (item.width > 0) {
                item.height / item.width.toDouble()
            } else {
                0.0
            }
            // Above 2.3, the photo view stays GONE and Glide loads into a target whose only job is
            // hiding the spinner. Otherwise the photo view is shown and loaded directly, and the
            // listener hides the spinner. For example, 2.5 takes the first branch, while 1.5 or
            // 0.0 takes the second.
            if (aspectRatio > 2.3) {
                GlideApp.with(binding.root).load(item.uri).into(HideProgressTarget(loadingView))
            } else {
                photoView.visibility = View.VISIBLE
                GlideApp.with(photoView).load(item.uri)
                    .listener(HideProgressListener(loadingView))
                    .into(photoView)
            }
        } else {
            binding.setVariable(BR.adapter, this)
            binding.setVariable(BR.item, item)
            val previewVideoItemBinding = binding as PreviewVideoItemBinding
            previewVideoItemBinding.video.apply {
                setOnCompletionListener {
                    previewVideoItemBinding.playIcon.show()
                }
                // Returning false after the toast leaves VideoView to continue its own error
                // handling.
                setOnErrorListener { mediaPlayer, what, extra ->
                    previewVideoItemBinding.showToast(Res.string(R.string.error_play_video))
                    false
                }
            }
        }
    }

    /**
     * Toggles on the current playing state. A playing video is paused and the play icon returns.
     * Otherwise the icon and cover image are hidden before playback starts. The completion
     * listener set in bindItem brings the icon back when the video ends.
     */
    fun createVideoToggleListener(videoView: VideoView, playIcon: ImageView, image: NImageView): BindingCommand {
        return OnBindHelper.onClick {
            if (videoView.isPlaying) {
                callback?.onVideoPause()
                videoView.pause()
                playIcon.show()
            } else {
                callback?.onPlay()
                playIcon.hide()
                image.hide()
                videoView.start()
            }
        }
    }

    override fun onViewAttachedToWindow(holder: BindingViewHolder) {
        val binding = holder.binding
        if (binding is PreviewVideoItemBinding) {
            // The URI is set here rather than in bindItem, so only attached rows prepare a video.
            binding.video.setVideoURI(binding.photo?.uri)
        }
    }

    override fun onViewDetachedFromWindow(holder: BindingViewHolder) {
        val binding = holder.binding
        if (binding is PreviewVideoItemBinding) {
            // Stopping playback and showing the icon and cover image again resets the page, so
            // returning to it shows the still image rather than a half-played video.
            binding.video.stopPlayback()
            binding.playIcon.show()
            binding.image.show()
        }
    }

    override fun getItemViewType(position: Int): Int {
        val item = getItem(position)
        // A null item, or any item with a duration of 0 or less, gets photo type 0. A positive
        // duration gives video type 1, which getLayoutId maps to the video layout.
        return if (item == null) {
            0
        } else if (item.duration > 0) {
            1
        } else {
            0
        }
    }

    override fun getLayoutId(viewType: Int): Int {
        return if (viewType == 1) {
            R.layout.item_preview_video
        } else {
            R.layout.view_item_photo_preview
        }
    }

    interface PhotoPreviewCallback {
        fun onTap()
        fun onVideoPause()
        fun onPlay()
    }

    private class HideProgressTarget(private val loadingView: ProgressBar): CustomTarget<Drawable>() {
        override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
            loadingView.visibility = View.GONE
        }

        override fun onLoadCleared(placeholder: Drawable?) {}
    }

    /**
     * Returning false from both methods leaves Glide to deliver the result or the error to the
     * photo view as usual.
     */
    private class HideProgressListener(private val loadingView: ProgressBar) : RequestListener<Drawable> {
        override fun onResourceReady(
            resource: Drawable?,
            model: Any?,
            target: Target<Drawable>?,
            dataSource: DataSource?,
            isFirstResource: Boolean
        ): Boolean {
            loadingView.visibility = View.GONE
            return false
        }

        override fun onLoadFailed(
            e: GlideException?,
            model: Any?,
            target: Target<Drawable>?,
            isFirstResource: Boolean
        ): Boolean {
            return false
        }
    }
}
