/*
 * Shows a non-focusable guide popup that displays a text string, with an icon aligned to the start
 * or end. The layout binding gets the popup itself, so it can read the getters and use the dismiss
 * binder. When shown through the four-argument showAsDropDown, the popup waits 100 ms and then
 * bounces its content once over one second. Every dismiss request, including the binder's, is
 * ignored until that animation ends or is cancelled. Dismissing sets the host activity window's
 * alpha back to 1.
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
import android.widget.LinearLayout
import android.widget.PopupWindow
import com.talronex.databinding.ViewTextGuideBinding
import com.vector.databinding.onBind.BindingCommand
import com.vector.databinding.onBind.OnBindHelper
import com.vector.fitter.FitterFactory

class TipPopupWindow(
    val context: Context,
    private val text: String,
    private val alignLeft: Boolean = true,
    private val compact: Boolean = false
) : PopupWindow(context) {
    /**
     * Assigned in initBinding. The init block runs that before setupWindow, which reads
     * binding.root.
     */
    private lateinit var binding: ViewTextGuideBinding

    /**
     * Calls the overridden dismiss below, so a tap routed through this binder is also blocked
     * while animFinished is false.
     */
    private val dismissBinder = OnBindHelper {
        this@TipPopupWindow.dismiss()
    }

    /**
     * Order matters: setupWindow sets contentView from the binding, so the binding has to be
     * inflated first.
     */
    init {
        initBinding()
        setupWindow()
    }

    /**
     * Only the animator listener sets this to true, and each showAsDropDown call resets it to
     * false. Before the first show it is false, so dismiss does nothing.
     */
    private var animFinished: Boolean = false

    private fun setupWindow() {
        contentView = binding.root
        width = ViewGroup.LayoutParams.WRAP_CONTENT
        height = ViewGroup.LayoutParams.WRAP_CONTENT

        isFocusable = false
        isOutsideTouchable = false
        setBackgroundDrawable(BitmapDrawable())
        setOnDismissListener {
            // If the context is not an Activity, the cast throws and runCatching swallows it, so
            // the alpha is left unchanged.
            runCatching {
                (context as Activity).window.attributes.run {
                    alpha = 1f
                    context.window.attributes = this
                }
            }
        }
    }

    private fun initBinding() {
        binding = ViewTextGuideBinding.inflate(LayoutInflater.from(context))
        // Compact mode positions rightIcon and the normal mode positions leftIcon, using the same
        // rule. For alignLeft=true the icon gets START gravity, marginStart scale(74) and
        // marginEnd 0. For false it gets END gravity, marginStart 0 and marginEnd scale(54).
        if (compact) {
            binding.rightIcon.run {
                (layoutParams as LinearLayout.LayoutParams).run {
                    gravity = if (alignLeft) Gravity.START else Gravity.END
                    marginStart = if (alignLeft) FitterFactory.getFitter().scale(74) else 0
                    marginEnd = if (alignLeft) 0 else FitterFactory.getFitter().scale(54)
                }
            }
        } else {
            binding.leftIcon.run {
                (layoutParams as LinearLayout.LayoutParams).run {
                    gravity = if (alignLeft) Gravity.START else Gravity.END
                    marginStart = if (alignLeft) FitterFactory.getFitter().scale(74) else 0
                    marginEnd = if (alignLeft) 0 else FitterFactory.getFitter().scale(54)
                }
            }
        }
        binding.popup = this
    }

    private fun startHintAnimation() {
        // translationY goes 0 → -scale(10) → 0, so the content rises and returns to where it
        // started. The property is looked up by its name on contentView.
        ObjectAnimator.ofFloat(contentView, "translationY", 0f, -FitterFactory.getFitter().scale(10).toFloat(), 0f).run {
            interpolator = HintInterpolator()
            duration = 1000
            addListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animation: Animator) {

                }

                // Opening the gate here and in onAnimationCancel means a cancelled animation
                // cannot leave the popup impossible to dismiss.
                override fun onAnimationEnd(animation: Animator) {
                    animFinished = true
                }

                override fun onAnimationCancel(animation: Animator) {
                    animFinished = true
                }

                override fun onAnimationRepeat(animation: Animator) {
                }
            })
            start()
        }
    }

    fun isAnimFinished(): Boolean {
        return animFinished
    }

    fun getDismissBinder(): BindingCommand {
        return dismissBinder
    }

    /**
     * Requests made while the animation is pending or running are dropped, not queued. Any
     * exception from the platform dismiss is swallowed.
     */
    override fun dismiss() {
        if (animFinished) {
            runCatching { super.dismiss() }
        }
    }

    fun getText(): String {
        return text
    }

    fun isCompact(): Boolean {
        return compact
    }

    fun isAlignLeft(): Boolean {
        return alignLeft
    }

    override fun showAsDropDown(anchor: View?, xoff: Int, yoff: Int, gravity: Int) {
        // Reset before showing, so that a dismiss arriving before the new animation completes is
        // ignored.
        animFinished = false
        super.showAsDropDown(anchor, xoff, yoff, gravity)
        contentView.postDelayed({
            startHintAnimation()
        }, 100)
    }
}
