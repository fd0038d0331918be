/*
 * Base activity that builds a decor view around a data-binding content view, with optional app
 * bar, error and loading views supplied by overridable hooks. onCreate sets window features,
 * clears saved fragment state, attaches page intents, calls super, installs the decor view,
 * follows the style's bar color, routes error clicks to onRetry, and starts the flow. Most helpers
 * read decorView, so they need onCreate to have run first. Layout inflation and resources go
 * through versions built from the class's Fit annotation. On API 21 and up, finish first plays the
 * exit transition, and only a later call finishes for real.
 */
package vector.design.ui.activity

import android.content.Intent
import android.content.res.Resources
import android.graphics.PixelFormat
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.Window
import android.widget.TextView

import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment

import c.b.i_2
import c.b.s0
import c.c.a.d_2
import c.k.q.r0

import core.Style
import core.ext.Done
import core.ext.FitInflaters
import core.ext.Immersive
import core.ext.Observers
import core.fit.Fit
import core.stats.PageStats
import core.system.PageIntents
import core.system.SystemBars
import core.ui.host.ActivityFlow

import vector.config.AppBarState
import vector.design.ui.decor.DecorView
import vector.design.ui.decor.ErrorViewEx
import vector.design.ui.decor.ErrorViewImpl
import vector.design.ui.decor.PlaceHolder
import vector.design.ui.decor.ViewState
import vector.design.ui.nav.AppBar
import vector.ext.annotationOf
import vector.ext.view.LayoutChangeAction
import vector.fitter.FitResources

abstract class SimpleActivityEx : d_2(), ActivityFlow {

    /**
     * Page name passed to PageStats on resume and pause; it is empty when the class has no
     * canonical name, as for anonymous classes.
     */
    private val className = javaClass.canonicalName ?: ""

    /**
     * Assigned in onCreate; reading it earlier throws, which is why setErrorMessage checks
     * isInitialized.
     */
    private lateinit var decorView: DecorView

    /**
     * Last state passed to [setViewState].
     */
    private var viewState: ViewState? = null

    /**
     * The bundle given to onCreate, with its fragment entry cleared; null on a fresh start.
     */
    var savedState: Bundle? = null
        private set

    /**
     * See [finish]
     */
    @s0(21)
    private var finishRequested: Boolean = false

    val appBar: AppBar by lazy {
        decorView.appBar
    }

    /**
     * Inflater built from the [Fit] annotation of this class, if any.
     */
    private val _fitInflater: LayoutInflater by lazy {
        val fit = annotationOf(this, Fit::class)
        FitInflaters.create(this, fit)
    }

    /**
     * Resources fitted by the [Fit] annotation of this class, or the plain ones without it.
     */
    private val _fitResources: Resources by lazy {
        val fit = annotationOf(this, Fit::class)
        if (fit != null) {
            // super.getResources is needed because getResources returns this lazy value, and
            // calling it here would re-enter the initializer.
            FitResources.create(fit.value, super.getResources())
        } else {
            super.getResources()
        }
    }

    @i_2
    open fun createDecorView(): DecorView = DecorView.create(this) {
        it.contentView = PlaceHolder(this).apply {
            val viewBinding = createBinding().also {
                // Qualified this, because inside apply plain this is the PlaceHolder.
                it.lifecycleOwner = this@SimpleActivityEx
            }
            setReplaceView(viewBinding.root)
        }
        it.appBarState = createAppBarState()
        it.setUpErrorView = createErrorView()
        it.setUpLoadingView = createLoadingView()
    }


    fun afterLayout(l: (View) -> Unit) {
        // Runs l at once when the check on decorView passes and no layout is pending; otherwise l
        // waits for a layout change.
        if (r0.T0(decorView) && !decorView.isLayoutRequested) {
            l(decorView)
        } else {
            decorView.addOnLayoutChangeListener(LayoutChangeAction(l))
        }
    }

