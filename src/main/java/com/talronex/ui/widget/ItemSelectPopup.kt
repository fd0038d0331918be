/*
 * Full-width popup that lists FilterInfo entries and reports the tapped entry through onItemClick.
 * Construction inflates the binding and passes the popup itself to the layout as its filter
 * variable. It also sets up the entrance, a slide on layoutRoot plus a fade on viewDivider, before
 * the window is shown. Item taps and the close binder both go through dismiss(), which plays the
 * reverse slide and fade and removes the window 300 ms later. The animation field holds the latest
 * slide, and both binders ignore input while it is still running.
 */
package com.talronex.ui.widget

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.drawable.BitmapDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import android.view.animation.Animation
import android.widget.FrameLayout
import android.widget.PopupWindow
import androidx.lifecycle.LifecycleOwner
import com.talronex.adapter.PopFilterInfoAdapter
import com.talronex.databinding.PopFilterInfoBinding
import com.talronex.utils.TranslateAnimations
import com.talronex.viewmodel.FilterInfo
import com.vector.databinding.onBind.OnBindHelper
import com.vector.ext.view.gone
import com.vector.ext.view.isGone
import com.vector.ext.view.isVisible
import com.vector.ext.view.visible
import com.vector.util.AnimUtils
import com.vector.util.LayoutManagers

class ItemSelectPopup(
    val context: Context,
    @get:JvmName("getAnchorView") val anchor: View,
    val items: List<FilterInfo>? = null,
    val onDismiss: ((Boolean) -> Unit)? = null,
    val onItemClick: ((FilterInfo) -> Unit)? = null
) : PopupWindow(context) {
    lateinit var binding: PopFilterInfoBinding

    val adapter: PopFilterInfoAdapter by lazy { PopFilterInfoAdapter() }
    val layoutManager by lazy { LayoutManagers.linear() }

    /**
     * Taps are dropped while a slide is still running or when no items were given; otherwise the
     * adapter position indexes straight into items, so it must be a valid index there.
     */
    val itemBinder = OnBindHelper.ItemClickBinder.create { _, position ->
        if (animation != null && !animation!!.hasEnded()) return@create
        items ?: return@create
        onItemClick?.invoke(items[position])
        dismiss()
    }

    val closeBinder = OnBindHelper.create {
        if (animation != null && !animation!!.hasEnded()) return@create
        dismiss()
    }

    var expanded = false
    /**
     * Holds the slide most recently set by show or hide, and is non-null once init has run; its
     * hasEnded() gates both binders.
     */
    var animation: Animation? = null
    private var alphaAnimator: ValueAnimator? = null
    /**
     * True from the first dismiss() until its delayed callback runs, so repeated calls, such as an
     * outside touch plus a close tap, start only one exit and one onDismiss call.
     */
    private var dismissing = false

    init {
        binding = PopFilterInfoBinding.inflate(LayoutInflater.from(context))
        binding.filter = this
        // The context must implement LifecycleOwner, otherwise this cast throws during
        // construction.
        binding.lifecycleOwner = context as LifecycleOwner

        contentView = binding.root
        width = FrameLayout.LayoutParams.MATCH_PARENT
        height = FrameLayout.LayoutParams.WRAP_CONTENT
        isFocusable = true
        isOutsideTouchable = true
        setBackgroundDrawable(BitmapDrawable())
        showWithAnimation(binding.layoutRoot)
    }

    // The animated value runs from 0 to 1000 and is scaled down to an alpha of 0..1.
    private fun updateAlpha(animator: ValueAnimator) {
        binding.viewDivider.alpha = (animator.animatedValue as Int) / 1000f
    }

    private fun createUpdateListener() = ValueAnimator.AnimatorUpdateListener {
        updateAlpha(it)
    }

    override fun dismiss() {
        if (dismissing) return
        dismissing = true
        hideWithAnimation(binding.layoutRoot)
        // The 300 ms delay equals the slide and fade durations, so super.dismiss() removes the
        // window only after the exit has played; onDismiss always receives false from this path.
        binding.layoutRoot.postDelayed({
            onDismiss?.invoke(false)
            dismissing = false
            super.dismiss()
        }, 300)
    }

    private fun animateAlpha(from: Int, to: Int, duration: Long) {
        // AnimUtils.ofInt may return null, in which case the safe calls skip the fade and only the
        // slide plays.
        alphaAnimator = AnimUtils.ofInt(from, to, duration)?.apply {
            interpolator = AccelerateDecelerateInterpolator()
        }
        alphaAnimator?.addUpdateListener(createUpdateListener())
        alphaAnimator?.start()
    }

    private fun showWithAnimation(view: View) {
        // A visible root means the entrance is already in place, so nothing is restarted.
        if (view.isVisible()) return

        animateAlpha(0, 1000, 300)
        view.visible()

        animation = TranslateAnimations.INSTANCE.slideInFromTop(300).apply {
            interpolator = AccelerateDecelerateInterpolator()
        }
        view.animation = animation
    }

    private fun hideWithAnimation(view: View) {
        // A gone root has nothing to hide, but dismiss() still removes the window after its delay.
        if (view.isGone()) return

        animateAlpha(1000, 0, 300)

        animation = TranslateAnimations.INSTANCE.slideOutToTop(300).apply {
            interpolator = AccelerateDecelerateInterpolator()
        }
        view.animation = animation
        view.startAnimation(animation)
        // When the slide ends the listener sets the root to gone, which is what lets a later
        // showWithAnimation pass its visibility check.
        animation?.setAnimationListener(ItemHideOnEndListener(view))
    }

    class ItemHideOnEndListener(val view: View) : Animation.AnimationListener {
        override fun onAnimationStart(animation: Animation?) {}
        override fun onAnimationRepeat(animation: Animation?) {}
        override fun onAnimationEnd(animation: Animation?) {
            view.gone()
        }
    }
}
