/*
 * Decorates a sectioned RecyclerView. Header rows get reserved space above them, and a title bar
 * is painted into that space. The first row of a section gets a one-divider gap. The topmost
 * visible row's title stays pinned at the top of the list and shrinks as a new section arrives.
 * Rows whose section index is 1 or 2 also get an accent line and icon on one edge. All section
 * knowledge comes from SectionAdapter, and one shared Paint is recolored before each draw.
 */
package ui.decoration

import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.util.TypedValue
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.talronex.R
import com.vector.App
import com.vector.fitter.FitterFactory
import com.vector.util.Res

class StickyHeaderDecoration(private val adapter: SectionAdapter) : RecyclerView.ItemDecoration() {

    /**
     * Every method receives a position from getChildAdapterPosition, which can be
     * RecyclerView.NO_POSITION for a view being removed.
     */
    interface SectionAdapter {
        fun isSectionHeader(position: Int): Boolean

        fun getSectionLabel(position: Int): String

        fun getSectionIndex(position: Int): Int

        fun getTitle(position: Int): String

        fun isFirstOfSection(position: Int): Boolean
    }

    /**
     * If dp(30) gives 30 and dp(1) gives 1, a header row is offset 32 pixels: the bar plus one
     * divider strip above and below it.
     */
    private val headerHeight: Int = FitterFactory.get().dp(30)
    private val dividerHeight: Int = FitterFactory.get().dp(1)

    private val paint: Paint = Paint()
    private val backgroundColor = Color.WHITE
    private val textColor = Res.getColor(R.color.black_b5b5b7)
    private val accentColor = Res.getColor(R.color.common_color)

    /**
     * drawIndicator asserts these drawables are non-null with !!. Index 2 uses the first and index
     * 1 the second.
     */
    private val topDrawable: Drawable? = Res.getDrawable(R.drawable.ic_today)
    private val bottomDrawable: Drawable? = Res.getDrawable(R.drawable.ic_today_up)

