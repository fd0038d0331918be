/*
 * Base activity that puts a data-binding layout inside a DecorView with a placeholder, app bar,
 * error view and loading view, and sets up the window around it. onCreate fixes the order of
 * setup: enter animation and window features, dropping the saved fragment state, injection,
 * super.onCreate, createDecorView, setContentView, status-bar fitting and colours, the retry hook,
 * then initialize. Most members read decorView, so they can only be used after onCreate has
 * assigned it. Pause and resume are reported to DataCollectionManager under the class name.
 */
package com.vector.design.ui.activity

import analytics.DataCollectionManager
import android.content.Intent
import android.content.res.Resources
import android.graphics.PixelFormat
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.Window
import android.widget.TextView
import androidx.annotation.CallSuper
import androidx.annotation.RequiresApi
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import callbacks.ActivityCallbacks
import com.vector.App
import com.talronex.R
import com.vector.config.AppBarState
import com.vector.design.ui.decor.DecorView
import com.vector.design.ui.decor.ErrorViewEx
import com.vector.design.ui.decor.ErrorViewImpl
import com.vector.design.ui.decor.PlaceHolder
import com.vector.design.ui.decor.ViewState
import com.vector.design.ui.nav.AppBar
import com.vector.ext.applyIfNonZero
import com.vector.ext.view.LayoutChangeListener
import com.vector.util.InjectUtil
import com.vector.util.ScreenUtil2

/**
 * 这里封装了一些公用的方法
 */
abstract class SimpleActivityEx : AppCompatActivity(), ActivityCallbacks {

    private lateinit var decorView: DecorView

    private var viewState: ViewState? = null

    private var savedState: Bundle? = null

    @RequiresApi(Build.VERSION_CODES.LOLLIPOP)
    private var finishing: Boolean = false

    /**
     * 是否是强刷新状态
     */
    private var fullLoading: Boolean = false

    /**
     * 状态
     */
    var viewState2: ViewState?
        get() = viewState
        set(value) {
            // A null state is ignored, so setViewState(null) leaves both the decor view and the
            // stored state unchanged.
            if (value == null) {
                return
            }
            decorView.viewState = value
            viewState = value
        }

    fun setViewState(state: ViewState?) {
        viewState2 = state
    }

    fun getViewState(): ViewState? = viewState

    /**
     * 当View布局变化时
     */
    fun whenLaidOut(callback: (View) -> Unit) {
        decorView.apply {
            // The callback runs at once only when the decor view has been laid out and no new
            // layout is pending; otherwise it waits for a layout change.
            if (ViewCompat.isLaidOut(this) && !isLayoutRequested) {
                callback(this)
            } else {
                addOnLayoutChangeListener(LayoutChangeListener(callback))
            }
        }
    }

    /**
     * 当View 预绘制时
     */
    fun whenPreDraw(callback: (View) -> Unit) {
        decorView.apply {
            val observer = viewTreeObserver
            // If the observer is dead, nothing is registered and the callback never runs; the
            // listener fires only once because keepListening is false.
            if (observer.isAlive) {
                observer.addOnPreDrawListener(PreDrawListener(this, false, observer, callback))
            }
        }
    }

    /**
     * app bar 处理
     * 标题栏
     */
    val appBar: AppBar by lazy {
        // This is evaluated once, on first access, which must come after onCreate has built the
        // decor view.
        decorView.appBar
    }

    /** [appBar] under the names the screens read it by. */
    val navBar: AppBar get() = appBar

    fun navBar(): AppBar = appBar

    val titleBar: AppBar get() = appBar

    val nav: AppBar get() = appBar

    fun getFragment(position: Int): Fragment? {
        val fragments = supportFragmentManager.fragments
        return fragments.getOrNull(position)
    }

    @CallSuper
    open fun createDecorView(): DecorView {
        // lifecycleOwner is set so that LiveData bound in the layout follows this activity; the
        // binding's root goes inside the placeholder, which becomes the decor view's content.
        return DecorView.create(this) {
            val placeHolder = PlaceHolder(this)
            val binding = createBinding()
            binding.lifecycleOwner = this
            placeHolder.setReplaceView(binding.root)

            it.contentView = placeHolder
            it.fullLoading = isFullLoading()
            it.appBarState = createAppBarState()
            it.setUpErrorView = createErrorView()
            it.setUpLoadingView = createLoadingView()
        }
    }


    /**
     * 创建 错误视图
     */
    open fun createErrorView(): ErrorViewEx? = null

    /**
     * 加载视图
     */
    open fun createLoadingView(): View? = null

    /**
     * 创建头部
     */
    open fun createAppBarState(): AppBarState? = null

    /**
     * 数据绑定
     */
    abstract fun createBinding(): ViewDataBinding

    open fun onRetry() {}

    override fun getContentView(): View? {
        return decorView
    }

    open fun applyEnterTransition() {
        overridePendingTransition(R.anim.slide_in_from_right, R.anim.slide_out_to_left)
    }