    fun afterPreDraw(l: (View) -> Unit) {
        val observer = decorView.viewTreeObserver
        // When the observer is no longer alive, l is not registered and never runs.
        if (observer.isAlive) {
            observer.addOnPreDrawListener(
                OneShotPreDrawListener(decorView, false, observer, l)
            )
        }
    }

    fun setViewState(state: ViewState?) {
        // A null state is ignored, so both decorView and the field keep the previous state.
        state ?: return
        decorView.viewState = state
        viewState = state
    }

    fun getViewState(): ViewState? = viewState

    open fun createAppBarState(): AppBarState? {
        return null
    }

    abstract fun createBinding(): ViewDataBinding

    open fun createLoadingView(): View? {
        return null
    }

    open fun createErrorView(): ErrorViewEx? {
        return null
    }

    open fun onRetry() {

    }

    open fun setErrorMessage(sequence: CharSequence) {
        if (!this::decorView.isInitialized) return
        val errorView = decorView.errorView as? ErrorViewImpl
            ?: return
        // Only the first child is used, and only if it is a TextView.
        if (errorView.childCount < 1) return
        errorView.getChildAt(0).takeIf {
            it is TextView
        }?.let {
            it as TextView
        }?.text = sequence
        Done()
    }

    @i_2
    public override fun onCreate(savedInstanceState: Bundle?) {
        // Window features must be requested before setContentView installs the content.
        if (Build.VERSION.SDK_INT >= 21) {
            requestWindowFeature(Window.FEATURE_CONTENT_TRANSITIONS)
        }

        requestWindowFeature(Window.FEATURE_NO_TITLE)
        window.setFormat(PixelFormat.TRANSPARENT)

        if (Style.current().immersive()) {
            Immersive.apply(window)
        }

        if (savedInstanceState != null) {
            // Drop the saved fragment state so fragments are not restored.
            savedInstanceState.putParcelable(FRAGMENTS_KEY, null)
            savedState = savedInstanceState
        }

        PageIntents.attach(this)
        // The bundle is altered before super.onCreate, so the framework reads the cleared fragment
        // entry.
        super.onCreate(savedInstanceState)

        decorView = createDecorView()
        setContentView(decorView)

        // The system bar color is set again each time the style's bar color emits.
        Observers.observe(Style.current().barColor()) {
            SystemBars.setColor(window, it)
        }

        decorView.errorClickListener = this::onErrorClick

        // Runs last, once the decor view is in place.
        startFlow()
    }

    private fun onErrorClick(@Suppress("UNUSED_PARAMETER") view: View) {
        onRetry()
    }

    @i_2
    public override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)

        // Later getIntent calls return this new intent instead of the launching one.
        setIntent(intent)

        PageIntents.update(this, intent)
    }

    /**
     * Ensure the Activity stopped normally in a Animated.
     */
    @i_2
    public override fun finish() {
        // On API 21+, the first call sets the flag and starts the exit transition; a later call,
        // such as the one that ends the transition, sees the flag and finishes directly.
        if (Build.VERSION.SDK_INT < 21) {
            super.finish()
            return
        }

        if (finishRequested) {
            super.finish()
        } else {
            finishRequested = true
            supportFinishAfterTransition()
        }
    }

    @i_2
    public override fun onPause() {
        super.onPause()
        PageStats.leave(this, className)
    }

    @i_2
    public override fun onResume() {
        super.onResume()
        PageStats.enter(this, className)
    }

    override fun getLayoutInflater(): LayoutInflater = _fitInflater

    override fun getResources(): Resources = _fitResources

    /**
     * Returns a DecorView provided by this Activity.
     */
    override fun contentRoot(): View? = decorView

    fun getFragment(index: Int): Fragment? {
        // getOrNull gives null for any index out of range, negative ones included.
        return supportFragmentManager.fragments.getOrNull(index)
    }

    companion object {
        /**
         * Key under which the support library saves fragment state in the bundle.
         */
        const val FRAGMENTS_KEY = "android:support:fragments"
    }


}
