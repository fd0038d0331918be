package vector.design.ui.decor

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.RelativeLayout
import core.Design
import core.ext.Fallback
import core.ext.wrapContext
import core.layout.relativeParams
import core.layout.viewParams
import vector.R
import vector.config.AppBarState
import vector.design.ui.nav.AppBar
import vector.design.ui.nav.AppBar2
import vector.ext.view.hide
import vector.ext.view.show
import com.vector.util.Res

/**
 * Stacks content, loading and error views plus an optional app bar; instances come only from
 * create().
 */
class DecorView private constructor(context: Context,
                                    attrs: AttributeSet? = null,
                                    defStyleAttr: Int = 0)
    : RelativeLayout(context, attrs, defStyleAttr) {


    companion object Builder {

        /**
         * The block runs before the content is attached, so it must set contentView, lazyLoad and
         * appBarState. Lazy content is added as a placeholder and filled by loadContent().
         */
        fun create(context: Context, block: (DecorView) -> Unit): DecorView {
            val view = DecorView(context)
            block(view)
            val params = relativeParams(MATCH_PARENT, MATCH_PARENT)
            if (!view.lazyLoad) {
                view.contentView?.attachTo(view, params)
            } else {
                view.addView(view.contentView, params)
            }
            return view
        }
    }

    internal var contentView: PlaceHolder? = null

    internal var appBarState: AppBarState? = null

    internal var lazyLoad = false

    internal var errorView: ErrorViewEx? = null

    internal var loadingView: View? = null

    internal var setUpLoadingView: View? = null

    internal var setUpErrorView: ErrorViewEx? = null

    var errorClickListener: OnClickListener? = null

    internal var viewState: ViewState = ViewState.NORMAL
        set(value) {
            // Setting the current state again does nothing, so views are not re-shown or
            // re-created.
            if (field == value) {
                return
            }
            field = value
            when (value) {
                ViewState.LOADING -> {
                    // The loading view is created on the first LOADING state only.
                    ensureLoadingView()
                    loadingView.show()
                    contentView.hide()
                    errorView.hide()
                }
                ViewState.ERROR -> {
                    ensureErrorView()
                    errorView.show()
                    contentView.hide()
                    loadingView.hide()
                }
                ViewState.NORMAL -> {
                    // The loading and error views may not exist yet, so hide() and show() take
                    // nullable views.
                    contentView.show()
                    errorView.hide()
                    loadingView.hide()
                }
                else -> {
                }
            }
        }


    /**
     * On first access, state views that already exist are moved below the bar. Views created later
     * get the rule in addChildView.
     */
    private val appBarDelegate = lazy {
        val bar = AppBar(wrapContext(context))
        bar.id = R.id.app_bar
        if (!isFloating()) {
            // The rule applies only if the view already has RelativeLayout params; otherwise it is
            // skipped.
            addBelowRule(contentView, bar.id)
            addBelowRule(loadingView, bar.id)
            addBelowRule(errorView, bar.id)
        }
        addView(bar, relativeParams(MATCH_PARENT, WRAP_CONTENT))
        bar
    }

    private val appBar2Delegate = lazy {
        val bar = AppBar2(wrapContext(context))
        // AppBar2 shares R.id.app_bar with AppBar, so BELOW rules work the same for either bar.
        bar.id = R.id.app_bar
        if (!isFloating()) {
            addBelowRule(contentView, bar.id)
            addBelowRule(loadingView, bar.id)
            addBelowRule(errorView, bar.id)
        }
        addView(bar, relativeParams(MATCH_PARENT, WRAP_CONTENT))
        bar
    }

    internal val appBar by appBarDelegate

    internal val appBar2 by appBar2Delegate

    init {
        layoutParams = viewParams(MATCH_PARENT, MATCH_PARENT)
        Design.config().apply {
            when {
                // Zero means unset; a drawable wins over a color.
                backgroundDrawableRes() != 0 -> setBackgroundResource(backgroundDrawableRes())
                backgroundColorRes() != 0 -> setBackgroundColor(Res.color(backgroundColorRes()))
            }
        }
    }

    // State views are placed below an already created app bar unless it floats.
    private fun addChildView(view: View) {
        val params = relativeParams(MATCH_PARENT, MATCH_PARENT)
        if (appBarDelegate.isInitialized() && !isFloating()) {
            params.addRule(RelativeLayout.BELOW, appBar.id)
        }
        if (appBar2Delegate.isInitialized() && !isFloating()) {
            params.addRule(RelativeLayout.BELOW, appBar2.id)
        }
        this.addView(view, params)
    }

    /**
     * A null appBarState falls back to the configured default state.
     */
    private fun isFloating() = (appBarState
            ?: AppBar.config().defaultState()) == AppBarState.FLOATING

    private fun addBelowRule(view: View?, anchorId: Int) {
        (view?.layoutParams as? LayoutParams)?.apply {
            addRule(RelativeLayout.BELOW, anchorId)
        }
        Fallback()
    }

    fun loadContent() {
        // Only lazy content needs an explicit load.
        if (lazyLoad) {
            contentView?.load()
        }
    }

    private fun ensureLoadingView() {
        if (loadingView == null) {
            // Priority order: the view set up by the caller, then the config factory, then the
            // default LoadingView.
            loadingView = setUpLoadingView ?: Design.config().loadingViewFactory()?.invoke(context) ?: LoadingView(context)
            addChildView(loadingView as View)
        }
    }

    private fun ensureErrorView() {
        if (errorView == null) {
            errorView = setUpErrorView ?: Design.config().errorViewFactory()?.invoke(context) ?: ErrorViewImpl(context)
            addChildView(errorView as ErrorViewEx)
            // The listener is copied once at creation, so later changes to errorClickListener do
            // not reach an existing error view.
            errorView?.listener = errorClickListener
        }
    }

}
