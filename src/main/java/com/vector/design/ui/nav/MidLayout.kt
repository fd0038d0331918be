/*
 * Provides a middle app-bar section with the fixed id app_bar_mid that asks for full parent width.
 * It is open so that MidAlignLayout can add horizontal anchoring rules to these same params.
 */
package com.vector.design.ui.nav

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.widget.RelativeLayout
import kotlin.jvm.JvmOverloads
import com.talronex.R

open class MidLayout(
        context: Context,
        attrs: AttributeSet?,
        defStyleAttr: Int
) : BaseLayout(context, attrs, defStyleAttr) {

    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet? = null) : this(context, attrs, 0)

    init {
        id = R.id.app_bar_mid
    }

    override fun createLayoutParams(): RelativeLayout.LayoutParams {
        return super.createLayoutParams().apply {
            // On its own this spans the whole bar, overlapping any start or end section, unless a
            // subclass narrows it with rules.
            width = MATCH_PARENT
        }
    }

}
