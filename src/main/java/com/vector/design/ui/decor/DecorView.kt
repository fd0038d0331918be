/*
 * Hosts one screen's content and swaps it with loading and error views, adding an app bar only
 * when appBar or appBar2 is first read. After the setup block runs, attachContent places the
 * content and decides whether it sits below a bar. Setting viewState shows one of the three views
 * and hides the other two. The loading and error views are built on first need, and each later bar
 * adds BELOW rules to the views that already exist. Floating mode, from appBarState or the AppBar
 * default, turns off every BELOW rule.
 */
package com.vector.design.ui.decor

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.RelativeLayout
import core.Design
import com.talronex.R
import com.vector.config.AppBarState
import com.vector.design.ui.nav.AppBar
import com.vector.design.ui.nav.AppBar2
import com.vector.ext.view.hide
import com.vector.ext.view.show
import com.vector.util.LayoutParamsBuilder.relativeLayoutParams
import com.vector.util.Res

/**
 * Stacks content, loading and error views plus an optional app bar; instances come only from
 * create() or the constructor that takes the setup block.
 */
class DecorView private constructor(context: Context,
                                    attrs: AttributeSet? = null,
                                    defStyleAttr: Int = 0)
    : RelativeLayout(context, attrs, defStyleAttr) {

    /**
     * The block runs before the content is attached, so it sets contentView, lazyLoad and
     * appBarState.
     */
    constructor(context: Context, block: DecorView.() -> Unit) : this(context) {
        block()
        attachContent()
    }

    companion object Builder {

        fun create(context: Context, block: (DecorView) -> Unit): DecorView = DecorView(context, block)
    }

    /**
     * The content fills the decor. It goes below a bar only if the setup block already created one
     * and the bar does not float. A bar created later adds the rule itself, in its lazy block.
     * With lazyLoad the content is only added here, and loading waits for loadContent.
     */
    private fun attachContent() {
        val params = relativeLayoutParams(MATCH_PARENT, MATCH_PARENT)
        if ((appBarDelegate.isInitialized() || appBar2Delegate.isInitialized()) && !isFloating()) {
            params.addRule(RelativeLayout.BELOW, R.id.app_bar)
        }
        if (!lazyLoad) {
            contentView?.attachTo(this, params)
        } else {
            addView(contentView, params)
        }
    }

    var contentView: PlaceHolder? = null

    var appBarState: AppBarState? = null

    var lazyLoad = false

    /**
     * The loading view covers the whole decor, the app bar too, instead of the content only.
     */
    var fullLoading = false

    /**
     * Stays null until the first switch to ERROR.
     */
    var errorView: ErrorViewEx? = null
        private set

    /**
     * Stays null until the first switch to LOADING.
     */
    var loadingView: View? = null
        private set

    /**
     * Background resource of the loading view; 0 keeps its own.
     */
    var loadingViewBg: Int = 0
        set(value) {
            // Applies at once to a loading view that already exists. ensureLoadingView applies it
            // to one created later.
            field = value
            if (value != 0) loadingView?.setBackgroundResource(value)
        }

    /**
     * When set before the first LOADING state, this view takes precedence over the configured
     * factory and the default LoadingView.
     */
    var setUpLoadingView: View? = null

    var setUpErrorView: ErrorViewEx? = null

    var errorClickListener: OnClickListener? = null

    fun setErrorClickListener(listener: (View) -> Unit) {
        // Wraps the lambda in a View.OnClickListener. It only reaches an error view created after
        // this call.
        errorClickListener = OnClickListener { listener(it) }
    }

    var viewState: ViewState = ViewState.NORMAL
        set(value) {
            // Reassigning the same state does nothing, so the first assignment of NORMAL shows and
            // hides no views.
            if (field == value) {
                return
            }
            field = value
            when (value) {
                ViewState.LOADING -> {
                    ensureLoadingView()
                    loadingView?.show()
                    contentView?.hide()
                    errorView?.hide()
                }
                ViewState.ERROR -> {
                    ensureErrorView()
                    errorView?.show()
                    contentView?.hide()
                    loadingView?.hide()
                }
                ViewState.NORMAL -> {
                    // The loading and error views may not exist yet.
                    contentView?.show()
                    errorView?.hide()
                    loadingView?.hide()
                }
            }
        }


    /**
     * The first read of appBar creates the bar. If it does not float, content, error and, unless
     * fullLoading, loading views created before it are moved below it. The bar spans the width and
     * wraps its height.
     */
    private val appBarDelegate = lazy {
        val bar = AppBar(context)
        bar.id = R.id.app_bar
        if (!isFloating()) {
            addBelowRule(contentView, bar.id)
            if (!fullLoading) addBelowRule(loadingView, bar.id)
            addBelowRule(errorView, bar.id)
        }
        addView(bar, relativeLayoutParams(MATCH_PARENT, WRAP_CONTENT))
        bar
    }

    /**
     * Same as appBarDelegate but builds an AppBar2 with the same id, so state views anchor to
     * whichever bar exists.
     */
    private val appBar2Delegate = lazy {
        val bar = AppBar2(context)
        bar.id = R.id.app_bar
        if (!isFloating()) {
            addBelowRule(contentView, bar.id)
            if (!fullLoading) addBelowRule(loadingView, bar.id)
            addBelowRule(errorView, bar.id)
        }
        addView(bar, relativeLayoutParams(MATCH_PARENT, WRAP_CONTENT))
        bar
    }

    val appBar by appBarDelegate

    val appBar2 by appBar2Delegate

    init {
        // A drawable resource takes precedence over a colour. When both config values are 0, the
        // decor's background is left as is.
        layoutParams = LayoutParams(MATCH_PARENT, MATCH_PARENT)
        Design.config().apply {
            when {
                backgroundDrawableRes() != 0 -> setBackgroundResource(backgroundDrawableRes())
                backgroundColorRes() != 0 -> setBackgroundColor(Res.color(backgroundColorRes()))
            }
        }
    }

    // State views are placed below an already created app bar unless it floats.
    private fun addChildView(view: View, belowBar: Boolean = true) {
        val params = relativeLayoutParams(MATCH_PARENT, MATCH_PARENT)
        if (belowBar && appBarDelegate.isInitialized() && !isFloating()) {
            params.addRule(RelativeLayout.BELOW, appBar.id)
        }
        if (belowBar && appBar2Delegate.isInitialized() && !isFloating()) {
            params.addRule(RelativeLayout.BELOW, appBar2.id)
        }
        this.addView(view, params)
    }

    /**
     * A null appBarState falls back to AppBar.defaultState().
     */
    private fun isFloating() = (appBarState ?: AppBar.defaultState()) == AppBarState.FLOATING

    private fun addBelowRule(view: View?, anchorId: Int) {
        (view?.layoutParams as? LayoutParams)?.apply {
            addRule(RelativeLayout.BELOW, anchorId)
        }
    }

    /**
     * Does nothing unless lazyLoad is set, since otherwise attachContent already attached the
     * content.
     */
    fun loadContent() {
        if (lazyLoad) {
            contentView?.load()
        }
    }

    private fun ensureLoadingView() {
        if (loadingView == null) {
            // Lookup order: setUpLoadingView, then the config factory, then a LoadingView. With
            // fullLoading the view is not anchored below a bar, so it covers the bar too.
            val view = setUpLoadingView ?: Design.config().loadingViewFactory()?.invoke(context) ?: LoadingView(context)
            loadingView = view
            if (loadingViewBg != 0) view.setBackgroundResource(loadingViewBg)
            addChildView(view, !fullLoading)
        }
    }

    private fun ensureErrorView() {
        if (errorView == null) {
            // Lookup order: setUpErrorView, then the config factory, then an ErrorViewImpl.
            // errorClickListener is copied here once, so reassigning it later does not reach this
            // view.
            val view = setUpErrorView ?: Design.config().errorViewFactory()?.invoke(context) ?: ErrorViewImpl(context)
            errorView = view
            addChildView(view)
            view.listener = errorClickListener
        }
    }

}
