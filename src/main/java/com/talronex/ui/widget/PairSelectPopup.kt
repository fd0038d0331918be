/*
 * Full-width popup that offers string pairs and reports the tapped pair through onItemClick before
 * closing. Both the slide and the fade run on binding.separator; the fade uses an ObjectAnimator
 * on the view's alpha property, so it needs no update listener. animationStyle is cleared, so the
 * window adds no animation of its own to these view animations. dismiss() plays the exit and
 * removes the window after the same 300 ms that the animations take. The animation field holds the
 * latest slide and makes both binders ignore taps until it has ended.
 */
package com.talronex.ui.widget

import android.animation.Animator
import android.animation.ObjectAnimator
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
import com.talronex.adapter.PopFilterAdapter
import com.talronex.databinding.PopFilterBinding
import com.talronex.utils.TranslateAnimations
import com.vector.databinding.onBind.OnBindHelper
import com.vector.ext.view.gone
import com.vector.ext.view.isGone
import com.vector.ext.view.isVisible
import com.vector.ext.view.visible
import com.vector.util.LayoutManagers

class PairSelectPopup(
    val context: Context,
    @get:JvmName("getAnchorView") val anchor: View,
    val pairs: List<Pair<String, String>>? = null,
    val onDismiss: ((Boolean) -> Unit)? = null,
    val onItemClick: ((Pair<String, String>) -> Unit)? = null
) : PopupWindow(context) {
    lateinit var binding: PopFilterBinding

    val adapter: PopFilterAdapter by lazy { PopFilterAdapter() }
    val layoutManager by lazy { LayoutManagers.linear() }

    /**
     * The adapter position indexes straight into pairs, so it must be in range; taps are dropped
     * while a slide is running or when pairs is null.
     */
    val itemBinder = OnBindHelper.ItemClickBinder.create { _, position ->
        if (animation != null && !animation!!.hasEnded()) return@create
        pairs ?: return@create
        onItemClick?.invoke(pairs[position])
        dismiss()
    }

    val closeBinder = OnBindHelper.create {
        if (animation != null && !animation!!.hasEnded()) return@create
        dismiss()
    }

    var expanded = false
    var animation: Animation? = null
    private var alphaAnimator: ValueAnimator? = null
    /**
     * Blocks re-entry between the first dismiss() and its delayed callback, so one dismissal cycle
     * gives only one exit animation and one onDismiss call.
     */
    private var dismissing = false

    init {
        binding = PopFilterBinding.inflate(LayoutInflater.from(context))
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
        // Zero turns off the window's own enter and exit animation, leaving only the slide and
        // fade on separator.
        animationStyle = 0
        // Show and hide both act on separator, so its visibility decides whether an entrance or an
        // exit is needed.
        showWithAnimation(binding.separator)
    }

    override fun dismiss() {
        if (dismissing) return
        dismissing = true
        hideWithAnimation(binding.separator)
        // The delay equals the 300 ms animations, so the window stays until the slide out
        // finishes; onDismiss is always passed false here.
        binding.separator.postDelayed({
            onDismiss?.invoke(false)
            dismissing = false
            super.dismiss()
        }, 300)
    }

    private fun animateAlpha(from: Float, to: Float, duration: Long) {
        // Animates the separator's alpha property directly, so from and to are plain 0..1 alphas,
        // and the animator is not kept in a field.
        ObjectAnimator.ofFloat(binding.separator, "alpha", from, to).apply {
            this.duration = duration
            this.interpolator = AccelerateDecelerateInterpolator()
        }.start()
    }

    private fun showWithAnimation(view: View) {
        // An already visible separator means the entrance is in place and is not restarted.
        if (view.isVisible()) return

        animateAlpha(0f, 1f, 300)
        view.visible()

        animation = TranslateAnimations.INSTANCE.slideInFromTop(300).apply {
            interpolator = AccelerateDecelerateInterpolator()
        }
        view.animation = animation
    }

    private fun hideWithAnimation(view: View) {
        // A gone separator has nothing to animate, though dismiss() still removes the window after
        // its delay.
        if (view.isGone()) return
        if (alphaAnimator?.isRunning == true) return

        animateAlpha(1f, 0f, 300)

        animation = TranslateAnimations.INSTANCE.slideOutToTop(300).apply {
            interpolator = AccelerateDecelerateInterpolator()
        }
        view.animation = animation
        view.startAnimation(animation)
        // When the slide finishes the separator is set to gone, so a later show passes its
        // visibility check.
        animation?.setAnimationListener(PairHideOnEndListener(view))
    }

    class EmptyAnimatorListener : Animator.AnimatorListener {
        override fun onAnimationRepeat(animation: Animator) {}
        override fun onAnimationEnd(animation: Animator) {}
        override fun onAnimationCancel(animation: Animator) {}
        override fun onAnimationStart(animation: Animator) {}
    }

    private fun createAnimatorListener(): Animator.AnimatorListener {
        return EmptyAnimatorListener()
    }

    class PairHideOnEndListener(val view: View) : Animation.AnimationListener {
        override fun onAnimationStart(animation: Animation?) {}
        override fun onAnimationRepeat(animation: Animation?) {}
        override fun onAnimationEnd(animation: Animation?) {
            view.gone()
        }
    }
}
