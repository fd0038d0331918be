package track

import android.content.Context

/**
 * Keeps which page is in front: a stand-in for a page-view analytics service, which the app
 * does not send anywhere.
 */
object PageTracker {

    /** The tag of the page in front, or null between pages. */
    @JvmStatic
    var currentPage: String? = null
        private set

    @JvmStatic
    fun onPageStart(context: Context?, tag: String) {
        currentPage = tag
    }

    @JvmStatic
    fun onPageEnd(context: Context?, tag: String) {
        if (currentPage == tag) currentPage = null
    }

    @JvmStatic
    fun onPageStart(tag: String) = onPageStart(null, tag)

    @JvmStatic
    fun onPageEnd(tag: String) = onPageEnd(null, tag)
}
