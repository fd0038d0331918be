package com.vector.design.ui.nav

import android.content.Context
import android.util.AttributeSet

/**
 * A second app bar of the same make, for a screen that shows its own instead of the standard one.
 */
class AppBar2 @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppBar(context, attrs, defStyleAttr)
