/*
 * A header that slides its content in and out by shifting and clipping the drawing, not by
 * relayout. offset starts at minus the content height, moveBy adds drag deltas to it, and
 * dispatchDraw clips to the content height and translates by offset. Subclasses supply a layout id
 * and onInit, both used during construction.
 */
package vector.view.swipe.header

import android.content.Context
import android.graphics.Canvas
import android.util.AttributeSet
import android.view.View

import c.b.g0
import c.k.q.r0

import common.view.inflate

/**
 * 第一种能够完全滑出 / 缩回的布局用这个
 */
abstract class BaseLayoutHeader @JvmOverloads constructor(context: Context,
                                                          attrs: AttributeSet? = null,
                                                          defStyleAttr: Int = 0) : BaseHeader(context, attrs, defStyleAttr) {

    init {
        initContentView()
    }

    private fun initContentView() {
        this.onPreInit()
        onInit()

        // When this check fails or a layout is pending, a one-shot listener removes itself on the
        // first layout change and only then reads the content height.
        if (!r0.T0(this) || this.isLayoutRequested) {
            addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                override fun onLayoutChange(view: View, left: Int, top: Int, right: Int, bottom: Int, oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int) {
                    view.removeOnLayoutChangeListener(this)
                    contentHeight = contentView.height
                    offset = -contentHeight
                }
            })
        } else {
            contentHeight = contentView.height
            offset = -contentHeight
        }
    }

    open fun onPreInit() {}

    abstract fun onInit()

    override fun createContentView() = context.inflate(getContentViewId())

    @g0
    abstract fun getContentViewId(): Int

    private var contentHeight: Int = 0
    var offset: Int = 0

    override fun moveBy(dis: Int) {
        offset += dis
        r0.m1(this)
    }

    /**
     * Example: with contentHeight 120 and offset -120, everything draws above the clip and nothing
     * shows. After moveBy(50), offset is -70 and the bottom 50 pixels appear.
     */
    override fun dispatchDraw(canvas: Canvas) {
        if (width == 0) {
            return
        }
        val save = canvas.save()
        canvas.clipRect(0, 0, width, contentHeight)
        canvas.translate(0F, offset.toFloat())
        super.dispatchDraw(canvas)
        canvas.restoreToCount(save)
    }
}
