/*
 * A full-width popup lists FilterInfo items, fading in a mask and sliding in a content panel as
 * soon as it is constructed, then reversing both before it closes. The constructor inflates the
 * binding, gives it this window and the context as lifecycle owner, sets up the window and starts
 * the show animations; callers still have to show the window themselves. Item and cancel clicks
 * are ignored while the slide animation is running. dismiss() runs the hide animations first and
 * waits 300 ms before it calls onDismiss and really closes the window.
 */
package com.talronex.ui.widget

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.drawable.BitmapDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateDecelerateInterpolator
import android.view.animation.Animation
import android.widget.PopupWindow
import androidx.lifecycle.LifecycleOwner
import com.vector.databinding.onBind.Bind
import com.vector.ext.view.gone
import com.vector.ext.view.isGone
import com.vector.ext.view.show
import com.vector.ext.view.visible
import com.vector.util.LayoutManagers
import core.app.adapter.FilterInfoAdapter
import core.app.anim.PopupAnimations
import com.talronex.databinding.PopFilterInfoBinding as PopupFilterInfoBinding
import core.app.model.FilterInfo
import core.base.util.Animators

class FilterInfoPopupWindow(
    val context: Context,
    val anchorView: View,
    val filterItems: List<FilterInfo>? = null,
    val onDismiss: ((Boolean) -> Unit)? = null,
    val onItemClick: ((FilterInfo) -> Unit)? = null,
) : PopupWindow(context) {

    var touchConsumed = false
    val adapterFilter by lazy { FilterInfoAdapter() }
    val layoutManager by lazy { LayoutManagers.linear() }
    private var alphaAnimator: ValueAnimator? = null
    private var dismissPending = false
    var slideAnimation: Animation? = null
    lateinit var binding: PopupFilterInfoBinding

    /**
     * The position indexes filterItems, and a null list makes the click do nothing. onItemClick
     * runs before dismiss(), so the caller gets the selection before onDismiss fires.
     */
    val itemBinder = Bind.ViewPositionBinds.shared.createViewPosition { _, position ->
        filterItems ?: return@createViewPosition
        if (slideAnimation == null || slideAnimation?.hasEnded() == true) {
            onItemClick?.invoke(filterItems[position])
            dismiss()
        }
    }

    val cancelBinder = Bind.shared.createClick {
        if (slideAnimation == null || slideAnimation?.hasEnded() == true) {
            dismiss()
        }
    }

    /**
     * The order matters: setupWindow reads the lateinit binding, so calling it first would throw.
     */
    init {
        initBinding()
        setupWindow()
    }

    private fun initBinding() {
        binding = PopupFilterInfoBinding.inflate(LayoutInflater.from(context))
        binding.setWindow(this)
        // The cast throws if the context passed in is not a LifecycleOwner.
        binding.setLifecycleOwner(context as LifecycleOwner)
    }

    private fun setupWindow() {
        contentView = binding.root
        width = ViewGroup.LayoutParams.MATCH_PARENT
        height = ViewGroup.LayoutParams.WRAP_CONTENT
        isFocusable = true
        isOutsideTouchable = true
        // A PopupWindow commonly needs a non-null background for outside touches to dismiss it.
        setBackgroundDrawable(BitmapDrawable())
        showWithAnimation(binding.content)
    }

    private fun startAlphaAnimation(from: Int, to: Int, duration: Long) {
        alphaAnimator = Animators.intAnimator(from, to, duration)
        alphaAnimator?.interpolator = AccelerateDecelerateInterpolator()
        alphaAnimator?.addUpdateListener { animation ->
            // The animator counts from 0 to 1000; scale that to an alpha of 0..1.
            val alpha = (animation.animatedValue as Int) / 1000f
            binding.mask.alpha = alpha
        }
        alphaAnimator?.start()
    }

    private fun showWithAnimation(view: View) {
        // When the content is already visible, no slide animation is set, and clicks then pass the
        // hasEnded gate at once.
        if (view.visible()) return
        startAlphaAnimation(0, 1000, 300L)
        view.show()
        slideAnimation = PopupAnimations.showAnimation(300L)?.apply {
            interpolator = AccelerateDecelerateInterpolator()
        }
        // The animation is only attached here, not started; it starts when the view is next drawn.
        view.animation = slideAnimation
    }

    private fun hideWithAnimation(view: View) {
        // A panel that has already been hidden skips the whole hide sequence, mask fade included.
        if (view.isGone()) return
        startAlphaAnimation(1000, 0, 300L)
        slideAnimation = PopupAnimations.hideAnimation(300L)?.apply {
            interpolator = AccelerateDecelerateInterpolator()
        }
        view.animation = slideAnimation
        view.startAnimation(slideAnimation)
        // The listener is attached after startAnimation, but the animation runs on later frames,
        // so it still gets the end callback and hides the panel.
        slideAnimation?.setAnimationListener(HideViewOnAnimationEnd(view))
    }

    override fun dismiss() {
        // Outside touches, cancel and item clicks can all call dismiss; any call after the first
        // within the 300 ms window is ignored.
        if (dismissPending) return
        dismissPending = true
        hideWithAnimation(binding.content)
        // The 300 ms delay matches the hide animations. onDismiss always receives false, and the
        // flag is cleared only after the real dismiss.
        binding.content.postDelayed(
            {
                onDismiss?.invoke(false)
                super.dismiss()
                dismissPending = false
            },
            300L
        )
    }

    private class HideViewOnAnimationEnd(private val view: View) : Animation.AnimationListener {
        override fun onAnimationEnd(animation: Animation?) {
            view.gone()
        }

        override fun onAnimationStart(animation: Animation?) {}
        override fun onAnimationRepeat(animation: Animation?) {}
    }
}
