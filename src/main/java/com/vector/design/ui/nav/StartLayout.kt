/*
 * Provides the leading app-bar section. It takes the id app_bar_start, which MidAlignLayout
 * anchors its END_OF rule to, and places its children at the start edge, vertically centered,
 * using the unchanged base params.
 */
package com.vector.design.ui.nav

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import kotlin.jvm.JvmOverloads
import com.talronex.R

class StartLayout(
        context: Context,
        attrs: AttributeSet?,
        defStyleAttr: Int
) : BaseLayout(context, attrs, defStyleAttr) {

    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet? = null) : this(context, attrs, 0)

    init {
        id = R.id.app_bar_start
        gravity = Gravity.START or Gravity.CENTER_VERTICAL
    }

}
