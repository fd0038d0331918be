/*
 * A full-width popup lists pairs of strings, fading a mask in and sliding a content panel in as
 * soon as it is constructed, and reversing both before it closes. Construction binds the view,
 * hands it this window and the context as lifecycle owner, configures the window and starts the
 * show animations, while showing the window is left to callers. Clicks are ignored until any slide
 * animation has ended. An item click passes the pair to onItemClick and then dismisses. dismiss()
 * plays the hide animations, then after 300 ms reports to onDismiss and closes the window.
 */
package com.talronex.ui.widget

import android.animation.Animator
import android.animation.ObjectAnimator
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
import core.app.adapter.FilterAdapter
import core.app.anim.PopupAnimations
import com.talronex.databinding.PopFilterBinding as PopupFilterBinding

class FilterPopupWindow(
    val context: Context,
    val anchorView: View,
    val filterItems: List<Pair<String, String>>? = null,
    val onDismiss: ((Boolean) -> Unit)? = null,
    val onItemClick: ((Pair<String, String>) -> Unit)? = null,
) : PopupWindow(context) {

    var flag = false
    val adapterFilter by lazy { FilterAdapter() }
    val layoutManager by lazy { LayoutManagers.linear() }
    private var alphaAnimator: ValueAnimator? = null
    private var dismissing = false
    var slideAnimation: Animation? = null
    lateinit var binding: PopupFilterBinding

    /**
     * A null filterItems makes the click a no-op; otherwise position selects the pair, and
     * onItemClick is called before the dismiss sequence starts.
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
     * initBinding has to come first because setupWindow reads the lateinit binding.
     */
    init {
        initBinding()
        setupWindow()
    }

    private fun createAnimatorListener(): Animator.AnimatorListener {
        return object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {}
            override fun onAnimationEnd(animation: Animator) {}
            override fun onAnimationCancel(animation: Animator) {}
            override fun onAnimationRepeat(animation: Animator) {}
        }
    }

    private fun setupWindow() {
        contentView = binding.root
        width = ViewGroup.LayoutParams.MATCH_PARENT
        height = ViewGroup.LayoutParams.WRAP_CONTENT
        isFocusable = true
        isOutsideTouchable = true
        setBackgroundDrawable(BitmapDrawable())
        // Setting the style to zero turns off the window's own enter and exit animation, so only
        // the mask fade and panel slide are seen.
        animationStyle = 0
        showWithAnimation(binding.content)
    }

    private fun initBinding() {
        binding = PopupFilterBinding.inflate(LayoutInflater.from(context))
        binding.setWindow(this)
        // If the context is not a LifecycleOwner, this cast throws during construction.
        binding.setLifecycleOwner(context as LifecycleOwner)
    }

    /**
     * The mask's alpha property is animated directly as a float from 0 to 1 or back, over the
     * given duration.
     */
    private fun animateAlpha(from: Float, to: Float, duration: Long) {
        ObjectAnimator.ofFloat(binding.mask, "alpha", from, to).apply {
            this.duration = duration
            interpolator = AccelerateDecelerateInterpolator()
            start()
        }
    }

    private fun showWithAnimation(view: View) {
        // If the panel is already visible, slideAnimation stays unset, so clicks are accepted
        // straight away.
        if (view.visible()) return
        animateAlpha(0f, 1f, 300L)
        view.show()
        slideAnimation = PopupAnimations.showAnimation(300L)?.apply {
            interpolator = AccelerateDecelerateInterpolator()
        }
        // Assigning the animation makes it start on the view's next draw instead of being started
        // explicitly.
        view.animation = slideAnimation
    }

    private fun hideWithAnimation(view: View) {
        // A panel that is already gone means nothing is left to hide, and no fade runs.
        if (view.isGone()) return
        if (alphaAnimator?.isRunning == true) return
        animateAlpha(1f, 0f, 300L)
        slideAnimation = PopupAnimations.hideAnimation(300L)?.apply {
            interpolator = AccelerateDecelerateInterpolator()
        }
        view.animation = slideAnimation
        view.startAnimation(slideAnimation)
        // The end callback hides the panel, so a later hide call returns at the isGone check.
        slideAnimation?.setAnimationListener(HideViewOnAnimationEnd(view))
    }

    override fun dismiss() {
        // Repeated dismiss calls during the 300 ms delay are dropped, so onDismiss runs once for
        // each close.
        if (dismissing) return
        dismissing = true
        hideWithAnimation(binding.content)
        // The delay equals the animation durations. onDismiss always gets false, and the flag is
        // cleared before the window is really dismissed.
        binding.content.postDelayed(
            {
                onDismiss?.invoke(false)
                dismissing = false
                super.dismiss()
            },
            300L
        )
    }

    /**
     * Once the slide-out ends, the panel is set to gone; the other callbacks do nothing.
     */
    private class HideViewOnAnimationEnd(private val view: View) : Animation.AnimationListener {
        override fun onAnimationEnd(animation: Animation?) {
            view.gone()
        }

        override fun onAnimationStart(animation: Animation?) {}
        override fun onAnimationRepeat(animation: Animation?) {}
    }
}
