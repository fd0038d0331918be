/*
 * Wraps a subclass's data-binding layout in a DecorView that carries the app bar, error and
 * loading views, and runs a one-time load chosen by LazyLoadMode. In NONE, content is built in
 * createDecorView, initialize runs in onCreateView and lazyLoad runs in onActivityCreated. In
 * IDLE, building and loading wait for a main-queue idle handler. In RESUME, or in IDLE before that
 * handler fires, onResume does the work. contentReady and loaded keep initialize and the load to
 * one run each. Activity results are routed through the topmost ancestor SimpleFragEx.
 */
package com.vector.design.ui.frag

import android.content.Intent
import android.os.Bundle
import android.os.Looper
import android.os.MessageQueue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import androidx.annotation.CallSuper
import androidx.core.view.ViewCompat
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import com.talronex.R
import com.vector.config.AppBarState
import com.vector.design.ui.decor.DecorView
import com.vector.design.ui.decor.ErrorViewEx
import com.vector.design.ui.decor.PlaceHolder
import com.vector.design.ui.decor.ViewState
import com.vector.design.ui.nav.AppBar
import com.vector.design.ui.nav.AppBar2
import com.vector.ext.createLayoutInflater
import com.vector.ext.requireNotNullWithMessage
import com.vector.ext.view.ViewLayoutChangeListener
import com.vector.util.ActivityLauncher
import com.vector.util.InjectUtil
import com.vector.util.resolveColor
import kotlin.reflect.KClass
import page.PageHost
import track.PageTracker

abstract class SimpleFragEx : Fragment(), PageHost {

    private var decorView: DecorView? = null

    /**
     * Page name given to PageTracker in onPause and onResume; anonymous or local subclasses have
     * no canonical name.
     */
    private val tag: String = this::class.java.canonicalName ?: ""

    /**
     * Resolved on first access and then kept, so decorView must already exist at that point.
     */
    val appBar: AppBar by lazy {
        decorView?.appBar.requireNotNullWithMessage("decorView can not be null")
    }

    val appBar2: AppBar2 by lazy {
        decorView?.appBar2.requireNotNullWithMessage("decorView can not be null")
    }

    /**
     * NONE unless a subclass overrides getLazyLoadMode or getLoadMode; getLoadMode is the one
     * read.
     */
    open fun getLazyLoadMode(): LazyLoadMode = LazyLoadMode.NONE

    private var viewState: ViewState? = null

    private var savedState: Bundle? = null

    private var pendingFlag = false

    /**
     * Set by lazyLoad or setLoaded; it stops onActivityCreated, onResume and lazyLoad from loading
     * again.
     */
    private var loaded = false

    /**
     * Held as a Lazy so that removeIdleCallback can check isInitialized without creating the
     * handler; returning false removes the handler after its single run.
     */
    private val idleHandlerLazy = lazy {
        MessageQueue.IdleHandler {
            loadContent()
            lazyLoad()
            false
        }
    }
    private val idleHandler by idleHandlerLazy
    /**
     * Topmost ancestor, found once and cached; it stays null for a fragment with no parent.
     */
    private var lazyParent: SimpleFragEx? = null
    private var pendingChild: SimpleFragEx? = null

    abstract fun createBinding(): ViewDataBinding

    enum class LazyLoadMode {
        // 不采用懒加载
        NONE,

        // 在主线程空闲时采用懒加载
        IDLE,

        // 在onResume中加载
        RESUME
    }

    private fun createContentView(): View {
        val binding = createBinding().also {
            // Binds LiveData observation to the fragment's own lifecycle.
            it.lifecycleOwner = this
        }
        return binding.root
    }

    /**
     * 初始化DecorView
     */
    private fun initDecorView() {
        val decorView = createDecorView()
        this.decorView = decorView
        // Clicks on the error view go to onRetry.
        decorView?.errorClickListener = View.OnClickListener { onRetry() }
    }

    /**
     * 移除空闲队列回调
     */
    private fun removeIdleCallback() {
        if (idleHandlerLazy.isInitialized()) {
            Looper.myQueue().removeIdleHandler(idleHandler)
        }
    }

    /**
     * 设置接收Result回调数据的子Fragment
     */
    private fun setPendingChild(child: SimpleFragEx?) {
        this.pendingChild = child
    }

    /**
     * 添加空闲队列回调
     */
    private fun addIdleCallback() {
        Looper.myQueue().addIdleHandler(idleHandler)
    }

