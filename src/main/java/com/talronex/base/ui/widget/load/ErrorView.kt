/*
 * Error state view built from layout_error_view, whose retry text is wired through bindRetry. On
 * creation it applies the app config background: a drawable resource takes priority, a color
 * resource is used only when the drawable id is 0, and when both are 0 nothing is set.
 */
package com.talronex.base.ui.widget.load

import android.content.Context
import android.util.AttributeSet
import android.widget.TextView
import com.talronex.R
import com.vector.App
import com.vector.design.ui.decor.ErrorViewEx
import com.vector.ext.bind.bindView
import com.vector.util.Res

class ErrorView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ErrorViewEx(context, attrs, defStyleAttr) {
    val tvRetry: TextView by bindView(R.id.error_view_tv_retry)

    override fun getLayoutId() = R.layout.layout_error_view

    init {
        App.getConfig().run {
            if (backgroundRes() != 0) {
                setBackgroundResource(backgroundRes())
            } else if (backgroundColorRes() != 0) {
                setBackgroundColor(Res.getColor(backgroundColorRes()))
            }
        }
        bindRetry(tvRetry)
    }
}
