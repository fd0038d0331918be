package com.vector.design.ui.nav

import android.content.Context
import android.util.AttributeSet
import android.widget.RelativeLayout
import com.vector.App
import com.vector.config.AppBarConfig
import com.vector.config.AppBarState
import com.vector.fitter.FitterFactory

/**
 * The bar at the top of a screen: a start section (back button), a middle section (title)
 * between the two sides, and an end section (actions). Its sizes come from the app's
 * [AppBarConfig], in dp.
 */
open class AppBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RelativeLayout(context, attrs, defStyleAttr) {

    companion object {
        /** The app bar settings of the app. */
        @JvmStatic
        val config: AppBarConfig get() = App.instance().appBarConfig()

        /** How bars sit over the content unless a screen says otherwise. */
        @JvmStatic
        fun defaultState(): AppBarState = AppBarState.LINEAR

        /** The item defaults, read from [config]. */
        val defaultStyle = DefaultStyle

        object DefaultStyle {
            fun iconSize(): Int = config.iconSize
            fun iconPadding(): Int = config.iconPadding
            fun textColorRes(): Int = config.textColorRes
            fun textSize(): Int = config.textSize
            fun textPadding(): Int = config.textPadding
            fun textSpacingStart(): Int = 0
            fun textSpacingEnd(): Int = 0
            fun viewSpacingStart(): Int = 0
            fun viewSpacingEnd(): Int = 0
        }
    }

    val start = StartLayout(context)

    val end = EndLayout(context)

    val mid: MidLayout = MidAlignLayout(context)

    init {
        val fitter = FitterFactory.from(context)
        val config = config
        minimumHeight = fitter.toPx(config.minHeight)
        setPadding(
            fitter.toPx(config.paddingStart), fitter.toPx(config.paddingTop),
            fitter.toPx(config.paddingEnd), fitter.toPx(config.paddingBottom)
        )
        elevation = fitter.toPx(config.elevation).toFloat()
        addView(start, start.createLayoutParams())
        addView(end, end.createLayoutParams())
        addView(mid, mid.createLayoutParams().apply {
            if (config.height > 0) height = fitter.toPx(config.height)
        })
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val height = config.height
        if (height > 0 && MeasureSpec.getMode(heightMeasureSpec) != MeasureSpec.EXACTLY) {
            val px = FitterFactory.from(context).toPx(height) + paddingTop + paddingBottom
            super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(px, MeasureSpec.EXACTLY))
        } else {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        }
    }

    /** Fades the bar's background only, so its items stay fully drawn; 0 to 255. */
    fun setBackgroundAlpha(alpha: Int) {
        background?.mutate()?.alpha = alpha.coerceIn(0, 255)
    }
}