    /**
     * 查找最顶层的父Fragment
     */
    private fun resolveLazyParent() {
        if (lazyParent == null) {
            // Every ancestor must be a SimpleFragEx, or this cast throws ClassCastException.
            lazyParent = parentFragment as SimpleFragEx?
            while (true) {
                // Example: for nesting A > B > C, C starts at B, steps to A, and stops because A
                // has no parent, leaving lazyParent = A.
                if (lazyParent?.parentFragment != null) {
                    lazyParent = lazyParent?.parentFragment as SimpleFragEx?
                } else {
                    break
                }
            }
        }
    }

    /**
     * 在下一次绘制前执行的操作
     */
    fun whenPreDraw(action: (View) -> Unit) {
        // Without a decorView nothing is registered.
        decorView?.let { view ->
            view.viewTreeObserver.let {
                if (it.isAlive) {
                    // Always false, so the listener removes itself after its first call; returning
                    // true lets that draw go ahead.
                    val keepListening = false
                    it.addOnPreDrawListener(object : ViewTreeObserver.OnPreDrawListener {
                        override fun onPreDraw(): Boolean {
                            action.invoke(view)
                            if (!keepListening) {
                                // If the captured observer is no longer alive, removal goes
                                // through the view's current observer.
                                if (it.isAlive) {
                                    it.removeOnPreDrawListener(this)
                                } else {
                                    view.viewTreeObserver.removeOnPreDrawListener(this)
                                }
                            }
                            return true
                        }
                    })
                }
            }
        }
    }

    /**
     * 布局完成后执行的操作
     */
    fun whenDecorLaidOut(action: (View) -> Unit) {
        decorView?.let {
            // A view that is laid out with no layout pending runs the action now; otherwise the
            // action waits for a layout change.
            if (ViewCompat.isLaidOut(it) && it.isLayoutRequested.not()) {
                action(it)
            } else {
                it.addOnLayoutChangeListener(ViewLayoutChangeListener(action))
            }
        }
    }

    /**
     * 懒加载模式
     */
    open fun getLoadMode(): LazyLoadMode {
        return getLazyLoadMode()
    }

    fun isLoaded(): Boolean {
        return loaded
    }

    fun getSavedState() = savedState

    fun getLoadingView(): View? = decorView?.loadingView

    /** [getLoadingView] in the property form Kotlin pages read. */
    @get:JvmName("loadingViewProperty")
    val loadingView: View? get() = getLoadingView()

    /**
     * DecorView中AppBar的状态
     */
    open fun getAppBarState(): AppBarState? {
        return null
    }

    /**
     * 自定义错误视图
     */
    open fun createErrorView(): ErrorViewEx? {
        return null
    }

    /**
     * 自定义默认/加载中视图
     */
    open fun createLoadingView(): View? {
        return null
    }

    /**
     * 将ViewState应用到DecorView
     */
    open fun applyViewState(state: ViewState) {
        decorView?.viewState = state
    }

    fun setViewState(viewState: ViewState?) {
        // A null state is ignored and the stored state is kept.
        viewState ?: return
        this.viewState = viewState
        applyViewState(viewState)
    }

    fun getViewState() = viewState

    fun setLoaded(loaded: Boolean) {
        this.loaded = loaded
    }

    /**
     * 设置加载中视图的背景
     */
    fun setLoadingViewBackground(background: Int) {
        decorView?.loadingViewBg = background
    }

    /**
     * 执行一次性的加载
     */
    @Synchronized
    override fun lazyLoad() {
        if (loaded) {
            return
        }
        loadData()
        onLazyLoad()
        loaded = true
    }

    /**
     * 创建DecorView,并设置内容视图、AppBar、错误视图和加载视图
     */
    open fun createDecorView(): DecorView {
        return DecorView(requireContext()) {
            contentView = PlaceHolder(requireContext()).also {
                it.setBackgroundColor(resolveColor(R.color.transparent, context))
                // IDLE and RESUME hand PlaceHolder a constructor reference so the binding is built
                // later; NONE builds it now.
                when (getLoadMode()) {
                    LazyLoadMode.IDLE, LazyLoadMode.RESUME -> {
                        it.viewConstructor = ::createContentView
                        lazyLoad = true
                    }
                    else -> {
                        it.replaceView = createContentView()
                        lazyLoad = false
                    }
                }
            }
            appBarState = getAppBarState()
            setUpErrorView = createErrorView()
            setUpLoadingView = createLoadingView()
        }
    }

