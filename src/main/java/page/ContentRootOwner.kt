package page

import android.view.View

/**
 * A screen that shows its content in one root view.
 */
interface ContentRootOwner {
    fun contentRoot(): View?
}
