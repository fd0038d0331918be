/*
 * Provides a middle section that stays between the start and end sections. It keeps MidLayout's
 * app_bar_mid id and full-width params, then adds anchoring rules so it fills only the gap between
 * them.
 */
package com.vector.design.ui.nav

import android.content.Context
import android.util.AttributeSet
import android.widget.RelativeLayout
import kotlin.jvm.JvmOverloads
import com.talronex.R

class MidAlignLayout(
        context: Context,
        attrs: AttributeSet?,
        defStyleAttr: Int
) : MidLayout(context, attrs, defStyleAttr) {

    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet? = null) : this(context, attrs, 0)

    override fun createLayoutParams(): RelativeLayout.LayoutParams {
        return super.createLayoutParams().apply {
            // The anchor ids are the ones that StartLayout and EndLayout set on themselves in
            // their init blocks.
            addRule(RelativeLayout.END_OF, R.id.app_bar_start)
            addRule(RelativeLayout.START_OF, R.id.app_bar_end)
        }
    }

}
