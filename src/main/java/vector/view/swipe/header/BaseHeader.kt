/*
 * Base class for pull-down headers. During construction, the view returned by createContentView
 * becomes the only child, at full width and with a height taken from SwipeConfig. Callers push
 * state through updateState, which drops repeats and dispatches to the ScrollableExtend callbacks.
 * Drag progress arrives through updatePercent and moveBy.
 */
package vector.view.swipe.header

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout

import common.SwipeConfig
import common.display.DisplayHelper
import common.params.layoutParams

import vector.view.swipe.ScrollableExtend

abstract class BaseHeader @JvmOverloads constructor(context: Context,
                                                    attrs: AttributeSet? = null,
                                                    defStyleAttr: Int = 0) : LinearLayout(context, attrs, defStyleAttr), ScrollableExtend {

    lateinit var contentView: View
    abstract fun createContentView(): View

    var lastState: ScrollableExtend.State = ScrollableExtend.State.IDLE
        private set

    init {
        initContentView()
    }

    private fun initContentView() {
        contentView = createContentView()
        // Initial height: configured header height (60 if unset) scaled by 1.3
        val display = DisplayHelper.from(context)
        val height = SwipeConfig.get().headerHeight
        // For example, a headerHeight of 50 gives 65 dp before conversion to pixels, and an unset
        // value gives 78 dp.
        val defaultHeight = display.dpToPx((height ?: 60) * 1.3f)
        addView(contentView, layoutParams(-1, defaultHeight))
    }

    /**
     * lastState changes only after the callback, so handlers still see the old state there.
     */
    override fun updateState(newState: ScrollableExtend.State) {
        if (lastState == newState) {
            return
        }
        this.handleState(newState)
        lastState = newState
    }

    /**
     * By default this runs the action at once and returns its result; subclasses can override it.
     */
    open fun runAction(action: () -> Unit) = action()

    private fun handleState(state: ScrollableExtend.State) {
        when (state) {
            ScrollableExtend.State.IDLE -> onIdle()
            ScrollableExtend.State.READY -> onReady()
            ScrollableExtend.State.LOADING -> onLoading()
            ScrollableExtend.State.ERROR -> onError()
            ScrollableExtend.State.FINISH -> onFinish()
        }
    }

    abstract fun moveBy(dis: Int)

    var percent: Float = 0f
        private set

    /**
     * percent is stored before the hook runs, so onPercentChanged and any reader of percent see
     * the same value.
     */
    fun updatePercent(percent: Float, more: Boolean) {
        this.percent = percent
        onPercentChanged(percent, more)
    }

    open fun onPercentChanged(percent: Float, more: Boolean) {
    }
}
