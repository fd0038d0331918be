/*
 * Full-size loading container that takes its background from the app config and centers the
 * inflated loading layout. The background rule matches ErrorView: a non-zero drawable resource
 * wins, otherwise a non-zero color resource is used, otherwise nothing is set.
 */
package com.talronex.base.ui.widget.load

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.FrameLayout
import com.talronex.R
import com.vector.App
import com.vector.ext.inflate
import com.vector.fitter.FitterFactory
import com.vector.util.LayoutParamsBuilder
import com.vector.util.Res

class LoadingView : FrameLayout {
    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        App.getConfig().run {
            if (backgroundRes() != 0) {
                setBackgroundResource(backgroundRes())
            } else if (backgroundColorRes() != 0) {
                setBackgroundColor(Res.getColor(backgroundColorRes()))
            }
        }
        context.inflate(R.layout.layout_loading_view).let {
            // The indicator is fixed at 60 by 60 units, converted to pixels by the fitter, and
            // stays centered whatever the container's size.
            addView(
                it, LayoutParamsBuilder.frameLayoutParams(
                    FitterFactory.fitterForMode().toPx(60),
                    FitterFactory.fitterForMode().toPx(60)
                ).apply {
                    gravity = Gravity.CENTER
                }
            )
        }
    }
}
