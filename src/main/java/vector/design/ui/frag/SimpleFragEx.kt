/*
 * A base fragment that wraps its content in a DecorView carrying an app bar, error and loading
 * views, and defers content loading according to a LazyLoadMode. onCreateView builds the decor
 * once and caches it, and onActivityCreated calls onPrepare and then either loads at once,
 * schedules a one-shot idle handler, or leaves loading to onResume. The lazyLoaded flag guarded in
 * lazyLoad makes onLazyLoad run at most once, whichever path reaches it first. Activity results
 * are routed through the outermost ancestor fragment, which records the fragment that started the
 * request. The context is wrapped with a fit mode taken from a FitMode annotation when that mode
 * differs from the global config, and the layout inflater follows the wrapped context.
 */
package vector.design.ui.frag

import android.content.Context
import android.content.Intent
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.os.Looper
import android.os.MessageQueue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment

import base.annotation.FitMode
import base.fit.fitInflater
import base.fit.withFitMode
import base.stats.page.PageStats
import base.ui.page.LazyPage
import base.util.FragmentHooks
import base.util.Launcher
import base.util.resColor

import c.b.i_2
import c.b.l_2
import c.b.u
import c.k.q.r0

import vector.R
import vector.config.AppBarState
import vector.config.FitConfig
import vector.design.ui.decor.DecorView
import vector.design.ui.decor.ErrorViewEx
import vector.design.ui.decor.PlaceHolder
import vector.design.ui.decor.ViewState
import vector.design.ui.nav.AppBar
import vector.design.ui.nav.AppBar2
import vector.ext.get
import vector.ext.orThrow
import vector.ext.view.LayoutChangeAction

import kotlin.reflect.KClass

abstract class SimpleFragEx : Fragment(), LazyPage {

    /**
     * NONE builds content during decor creation and loads in onActivityCreated; IDLE loads at the
     * first main-queue idle or at resume, whichever comes first; RESUME loads only in onResume.
     */
    enum class LazyLoadMode {
        NONE, IDLE,
        RESUME
    }

    /**
     * canonicalName is null for anonymous and local classes, so the page name falls back to an
     * empty string.
     */
    private val className: String = this.javaClass.canonicalName ?: ""
    /**
     * Kept until onDestroy, so a recreated fragment view reuses the same decor instead of building
     * a new one.
     */
    private var decorView: DecorView? = null
    /**
     * Resolved once on first access and then cached by lazy, so it keeps the first decor's app bar
     * even after decorView is cleared.
     */
    private val appBarDelegate = lazy {
        decorView?.appBar.orThrow("decorView can not be null")
    }
    private val appBar2Delegate = lazy {
        decorView?.appBar2.orThrow("decorView can not be null")
    }
    /**
     * Outermost ancestor fragment, computed once by setupRootFragment; it stays null for a
     * top-level fragment.
     */
    private var rootFragment: SimpleFragEx? = null
    private var resultTarget: SimpleFragEx? = null
    /**
     * Recomputed on every getContext call from the current host context.
     */
    private var wrappedContext: Context? = null


    //////////methods////////////////////////////////////////////////////////////////////////////////
    open fun onResultData(requestCode: Int, resultCode: Int, intent: Intent?) {
    }

    abstract fun createBinding(): ViewDataBinding

    open fun getAppBarState(): AppBarState? {
        return null
    }

    open fun createErrorView(): ErrorViewEx? {
        return null
    }

    /**
     * Called either during decor creation or later through the placeholder's view constructor,
     * depending on the load mode.
     */
    private fun createContentView(): View {
        val binding = createBinding()
        binding.lifecycleOwner = this
        return binding.root
    }

    open fun onErrorClickHandled() {
    }

    open fun createLoadingView(): View? {
        return null
    }

    open fun getLoadMode(): LazyLoadMode {
        return LazyLoadMode.NONE
    }
    //////variables/////////////////////////////////////////////////////////////////////////////////

    var savedState: Bundle? = null
        private set
    private var pending = false
    var lazyLoaded = false
    /**
     * A null assignment is ignored and the previous state kept; a non-null one is also pushed to
     * the decor if it already exists.
     */
    var viewState: ViewState? = null
        set(value) {
            if (value == null) return
            decorView?.viewState = value
            field = value
        }

    /**
     * The flag is set only after onLazyLoad returns, so if onLazyLoad throws, a later call runs it
     * again; when the idle handler and onResume both arrive, the second returns early.
     */
    @Synchronized
    override fun lazyLoad() {
        if (lazyLoaded) {
            return
        }
        onLazyLoad()
        lazyLoaded = true
    }

