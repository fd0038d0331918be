/*
 * Shows a text guide popup whose tip view is placed at the start or end of the row, in a normal or
 * compact variant. The init block builds it in a fixed order: setupLayoutParams inflates the
 * binding and sets the tip margins, and then setupWindow installs that binding as content. Closing
 * is gated by dismissable. showAsDropDown clears the flag, and a float animation started 100 ms
 * later sets it again when it ends or is cancelled. Every dismiss restores the host activity's
 * window alpha to 1.
 */
package com.talronex.ui.popupwindow

import android.animation.Animator
import android.animation.ObjectAnimator
import android.app.Activity
import android.content.Context
import android.graphics.drawable.BitmapDrawable
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.LinearLayout
import android.widget.PopupWindow

import com.vector.databinding.onBind.Bind

import com.talronex.databinding.ViewTextGuideBinding as WindowTextGuideBinding
import shared.app.widget.anim.HintInterpolator
import shared.kit.screen.Dimens

/**
 * 引导提示窗口
 */
class TextGuideWindow(
    val context: Context,
    val text: String,
    val startAligned: Boolean = true,
    val compact: Boolean = false
) : PopupWindow(context) {

    /**
     * Assigned in setupLayoutParams, which must run before setupWindow reads binding.root.
     */
    private lateinit var binding: WindowTextGuideBinding

    /**
     * False right after each show; only the hint animation's end or cancel callbacks set it back
     * to true.
     */
    var dismissable = false
        private set

    /**
     * Goes through the overridden dismiss, so a tap during the animation does nothing.
     */
    val onClickClose = Bind.createClick { dismiss() }

    init {
        setupLayoutParams()
        setupWindow()
    }

    private fun setupWindow() {
        contentView = binding.root
        width = ViewGroup.LayoutParams.WRAP_CONTENT
        height = ViewGroup.LayoutParams.WRAP_CONTENT
        // Neither focus nor outside touches close the window, so only calls to dismiss can remove
        // it.
        isFocusable = false
        isOutsideTouchable = false
        // An empty drawable, so the window adds no visible background of its own.
        setBackgroundDrawable(BitmapDrawable())
        setOnDismissListener { resetWindowAlpha() }
    }

    private fun setupLayoutParams() {
        binding = WindowTextGuideBinding.inflate(LayoutInflater.from(context))
        // The compact and normal variants use different tip views but the same rule. Start-aligned
        // gives a 74 dp start margin, and end-aligned gives a 54 dp end margin.
        if (compact) {
            (binding.tipViewCompact.layoutParams as LinearLayout.LayoutParams).apply {
                gravity = if (startAligned) Gravity.START else Gravity.END
                marginStart = if (startAligned) Dimens.of().dp(74) else 0
                marginEnd = if (startAligned) 0 else Dimens.of().dp(54)
            }
        } else {
            (binding.tipView.layoutParams as LinearLayout.LayoutParams).apply {
                gravity = if (startAligned) Gravity.START else Gravity.END
                marginStart = if (startAligned) Dimens.of().dp(74) else 0
                marginEnd = if (startAligned) 0 else Dimens.of().dp(54)
            }
        }

        // Hands this window to the layout's binding variable.
        binding.setWindow(this)
    }

    override fun dismiss() {
        // Calls made before the animation finishes are ignored; any throwable from the platform
        // dismiss is discarded.
        if (dismissable) {
            try {
                super.dismiss()
            } catch (e: Throwable) {
            }
        }
    }

    /**
     * Only this overload resets the gate and starts the animation.
     */
    override fun showAsDropDown(anchor: View?, xOffset: Int, yOffset: Int, gravity: Int) {
        this.dismissable = false
        super.showAsDropDown(anchor, xOffset, yOffset, gravity)
        // Posting on the content view delays the animation until 100 ms after the window is shown.
        contentView.postDelayed({
            playHintAnimation()
        }, 100)
    }

    /**
     * Moves the content up 10 dp and back to 0 over 1000 ms.
     */
    private fun playHintAnimation() {
        // 内容上下浮动动画，结束后才允许关闭
        val translationAnimator = ObjectAnimator.ofFloat(
            contentView, "translationY",
            0f,
            -Dimens.of().dp(10).toFloat(),
            0f
        ).apply {
            this.interpolator = HintInterpolator()
            this.duration = 1000
            this.addListener(object : Animator.AnimatorListener {
                override fun onAnimationRepeat(animation: Animator?) {

                }

                override fun onAnimationEnd(animation: Animator?) {
                    dismissable = true
                }

                // Cancellation also unlocks dismissal, so the window cannot stay stuck open.
                override fun onAnimationCancel(animation: Animator?) {
                    dismissable = true
                }

                override fun onAnimationStart(animation: Animator?) {

                }
            })
        }
        translationAnimator.start()
    }

    /**
     * A context that is not an Activity makes the cast throw, and that throw is silently caught.
     */
    private fun resetWindowAlpha() {
        try {
            val winManager = context as Activity
            val params: WindowManager.LayoutParams = winManager.window.attributes
            params.alpha = 1f

            winManager.window.attributes = params
        } catch (e: Throwable) {
        }
    }
}
