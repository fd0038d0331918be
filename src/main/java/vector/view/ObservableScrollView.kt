/*
 * Extends NestedScrollView to forward each scroll position change to one optional listener, after
 * the base class has handled it.
 */
package vector.view

import android.content.Context
import android.util.AttributeSet
import androidx.core.widget.NestedScrollView
import kotlin.jvm.JvmOverloads

/**
 *  support on nestedScrollView scroll listener
 */

open class ObservableScrollView @JvmOverloads constructor(
  context: Context, attrs: AttributeSet? = null, defAttr: Int = 0
) : NestedScrollView(context, attrs, defAttr) {

  private var onScrollListener: OnScrollListener? = null

  override fun onScrollChanged(left: Int, top: Int, oldLeft: Int, oldTop: Int) {
    super.onScrollChanged(left, top, oldLeft, oldTop)
    // Nothing is reported until a listener is set.
    onScrollListener?.onScroll(left, top, oldLeft, oldTop)
  }

  /**
   * Replaces any earlier listener; only one is held at a time.
   */
  fun setOnScrollListener(listener: OnScrollListener) {
    onScrollListener = listener
  }

  interface OnScrollListener {
    fun onScroll(left: Int, top: Int, oldLeft: Int, oldTop: Int)
  }
}