    open fun applyExitTransition() {
        overridePendingTransition(R.anim.slide_in_from_left, R.anim.slide_out_to_right)
    }

    @CallSuper
    override fun finish() {
        // On API 21 and above, the first call starts the after-transition finish and plays the
        // exit slide; any later call goes straight to super.finish() and returns, so it neither
        // re-enters supportFinishAfterTransition nor plays the slide twice.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            if (!finishing) {
                finishing = true
                supportFinishAfterTransition()
            } else {
                super.finish()
                return
            }
        } else {
            super.finish()
        }
        applyExitTransition()
    }

    private val inflater: LayoutInflater by lazy {
        LayoutInflater.from(this)
    }

    override fun getLayoutInflater(): LayoutInflater {
        return inflater
    }

    private val cachedResources: Resources by lazy {
        super.getResources()
    }

    override fun getResources(): Resources {
        return cachedResources
    }

    @CallSuper
    override fun onCreate(savedInstanceState: Bundle?) {
        // Window features must be requested before setContentView adds content; the enter
        // animation is also set here, ahead of super.onCreate.
        applyEnterTransition()
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            requestWindowFeature(Window.FEATURE_CONTENT_TRANSITIONS)
        }
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        window.setFormat(PixelFormat.TRANSPARENT)
        // 不恢复 Fragment 的状态
        if (savedInstanceState != null) {
            // Nulling this entry before super.onCreate stops fragments from being restored. The
            // rest of the bundle is still kept for getSavedState().
            savedInstanceState.putParcelable(FRAGMENTS_KEY, null)
            savedState = savedInstanceState
        }
        InjectUtil.injectActivity(this)
        super.onCreate(savedInstanceState)
        // Subclasses such as ActivityEx set up their view model in createDecorView, so it runs
        // after super.onCreate and before setContentView and initialize.
        val createView = createDecorView()
        decorView = createView
        setContentView(decorView)
        if (fitStatusBar()) setStatusBarFit(true)
        setupSystemBars()
        // A tap on the error view calls onRetry, which does nothing unless a subclass overrides
        // it.
        decorView.setErrorClickListener { onRetry() }
        initialize()
    }

    /**
     * Colours the system bars; screens that draw behind or over them override it.
     */
    open fun setupSystemBars() {
        if (App.instance().isDarkStatus()) {
            // Light icons on the dark status bar.
            WindowInsetsControllerCompat(window, window.decorView).isAppearanceLightStatusBars = false
        }
        applyIfNonZero(App.instance().getStatusBarColor()) {
            ScreenUtil2.setStatusBarColor(window, it)
        }
    }

    /** Whether the page's content sits below the status bar rather than behind it. */
    open fun fitStatusBar(): Boolean = false

    /** Puts the page's content below the status bar (true) or lets it run behind it (false). */
    fun setStatusBarFit(fit: Boolean) {
        decorView.fitsSystemWindows = fit
        // requestApplyInsets makes the new fitsSystemWindows value take effect on the next insets
        // pass.
        decorView.requestApplyInsets()
    }

    /**
     * 0 gives light system bars with dark icons; any other mode gives light icons.
     */
    fun setSystemBarMode(mode: Int) {
        WindowInsetsControllerCompat(window, window.decorView).apply {
            // For example, mode 0 sets both flags to true, giving dark icons; mode 1 or -1 sets
            // both to false.
            isAppearanceLightStatusBars = mode == 0
            isAppearanceLightNavigationBars = mode == 0
        }
    }

    @CallSuper
    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // setIntent makes later getIntent calls return the new intent, which the injection then
        // reads.
        setIntent(intent)
        InjectUtil.injectActivity(this, intent)
    }

    /**
     * canonicalName is null for anonymous and local classes, so those are reported under an empty
     * name.
     */
    private val className = this::class.java.canonicalName ?: ""

    @CallSuper
    override fun onPause() {
        super.onPause()
        DataCollectionManager.onPause(this, className)
    }

    @CallSuper
    override fun onResume() {
        super.onResume()
        DataCollectionManager.onResume(this, className)
    }

    companion object {
        const val FRAGMENTS_KEY =
            "android:support:fragments"
    }

    fun getSavedState() = savedState

    /**
     * This is read once, when createDecorView passes it to the decor view; the base version
     * returns the fullLoading field.
     */
    open fun isFullLoading(): Boolean = fullLoading

    /**
     * 设置错误的文字
     */
    open fun setErrorText(error: CharSequence) {
        // Returns quietly before onCreate, when the error view isn't an ErrorViewImpl, when it has
        // no children, or when its first child isn't a TextView; only that first TextView gets the
        // text.
        if (!::decorView.isInitialized) {
            return
        }
        val errorView = decorView.errorView as? ErrorViewImpl ?: return
        if (errorView.childCount < 1) {
            return
        }
        val firstChild = errorView.getChildAt(0)
        if (firstChild != null && firstChild is TextView) {
            firstChild.text = error
        }
    }
}
