package page

import android.view.View

/**
 * A page (fragment) of the app: it builds its views once ([initialize]), then loads its data once
 * ([lazyLoad]) when its load mode says so.
 */
interface PageHost : ContentRootOwner {

    /** The root of the page's views. */
    fun pageRoot(): View?

    override fun contentRoot(): View? = pageRoot()

    /** Sets the page's views up, once they are built. */
    fun initialize() {
        initAppBar()
        initView()
    }

    fun initAppBar() {}

    fun initView() {}

    /** Runs right before the page's data is first loaded. */
    fun beforeLoad() {}

    /** Loads the page's data. */
    fun loadData() {}

    /** Runs when the page's data is loaded the first time, after [loadData]. */
    fun onLazyLoad() {}

    /** Loads the page's data once. */
    fun lazyLoad()
}
