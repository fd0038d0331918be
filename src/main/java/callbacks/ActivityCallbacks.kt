package callbacks

import android.view.View
import page.ContentRootOwner

/**
 * The steps of a screen (activity) once its content is built: [initialize] runs [setupViews],
 * which reads the extras and sets up the app bar and the views, then [setupListeners].
 */
interface ActivityCallbacks : ContentRootOwner {

    /** The root of the screen's content. */
    fun getContentView(): View?

    override fun contentRoot(): View? = getContentView()

    fun initialize() {
        setupViews()
        setupListeners()
    }

    fun setupViews() {
        readExtras()
        initAppBar()
        initNavBar()
        initView()
        initViews()
    }

    fun setupListeners() {}

    fun readExtras() {}

    fun initAppBar() {}

    fun initNavBar() {}

    fun initView() {}

    fun initViews() {}

    /** Loads the screen's data. */
    fun loadData() {}
}
