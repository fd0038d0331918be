/*
 * Reserves gaps around the cells of a grid RecyclerView in getItemOffsets and, when lineWidth is
 * above zero, paints filled rectangles into those gaps in onDraw. Instances come only from build
 * or create, which run a configuration block on a new object that sets the public fields and the
 * paint colour. Gap sizes use totalGap, rowSpacing and the spanCount field, while drawing reads
 * the span count from the GridLayoutManager. With isIncludeHeader set, position 0 gets no gap and
 * no lines, and every later position is shifted down by one before any row or column test.
 */
package app.decoration

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.view.View
import androidx.annotation.ColorInt
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * The constructor is private, so the companion factories are the only way to get an instance.
 */
class GridDividerDecoration private constructor() : RecyclerView.ItemDecoration() {
  var lineWidth = 0
  var verticalInset = 0
  var horizontalInset = 0
  var spanCount = 0
  var rowSpacing = 0
  /**
   * Horizontal space shared out across a row; getItemOffsets splits it so that the gap between any
   * two neighbours adds up to totalGap.
   */
  var totalGap = 0
  var isIncludeEdge = false
  var isIncludeHeader = false
  var isDrawLeft: Boolean = false
  var isDrawTop: Boolean = false
  var isDrawRight: Boolean = false
  var isDrawBottom: Boolean = false

