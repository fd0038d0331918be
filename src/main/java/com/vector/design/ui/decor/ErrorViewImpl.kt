/*
 * Default error view: it inflates the network-error layout, takes the configured background, and
 * makes its whole area the retry target.
 */
package com.vector.design.ui.decor

import android.content.Context
import android.util.AttributeSet
import core.Design
import com.talronex.R
import com.vector.util.Res

class ErrorViewImpl @JvmOverloads
constructor(
        context: Context, attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : ErrorViewEx(context, attrs, defStyleAttr) {

    init {
        Design.config().apply {
            when {
                // A drawable resource wins over a colour; when both are 0 the background is left
                // unchanged.
                backgroundDrawableRes() != 0 -> setBackgroundResource(backgroundDrawableRes())
                backgroundColorRes() != 0 -> setBackgroundColor(Res.color(backgroundColorRes()))
            }
        }
        bindRetry(this)
    }

    override fun getLayoutId() = R.layout.layout_net_error

}