    private var contentReady = false

    /** Builds the lazy content and sets it up, once. */
    private fun loadContent() {
        // DecorView.loadContent is called on every call, but initialize only runs the first time.
        decorView?.loadContent()
        if (!contentReady) {
            contentReady = true
            initialize()
        }
    }

    override fun pageRoot(): View? {
        return decorView
    }

    @Deprecated("Do not use this method to receive callbacks", replaceWith = ReplaceWith("this.onResultData"))
    final override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // The child registered by startActivityForResult gets the result instead of this fragment,
        // until this fragment starts a request of its own.
        if (pendingChild != null) {
            pendingChild?.onResultData(requestCode, resultCode, data)
        } else {
            onResultData(requestCode, resultCode, data)
        }
    }

    open fun onResultData(requestCode: Int, resultCode: Int, data: Intent?) {

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        savedState = savedInstanceState
        // A view recreated later reuses the kept decorView, which skips injection and initialize;
        // savedState is still updated before this.
        decorView?.also { return it }
        // 绑定Fragment属性
        InjectUtil.injectFragment(this)
        initDecorView()
        // Lazy content (IDLE, RESUME) is set up once it is built, in loadContent.
        if (getLoadMode() == LazyLoadMode.NONE) initialize()
        return decorView
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Once loaded, beforeLoad and the mode setup are skipped.
        if (loaded) {
            return
        }
        beforeLoad()
        when (getLoadMode()) {
            LazyLoadMode.NONE -> {
                lazyLoad()
            }
            LazyLoadMode.IDLE -> {
                addIdleCallback()
            }
            // Loading is left to onResume.
            LazyLoadMode.RESUME -> {

            }
        }
    }

    /**
     * 上下文与父类的不同时,用该上下文创建布局填充器
     */
    override fun onGetLayoutInflater(savedInstanceState: Bundle?): LayoutInflater {
        return context?.let {
            // context differs from super's only when a subclass overrides it; a null context or an
            // equal one falls back to super's inflater.
            if (it != super.getContext()) {
                return createLayoutInflater(it)
            }
            return@let null
        } ?: super.onGetLayoutInflater(savedInstanceState)
    }

    @CallSuper
    override fun onPause() {
        super.onPause()
        PageTracker.onPageEnd(context, tag)
    }

    @CallSuper
    override fun onResume() {
        super.onResume()
        if (getLoadMode() != LazyLoadMode.NONE) {
            if (getLoadMode() == LazyLoadMode.IDLE) {
                // Resuming before the idle handler has fired cancels it, and loading then happens
                // right here.
                removeIdleCallback()
            }
            // A null host means the fragment is detached, so nothing is built.
            if (host != null && !loaded) {
                loadContent()
                lazyLoad()
            }
        }
        PageTracker.onPageStart(context, tag)
    }

    override fun onDestroy() {
        super.onDestroy()
        removeIdleCallback()
        // Cleared here rather than in onDestroyView, so that onCreateView can return the same
        // decorView for a recreated view.
        decorView = null
    }

    /**
     * Returns null before the view exists or after onDestroy; the cast to V is unchecked.
     */
    open fun <V : View> findViewById(id: Int): V? {
        return decorView?.findViewById(id)
    }

    override fun startActivityForResult(intent: Intent, requestCode: Int) {
        // Routes every request through the private overload, with this fragment as the child.
        startActivityForResult(intent, requestCode, this)
    }

    /**
     * 通过类启动Activity并接收Result回调
     */
    fun startActivityForResult(clz: KClass<*>, requestCode: Int) {
        startActivityForResult(Intent(context, clz.java), requestCode, this)
    }

    fun startActivity(clz: KClass<*>, vararg extra: Bundle) {
        ActivityLauncher.startActivity(this, clz, *extra)
    }

    fun startActivity(intent: Intent, vararg bundles: Bundle) {
        ActivityLauncher.startActivity(this, intent, *bundles)
    }

    private fun startActivityForResult(
        intent: Intent,
        requestCode: Int,
        child: SimpleFragEx
    ) {
        resolveLazyParent()
        lazyParent?.setPendingChild(child)
        // A fragment with no parent clears its own pendingChild, so results for its own requests
        // go to its own onResultData.
        if (lazyParent == null) setPendingChild(null)
        super.startActivityForResult(intent, requestCode)
    }

    /**
     * 错误界面点击事件
     */
    open fun onRetry() {

    }
}