    init {
        paint.apply {
            isAntiAlias = true
            isDither = true
            style = Paint.Style.FILL
            // Stroke width sets the thickness of the indicator lines, even though the style is
            // FILL.
            strokeWidth = FitterFactory.get().dp(1).toFloat()
            isFakeBoldText = true
            textSize =
                TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_SP,
                    12F,
                    App.instance().resources.displayMetrics,
                )
        }
    }

    override fun getItemOffsets(rect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        if (adapter.isSectionHeader(position)) {
            rect.set(0, headerHeight + dividerHeight * 2, 0, 0)
        } else {
            // Rows that are not headers get one divider of space, but only when they start a
            // section.
            val hasDivider = adapter.isFirstOfSection(position)
            rect.set(0, if (hasDivider) dividerHeight else 0, 0, 0)
        }
    }

    /**
     * Runs beneath the children, so each bar fills the gap that getItemOffsets reserved above a
     * header row.
     */
    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        val count = parent.childCount
        for (position in 0 until count) {
            val child = parent.getChildAt(position)
            if (child != null) {
                val adapterPosition = parent.getChildAdapterPosition(child)
                if (adapter.isSectionHeader(adapterPosition)) {
                    drawStickyHeader(parent, child, c, adapterPosition)
                }
            }
        }
    }

    /**
     * Runs after the children are drawn, so the indicators and the pinned bar cover the item
     * content.
     */
    override fun onDrawOver(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        val count = parent.childCount

        for (position in 0 until count) {
            val child = parent.getChildAt(position)
            if (child != null) {
                val layoutPosition = parent.getChildAdapterPosition(child)
                val indexOfSection = adapter.getSectionIndex(layoutPosition)
                drawIndicator(parent, child, c, indexOfSection)
            }
        }

        // With fewer than two children, no pinned bar is drawn.
        if (parent.childCount > 1) {
            val firstChild = parent.getChildAt(0)
            val secondChild = parent.getChildAt(1)

            val firstChildPosition = parent.getChildAdapterPosition(firstChild)
            val secondChildPosition = parent.getChildAdapterPosition(secondChild)

            val firstChildSection = adapter.getSectionLabel(firstChildPosition)
            val secondChildSection = adapter.getSectionLabel(secondChildPosition)
            // Example: with a header of 30 and a divider of 1, the bar is 31 tall. If the second
            // child is in a different section and the first child's bottom is at 20, the bar is
            // cut to 20, so the next section pushes it off the top.
            var childHeight = headerHeight + dividerHeight
            if (firstChildSection != secondChildSection && childHeight > firstChild.bottom) {
                childHeight = firstChild.bottom
            }
            drawFloatingHeader(parent, c, firstChildPosition, childHeight.toFloat())
        }
    }

    /**
     * The bar spans from header plus divider above the child's top down to one divider above it.
     * This leaves one divider strip of the reserved space uncovered at each end. The title
     * baseline sits 11 dp above the child's top, inset 12 dp from the start padding.
     */
    private fun drawStickyHeader(recyclerView: RecyclerView, child: View, canvas: Canvas, adapterPosition: Int) {
        paint.color = backgroundColor
        canvas.drawRect(
            recyclerView.paddingStart.toFloat(),
            (child.top - headerHeight - dividerHeight).toFloat(),
            (recyclerView.width - recyclerView.paddingEnd).toFloat(),
            (child.top - dividerHeight).toFloat(),
            paint,
        )

        paint.color = textColor
        canvas.drawText(
            adapter.getTitle(adapterPosition),
            recyclerView.paddingStart + FitterFactory.get().dpF(12F),
            (child.top - FitterFactory.get().dp(11)).toFloat(),
            paint,
        )
    }

    /**
     * The pinned bar runs from the canvas top down to maxBottom. Its baseline is 11 dp above that
     * bottom, so the title rises as the bar shrinks.
     */
    private fun drawFloatingHeader(parent: RecyclerView, canvas: Canvas, position: Int, maxBottom: Float) {
        paint.color = backgroundColor
        canvas.drawRect(
            parent.paddingStart.toFloat(),
            0F,
            (parent.width - parent.paddingEnd).toFloat(),
            maxBottom,
            paint,
        )

        paint.color = textColor
        canvas.drawText(
            adapter.getTitle(position),
            parent.paddingStart + FitterFactory.get().dpF(12F),
            maxBottom - FitterFactory.get().dp(11),
            paint,
        )
    }

    // 2 marks the top edge of the child, 1 marks its bottom edge.
    private fun drawIndicator(parent: RecyclerView, child: View, canvas: Canvas, indexOfSection: Int) {
        // Any other index draws nothing. Each branch sets the shared drawable's bounds to 12
        // through 38 dp from the start padding, 15 dp tall against that edge. It then draws a
        // full-width accent line along the edge.
        when (indexOfSection) {
            2 -> {
                paint.color = accentColor
                topDrawable!!.setBounds(
                    parent.paddingStart + FitterFactory.get().dp(12),
                    child.top,
                    parent.paddingStart + FitterFactory.get().dp(38),
                    child.top + FitterFactory.get().dp(15),
                )
                topDrawable.draw(canvas)
                canvas.drawLine(
                    parent.paddingStart.toFloat(),
                    child.top.toFloat(),
                    (parent.width - parent.paddingEnd).toFloat(),
                    child.top.toFloat(),
                    paint,
                )
            }

            1 -> {
                paint.color = accentColor
                bottomDrawable!!.setBounds(
                    parent.paddingStart + FitterFactory.get().dp(12),
                    child.bottom - FitterFactory.get().dp(15),
                    parent.paddingStart + FitterFactory.get().dp(38),
                    child.bottom,
                )
                bottomDrawable.draw(canvas)
                canvas.drawLine(
                    parent.paddingStart.toFloat(),
                    child.bottom.toFloat(),
                    (parent.width - parent.paddingEnd).toFloat(),
                    child.bottom.toFloat(),
                    paint,
                )
            }
        }
    }
}
