/*
 * Provides the trailing app-bar section. It takes the id app_bar_end, which MidAlignLayout anchors
 * its START_OF rule to, and places its children at the end edge, vertically centered.
 */
package com.vector.design.ui.nav

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.RelativeLayout
import kotlin.jvm.JvmOverloads
import com.talronex.R

class EndLayout(
        context: Context,
        attrs: AttributeSet?,
        defStyleAttr: Int
) : BaseLayout(context, attrs, defStyleAttr) {

    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet? = null) : this(context, attrs, 0)

    init {
        id = R.id.app_bar_end
        gravity = Gravity.END or Gravity.CENTER_VERTICAL
    }

    override fun createLayoutParams(): RelativeLayout.LayoutParams {
        return super.createLayoutParams().apply {
            // Added on top of the base params so this section sits against the parent's end edge.
            addRule(RelativeLayout.ALIGN_PARENT_END)
        }
    }

}