    final override fun getContext(): Context? {
        // wrap for context configuration binding
        wrapContext(super.getContext())
        return wrappedContext ?: super.getContext()
    }


    //////////methods////////////////////////////////////////////////////////////////////////////////

    // Results go to the fragment that started the request, if one was recorded
    @Deprecated(
        "Do not use this method to receive callbacks",
        ReplaceWith("this.onResultData")
    )
    /**
     * When resultTarget is set, its onResultData returns Unit, which is non-null, so the elvis
     * branch is skipped and this fragment's own handler does not run.
     */
    final override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        resultTarget?.onResultData(
            requestCode,
            resultCode,
            data
        ) ?: onResultData(requestCode, resultCode, data)
    }

    @i_2
    override fun onPause() {
        super.onPause()
        // Pairs with PageStats.onPageStart in onResume under the same class name.
        PageStats.onPageEnd(context, className)
    }

    //////////methods////////////////////////////////////////////////////////////////////////////////
    override fun onDestroy() {
        super.onDestroy()
        // Removing the handler keeps a pending idle callback from loading content after
        // destruction.
        removeIdleHandler2()
        decorView = null
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // A fragment instance that already loaded skips onPrepare and scheduling when its activity
        // is recreated.
        if (lazyLoaded) {
            return
        }
        onPrepare()
        when (getLoadMode()) {
            LazyLoadMode.NONE -> lazyLoad()
            LazyLoadMode.IDLE -> addIdleHandler2()
            else -> Unit
        }
    }

    //////////methods////////////////////////////////////////////////////////////////////////////////
    override fun startActivityForResult(intent: Intent, requestCode: Int) {
        startActivityInternal(intent, requestCode, this)
    }

    private fun setResultTarget(target: SimpleFragEx?) {
        resultTarget = target
    }

    //        获得根fg持有引用
    private fun setupRootFragment() {
        // Walks parentFragment links upward until reaching a fragment without a parent.
        if (rootFragment == null) {
            // Every ancestor fragment must be a SimpleFragEx, or this cast throws. For a top-level
            // fragment the root stays null and the fragment records itself as the target.
            rootFragment = parentFragment as SimpleFragEx?
            while (rootFragment?.parentFragment != null) {
                rootFragment = rootFragment?.parentFragment as SimpleFragEx?
            }
        }
    }

    private fun wrapContext(context: Context?) {
        context ?: return
        // The annotation comes from this[FitMode::class], cast to FitMode?, so an unannotated
        // class gives null.
        val annotation = this[FitMode::class] as FitMode?
        wrappedContext =
            if (annotation != null && annotation.value != FitConfig.instance.mode) {
                context.withFitMode(
                    annotation.value
                )
            } else {
                context
            }
    }

    // The root fragment remembers which fragment receives the result
    private fun startActivityInternal(
        intent: Intent,
        requestCode: Int,
        ex: SimpleFragEx
    ) {
        // The root must be resolved first so the target is stored on the fragment whose
        // onActivityResult receives the result.
        setupRootFragment()
        (rootFragment ?: this).setResultTarget(ex)
        super.startActivityForResult(intent, requestCode)
    }

    fun startActivityWithOptions(
        intent: Intent, vararg options: Bundle
    ) {
        Launcher.start(this, intent, *options)
    }

    fun startActivityOfClassWithOptions(clazz: KClass<out Any>, vararg options: Bundle) {
        Launcher.startClass(this, clazz, *options)
    }

    fun startActivityOfClass(clazz: KClass<out Any>, requestCode: Int) {
        // The intent is built from getContext, which may be the fit-mode wrapped context.
        startActivityInternal(Intent(context, clazz.java), requestCode, this)
    }

    /**
     * Returning false removes the handler after one run; it loads the decor content before
     * lazyLoad, matching onResume.
     */
    private val idleHandlerDelegate = lazy {
        MessageQueue.IdleHandler {
            decorView?.loadContent()
            lazyLoad()
            false
        }
    }
    private val idleHandler by idleHandlerDelegate

    val appBar: AppBar by appBarDelegate

    val appBar2: AppBar2 by appBar2Delegate

    private fun removeIdleHandler2() {
        // The isInitialized check avoids creating the handler just to remove it.
        if (idleHandlerDelegate.isInitialized()) {
            Looper.myQueue().removeIdleHandler(idleHandler)
        }
    }

    private fun addIdleHandler2() {
        // Looper.myQueue is the calling thread's queue; here that is the thread running
        // onActivityCreated.
        Looper.myQueue().addIdleHandler(idleHandler)
    }


    open fun createDecorView(): DecorView {
        // In IDLE and RESUME modes the placeholder only stores a constructor, and the real content
        // view is built when the decor loads its content; NONE builds it immediately.
        return DecorView.create(requireContext()) { ds ->

            ds.contentView = PlaceHolder(requireContext()).apply {
                setBackgroundColor(resColor(R.color.transparent, ds.context))

                val mode: LazyLoadMode = getLoadMode()
                when (mode) {
                    LazyLoadMode.IDLE, LazyLoadMode.RESUME -> {
                        setViewConstructor {
                            createContentView()
                        }

                        ds.lazyLoad = true
                    }
                    else -> {
                        setReplaceView(createContentView())
                        ds.lazyLoad = false
                    }
                }
            }
            ds.appBarState = getAppBarState()
            ds.setUpErrorView = createErrorView()
            ds.setUpLoadingView = createLoadingView()

        }
    }

    //////////methods////////////////////////////////////////////////////////////////////////////////
    open fun <V : View> findViewById(id: Int): V? {
        // Returns null before onCreateView or after onDestroy, since the search goes through the
        // decor.
        return decorView?.findViewById(id)
    }

    override fun pageView(): View? {
        return decorView
    }

    override fun onPrepare() {
        super.onPrepare()
    }

    override fun setColor(@l_2 color: Int) {
        super.setColor(color)
    }

    override fun onLazyLoad() {
        super.onLazyLoad()
    }

    override fun setResource(@u resId: Int) {
        super.setResource(resId)
    }

    override fun onDecorCreated() {
        super.onDecorCreated()

    }

    override fun setDrawable(drawable: Drawable?) {
        super.setDrawable(drawable)
    }

    //////////methods////////////////////////////////////////////////////////////////////////////////

    override fun onGetLayoutInflater(savedInstanceState: Bundle?): LayoutInflater {
        val context = context
        // The contexts differ only when wrapContext applied a fit mode, and only then is the fit
        // inflater used.
        if (context != null && context != super.getContext()) {
            return context.fitInflater()
        }
        return super.onGetLayoutInflater(savedInstanceState)
    }

    //////////methods////////////////////////////////////////////////////////////////////////////////
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        savedState = savedInstanceState
        // The block runs only on first creation, so FragmentHooks, the error click listener and
        // onDecorCreated are each applied once per decor.
        return decorView ?: ({
            FragmentHooks.beforeCreateView(this@SimpleFragEx)
            decorView = createDecorView()
            decorView?.also {
                it.errorClickListener = View.OnClickListener { onErrorClickHandled() }
            }
            onDecorCreated()
            decorView
        })()
    }

    fun whenLaidOut(action: (View) -> Unit) {
        decorView?.run {
            // Runs the action immediately when the check passes and no layout is pending;
            // otherwise it waits for the next layout change, and it does nothing when there is no
            // decor.
            if (r0.T0(this) && !isLayoutRequested) {
                action(this)
            } else {
                addOnLayoutChangeListener(LayoutChangeAction(action))
            }
        }
    }

    /**
     * The listener is non-persistent, so the action runs at the next pre-draw only; it is skipped
     * when there is no decor or the observer is no longer alive.
     */
    fun whenPreDrawn(action: (View) -> Unit) {
        decorView?.run {
            val observer = viewTreeObserver
            if (observer.isAlive) {
                observer.addOnPreDrawListener(
                    PreDrawListener(
                        this,
                        false,
                        observer,
                        action
                    )
                )
            }
        }
    }

    @i_2
    override fun onResume() {
        super.onResume()
        when (getLoadMode()) {
            LazyLoadMode.NONE -> Unit
            LazyLoadMode.IDLE -> {
                // The idle handler is removed so that it does not also fire after resume has
                // already loaded.
                removeIdleHandler2()
                // The host check skips loading when the fragment is not attached, and lazyLoaded
                // prevents reloading on later resumes.
                if (host != null && !lazyLoaded) {
                    decorView?.loadContent()
                    lazyLoad()
                }
            }
            LazyLoadMode.RESUME -> {
                if (host != null && !lazyLoaded) {
                    decorView?.loadContent()
                    lazyLoad()
                }
            }
        }
        PageStats.onPageStart(context, className)
    }
}
