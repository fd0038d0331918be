/*
 * A plain FrameLayout footer that adds no views, state handling or behavior of its own.
 */
package vector.view.swipe.footer

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

class EmptyFooter @JvmOverloads constructor(context: Context,
                                            attrs: AttributeSet? = null,
                                            defStyleAttr: Int = 0) : FrameLayout(context, attrs, defStyleAttr)