  private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
    style = Paint.Style.FILL
  }

  companion object {
    fun build(block: GridDividerDecoration.() -> Unit): GridDividerDecoration = GridDividerDecoration().apply(block)

    fun create(block: GridDividerDecoration.() -> Unit): GridDividerDecoration = build(block)
  }

  /*
   * The settings above under the names the pages set them by.
   */

  var includeEdge: Boolean
    @JvmName("includeEdgeValue") get() = isIncludeEdge
    @JvmName("includeEdgeSet") set(value) { isIncludeEdge = value }

  /**
   * The JvmName keeps this function from clashing on the JVM with the setter that the spanCount
   * property already generates under the same signature; the same holds for the other renamed
   * setters below.
   */
  @JvmName("spanCountOf")
  fun setSpanCount(count: Int) { spanCount = count }

  @JvmName("includeEdgeOf")
  fun setIncludeEdge(include: Boolean) { isIncludeEdge = include }

  @JvmName("totalGapOf")
  fun setTotalGap(gap: Int) { totalGap = gap }

  @JvmName("rowSpacingOf")
  fun setRowSpacing(spacing: Int) { rowSpacing = spacing }

  private fun drawGridDividers(canvas: Canvas, parent: RecyclerView) {
    canvas.save()
    val dividerBounds = Rect()
    val childCount = parent.childCount
    // With a header, items are counted from the one after it, as in getItemOffsets.
    val headerShift = if (isIncludeHeader) 1 else 0
    val itemCount = parent.adapter?.itemCount?.minus(headerShift)
    val layoutManager = parent.layoutManager as? GridLayoutManager
    val spanCount = layoutManager?.spanCount ?: 0

    for (i in 0 until childCount) {
      val view = parent.getChildAt(i)
      val lp = view.layoutParams as? RecyclerView.LayoutParams
      val position = lp?.viewLayoutPosition?.minus(headerShift)
      // The header (-1 once shifted) gets no offsets, so no lines are painted over it.
      if (isIncludeHeader && position == -1) continue
      // Lines are placed within each child's decorated bounds with margins, so they fall inside
      // the space reserved by getItemOffsets.
      parent.layoutManager?.getDecoratedBoundsWithMargins(view, dividerBounds)

      // top
      if (isDrawTop && isFirstRow(spanCount, position)) {
        // Only the first row gets a top line; isFirstRow counts a null position as 0. The right
        // end stops lineWidth short of the cell edge unless this is the last column and no right
        // edge is wanted.
        val top = dividerBounds.top
        val bottom = top + lineWidth
        var left = dividerBounds.left + horizontalInset
        var right = dividerBounds.right - horizontalInset - lineWidth
        if (isDrawLeft && isFirstColumn(spanCount, position)) {
          left += lineWidth
        }
        if (!isDrawRight && isLastColumn(spanCount, position)) {
          right += lineWidth
        }
        canvas.drawRect(left.toFloat(), top.toFloat(), right.toFloat(), bottom.toFloat(), paint)
      }

      // bottom
      if ((isDrawBottom && isLastRow(spanCount, position, itemCount)) || !isLastRow(spanCount, position, itemCount)) {
        // Bottom lines go under every row but the last, and under the last too when isDrawBottom
        // is set. With 3 spans and 7 items, position 6 is in row 6/3 = 2 and the last row is (7 -
        // 1)/3 = 2, so it needs isDrawBottom, while position 4 is in row 1 and always gets a line.
        val bottom = dividerBounds.bottom
        val top = bottom - lineWidth
        var left = dividerBounds.left + horizontalInset
        var right = dividerBounds.right - horizontalInset - lineWidth
        if (isDrawLeft && isFirstColumn(spanCount, position)) {
          left += lineWidth
        }
        if (!isDrawRight && isLastColumn(spanCount, position)) {
          right += lineWidth
        }
        canvas.drawRect(left.toFloat(), top.toFloat(), right.toFloat(), bottom.toFloat(), paint)
      }

      // left
      if (isDrawLeft && (isFirstColumn(spanCount, position))) {
        // Vertical lines are inset by verticalInset at both ends and cut lineWidth short at the
        // bottom; in the first row they also start lineWidth lower so they do not overlap the top
        // line.
        var top = dividerBounds.top + verticalInset
        val bottom = dividerBounds.bottom - verticalInset - lineWidth
        val left = dividerBounds.left
        val right = left + lineWidth
        if (isFirstRow(spanCount, position)) {
          top += lineWidth
        }
        canvas.drawRect(left.toFloat(), top.toFloat(), right.toFloat(), bottom.toFloat(), paint)
      }

      // Every column but the last gets a right line as its separator from the next; the last
      // column gets one only when isDrawRight is set.
      if ((isDrawRight && isLastColumn(spanCount, position)) || !isLastColumn(spanCount, position)) {//right
        var top = dividerBounds.top + verticalInset
        val bottom = dividerBounds.bottom - verticalInset - lineWidth
        val right = dividerBounds.right
        val left = right - lineWidth
        if (isFirstRow(spanCount, position)) { // 第一行去掉
          top += lineWidth
        }
        canvas.drawRect(left.toFloat(), top.toFloat(), right.toFloat(), bottom.toFloat(), paint)
      }
    }
    canvas.restore()
  }

  private fun isFirstItem(position: Int?) = position == 0

  private fun isFirstColumn(spanCount: Int, position: Int?) =
    position != null && position % spanCount == 0

  private fun isFirstRow(spanCount: Int, position: Int?) = (position
    ?: 0) < spanCount

  private fun isLastItem(count: Int?, position: Int?) = position == count?.let { it - 1 }

  private fun isFooter(count: Int?, position: Int?, footSize: Int?) =
    (position ?: 0) >= (count?.minus(footSize ?: 0) ?: 0)

  private fun isLastColumn(spanCount: Int, position: Int?) =
    position != null && ((position + 1) % spanCount == 0)

  private fun isLastRow(spanCount: Int, position: Int?, count: Int?) =
    position?.div(spanCount) == count?.let { (it - 1) / spanCount }

  fun setColor(@ColorInt colorInt: Int) {
    paint.color = colorInt
  }

  override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
    // Falls back to the layout position while the adapter position is NO_POSITION.
    val adapterPosition = parent.getChildAdapterPosition(view).takeIf { it != RecyclerView.NO_POSITION }
      ?: parent.getChildLayoutPosition(view)

    if (adapterPosition == 0 && isIncludeHeader) {
      return
    }

    val position = adapterPosition - (if (isIncludeHeader) 1 else 0)

    //item在当前行的位置 0 - spanCount-1
    val itemColumn = position % spanCount

    // With edges, the outer sides get gaps too. With 3 spans and totalGap 30, columns 0, 1 and 2
    // get left/right 30/10, 20/20 and 10/30, so every gap between neighbours and both outer edges
    // measure 30.
    if (isIncludeEdge) {

      outRect.left = totalGap - itemColumn * totalGap / spanCount
      outRect.right = (itemColumn + 1) * totalGap / spanCount

      // The first row gets rowSpacing above it, and every row gets it below, so the top and bottom
      // edges are spaced as well.
      if (position < spanCount) {
        outRect.top = rowSpacing
      }
      outRect.bottom = rowSpacing
    } else {
      // Without edges, the same 3 spans and 30 give 0/20, 10/10 and 20/0, so the outer sides are
      // flush and each inner gap is 20 + 10 = 30.
      outRect.left = itemColumn * totalGap / spanCount
      outRect.right = totalGap - ((itemColumn + 1) * totalGap / spanCount)

      // Only rows after the first get rowSpacing, placed above them, so it lands only between
      // rows.
      if (position >= spanCount) {
        outRect.top = rowSpacing
      }
    }
  }

  override fun onDraw(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
    super.onDraw(canvas, parent, state)
    // Offsets are still applied when lineWidth is 0; only the painting is skipped.
    if (lineWidth > 0) {
      drawGridDividers(canvas, parent)
    }
  }
}
