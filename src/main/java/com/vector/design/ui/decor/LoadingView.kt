/*
 * Loading overlay whose progress indicator runs only while the view is attached and visible. It
 * takes the configured background. The ProgressView is inflated on the first start and centred at
 * a square size from the loading_icon_size dimension. Attach, detach and visibility callbacks
 * start or stop the animation, and stopping before any start never inflates the indicator.
 */
package com.vector.design.ui.decor

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.RelativeLayout
import core.Design
import com.vector.ext.inflate
import com.vector.util.LayoutParamsBuilder.relativeLayoutParams
import com.talronex.R
import com.vector.util.Res
import com.vector.view.ProgressView

class LoadingView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0)
    : RelativeLayout(context, attrs, defStyleAttr) {

    init {
        Design.config().apply {
            when {
                backgroundDrawableRes() != 0 -> setBackgroundResource(backgroundDrawableRes())
                backgroundColorRes() != 0 -> setBackgroundColor(Res.color(backgroundColorRes()))
            }
        }
    }

    /**
     * Built on first access only, so a loading view that never becomes visible never inflates the
     * progress layout.
     */
    private val pvLazy = lazy {
        (context.inflate(R.layout.layout_progress) as ProgressView).also {
            val anim_icon_wh = Res.dimen(context, R.dimen.loading_icon_size).toInt()
            val pparams = relativeLayoutParams(anim_icon_wh, anim_icon_wh)
            pparams.addRule(RelativeLayout.CENTER_IN_PARENT)
            addView(it, pparams)
        }
    }

    private val pv by pvLazy

    private fun startAnimation() {
        pv.startAnim()
    }

    private fun stopAnimation() {
        // The check keeps a stop from creating the indicator just to stop it.
        if (pvLazy.isInitialized()) {
            pv.stopAnim()
        }
    }

    public override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // A view attached while hidden waits for onVisibilityChanged to start.
        if (visibility == View.VISIBLE) {
            startAnimation()
        }
    }

    public override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        stopAnimation()
    }

    public override fun onVisibilityChanged(changedView: View, visibility: Int) {
        // The callback also fires when an ancestor changes visibility, so the animation follows
        // what is actually shown.
        when (visibility) {
            View.VISIBLE -> startAnimation()
            View.GONE, View.INVISIBLE -> stopAnimation()
        }
    }
}
