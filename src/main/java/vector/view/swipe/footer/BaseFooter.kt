/*
 * Base class for load-more footers. A subclass supplies a layout id, which becomes the single
 * content child during construction, and then initView runs. State changes come in through
 * updateState, which ignores repeats and sends each state to one ScrollableExtend callback.
 */
package vector.view.swipe.footer

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout

import c.b.g0

import common.params.layoutParams
import common.view.inflate

import vector.ext.view.hide
import vector.ext.view.show
import vector.view.swipe.ScrollableExtend

abstract class BaseFooter @JvmOverloads constructor(context: Context,
                                                    attrs: AttributeSet? = null,
                                                    defStyleAttr: Int = 0) : LinearLayout(context, attrs, defStyleAttr), ScrollableExtend {

    /**
     * This is initialized before the init block, so getContentViewId runs while the subclass is
     * still being constructed.
     */
    private val contentView = context.inflate(getContentViewId())

    var onRetryClick: ((v: View) -> Unit)? = null
    var state: ScrollableExtend.State = ScrollableExtend.State.IDLE
        private set

    init {
        // Width -1 and height -2 are the values of Android's MATCH_PARENT and WRAP_CONTENT.
        addView(contentView, layoutParams(-1, -2))
        initView()
    }

    @g0
    abstract fun getContentViewId(): Int

    open fun initView() {}

    /**
     * The callback runs before state is assigned, so onLoading and the other callbacks still read
     * the previous value from this.state.
     */
    override fun updateState(state: ScrollableExtend.State) {
        if (this.state == state) {
            return
        }
        this.handleState(state)
        this.state = state
    }

    private fun handleState(state: ScrollableExtend.State) {
        when (state) {
            ScrollableExtend.State.IDLE -> onIdle()
            ScrollableExtend.State.READY -> onReady()
            ScrollableExtend.State.LOADING -> onLoading()
            ScrollableExtend.State.ERROR -> onError()
            ScrollableExtend.State.FINISH -> onFinish()
        }
    }

    fun showContent() {
        contentView.show()
    }

    fun hideContent() {
        contentView.hide()
    }

    /**
     * The default does nothing.
     */
    open fun setNoMoreText(text: String) {
    }
}
