/*
 * Reserves divider space for RecyclerViews under a LinearLayoutManager and paints rectangles into
 * it: a vertical list, a horizontal list, or a grid when the manager is a GridLayoutManager.
 * getItemOffsets and onDraw pick the same branch, and the list branches both honour startIndex and
 * isIncludeFirstEdge, so the painted lines land in the reserved space. Configuration goes through
 * the companion factories, which run a block on a new instance, and through several setters and
 * properties that are aliases for the same fields. When a FooterAdapter holds no data and only one
 * child is attached, nothing is reserved or drawn.
 */
package app.decoration

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.view.View
import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.vector.design.ui.adapter.FooterAdapter
import com.vector.util.Res

/**
 * 所有边线默认仅绘制position>=startIndex的项目所在位置，所以,绘制顶部边线时请适当调整startIndex
 */
/**
 * [isDrawLeftEdge]绘制左边框
 * [isDrawRightEdge]绘制右边框
 * [startIndex]开始绘制边框的位置
 * [isIncludeFirstEdge]是否绘制第一个头边线
 * [firstSpacing]第一个item的边框宽度,为0时默认等于 lineWidth
 * [lastSpacing]最后一个item的边框宽度,为0时默认等于 lineWidth
 */
class ListDividerDecoration private constructor() : RecyclerView.ItemDecoration() {
  var lineWidth = 0
  var startIndex = 0
  var verticalInset = 0
  var horizontalInset = 0

  var isDrawLeftEdge = false
  var isDrawRightEdge = false
  var isIncludeFirstEdge = false
  var isDrawLastDivider = false

  //首个与最后的item分修饰线宽度
  var firstSpacing = 0
  var lastSpacing = 0
  //绘制四周边界,[isDrawLeft]，[isDrawTop]，[isDrawRight]，[isDrawBottom]
  var isDrawLeft: Boolean = false
  var isDrawTop: Boolean = false
  var isDrawRight: Boolean = false
  var isDrawBottom: Boolean = false

  private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
    style = Paint.Style.FILL
  }

  companion object {
    fun build(block: ListDividerDecoration.() -> Unit): ListDividerDecoration = ListDividerDecoration().apply(block)

    /**
     * Lets callers write ListDividerDecoration { ... } as if calling a constructor.
     */
    operator fun invoke(block: ListDividerDecoration.() -> Unit): ListDividerDecoration = build(block)

    /** [build] under the names the screens call it by; the block also gets the decoration as its argument. */
    fun create(block: ListDividerDecoration.(ListDividerDecoration) -> Unit): ListDividerDecoration =
      ListDividerDecoration().apply { block(this) }

    /** [build] with a configurer object, such as `object : (ListDividerDecoration) -> Unit`. */
    @JvmName("createWith")
    fun <C : (ListDividerDecoration) -> Unit> create(config: C): ListDividerDecoration = ListDividerDecoration().apply(config)

    /**
     * newInstance and the infix with are further aliases for create; with allows
     * ListDividerDecoration with { ... }.
     */
    fun newInstance(block: ListDividerDecoration.(ListDividerDecoration) -> Unit) = create(block)

    infix fun with(block: ListDividerDecoration.(ListDividerDecoration) -> Unit) = create(block)
  }

  /** The line colour, as a colour or a colour resource, under the names the screens set it by. */
  var color: Int
    get() = paint.color
    /**
     * The JvmName avoids a JVM signature clash with the setColor function below; the other renamed
     * accessors and setters here are renamed for the same kind of clash.
     */
    @JvmName("colorProperty") set(value) = setColor(value)

  var colorRes: Int
    /**
     * The getter is hidden from Kotlin callers and always returns 0, so colorRes can only be
     * written.
     */
    @Deprecated("write-only", level = DeprecationLevel.HIDDEN) get() = 0
    @JvmName("colorResProperty") set(value) = setColorRes(value)

  fun color(@ColorRes colorRes: Int) = setColorRes(colorRes)

  @JvmName("lineWidthOf")
  fun setLineWidth(width: Int) {
    lineWidth = width
  }

  @JvmName("includeFirstEdgeOf")
  fun setIncludeFirstEdge(include: Boolean) {
    isIncludeFirstEdge = include
  }

  @JvmName("drawLastDividerOf")
  fun setDrawLastDivider(draw: Boolean) {
    isDrawLastDivider = draw
  }

  @JvmName("firstSpacingOf")
  fun setFirstSpacing(spacing: Int) {
    firstSpacing = spacing
  }

  /** [isIncludeFirstEdge] and [isDrawLastDivider] under the names the pages set them by. */
  var includeFirstEdge: Boolean
    @JvmName("includeFirstEdgeValue") get() = isIncludeFirstEdge
    @JvmName("includeFirstEdgeSet") set(value) { isIncludeFirstEdge = value }

  var drawLastDivider: Boolean
    @JvmName("drawLastDividerValue") get() = isDrawLastDivider
    @JvmName("drawLastDividerSet") set(value) { isDrawLastDivider = value }

  /**
   * size, spacing and the lineWidth setters all write lineWidth, which getItemOffsets uses as the
   * gap and the draw methods use as the line thickness, so the painted line fills the gap.
   */
  fun size(width: Int) = setLineWidth(width)

  fun showLast(show: Boolean) = setDrawLastDivider(show)

  /** The gap between items, drawn as the divider. */
  fun spacing(width: Int) = setLineWidth(width)

  /** The divider's inset from the list's edges. */
  fun margin(inset: Int) {
    horizontalInset = inset
    verticalInset = inset
  }

  private fun drawGridDividers(canvas: Canvas, parent: RecyclerView) {
    canvas.save()
    val dividerBounds = Rect()
    val childCount = parent.childCount
    val itemCount = parent.adapter?.itemCount
    val layoutManager = parent.layoutManager as? GridLayoutManager
    val spanCount = layoutManager?.spanCount ?: 0

    for (i in 0 until childCount) {
      val view = parent.getChildAt(i)
      val lp = view.layoutParams as? RecyclerView.LayoutParams
      val position = lp?.viewLayoutPosition
      parent.layoutManager?.getDecoratedBoundsWithMargins(view, dividerBounds)

      // top
      if (isDrawTop && isFirstRow(spanCount, position)) {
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
        val bottom = dividerBounds.bottom
        val top = bottom - lineWidth
        var left = dividerBounds.left + horizontalInset
        val right = dividerBounds.right - horizontalInset - lineWidth
        if (isDrawLeft && isFirstColumn(spanCount, position)) {
          left += lineWidth
        }
        canvas.drawRect(left.toFloat(), top.toFloat(), right.toFloat(), bottom.toFloat(), paint)
      }

      // left
      if (isDrawLeft && (isFirstColumn(spanCount, position))) {
        var top = dividerBounds.top + verticalInset
        val bottom = dividerBounds.bottom - verticalInset - lineWidth
        val left = dividerBounds.left
        val right = left + lineWidth
        if (isFirstRow(spanCount, position)) {
          top += lineWidth
        }
        canvas.drawRect(left.toFloat(), top.toFloat(), right.toFloat(), bottom.toFloat(), paint)
      }

      // Every column but the last gets a right line; the last column gets one only when
      // isDrawRight is set.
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

  private fun drawVerticalListDividers(canvas: Canvas, parent: RecyclerView) {
    canvas.save()
    val left: Int
    val right: Int
    // With clipToPadding, lines stay within the padding, and the side insets are applied only
    // where isDrawLeftEdge or isDrawRightEdge is set; the canvas is clipped to the padded area.
    // Otherwise both sides are inset from the view's own edges.
    if (parent.clipToPadding) {
      left = (if (isDrawLeftEdge) parent.paddingStart + horizontalInset else parent.paddingStart)
      right = if (isDrawRightEdge) parent.width - parent.paddingEnd - horizontalInset else parent.width - parent.paddingEnd
      canvas.clipRect(left, parent.paddingTop, right,
        parent.height - parent.paddingBottom)
    } else {
      left = 0 + horizontalInset
      right = parent.width - horizontalInset
    }
    val dividerBounds = Rect()

    val childCount = parent.childCount
    val itemCount = parent.adapter?.itemCount

    for (i in 0 until childCount) {

      // Items before startIndex get no lines.
      val view = parent.getChildAt(i)
      val lp = view.layoutParams as? RecyclerView.LayoutParams
      val position = lp?.viewLayoutPosition
      // A null position counts as 0, so it is skipped only when startIndex is above 0.
      if ((position ?: 0) < startIndex) continue
      parent.getDecoratedBoundsWithMargins(view, dividerBounds)
      //draw first divider
      if (isIncludeFirstEdge && isFirstItem(position) && (itemCount ?: 0) > 1) {
        val top = dividerBounds.top + Math.round(view.translationY)
        val bottom = top + lineWidth

        // A firstSpacing of 0 makes the line lineWidth tall; with firstSpacing 8 it runs 8 pixels
        // down from the item's top.
        val spacing = if (firstSpacing == 0) bottom.toFloat()
        else top.toFloat() + firstSpacing

        canvas.drawRect(left.toFloat(), top.toFloat(), right.toFloat(), spacing, paint)
      }

      //bottom
      val footSize = (parent.adapter as? FooterAdapter<*>)?.footerCount() ?: 1
      if (isDrawLastDivider || !isFooter(itemCount, position, footSize)) {
        val bottom = dividerBounds.bottom + Math.round(view.translationY)
        val top = bottom - lineWidth
        canvas.drawRect(left.toFloat(), top.toFloat(), right.toFloat(), bottom.toFloat(), paint)
      }
    }
    canvas.restore()
  }

  private fun drawHorizontalListDividers(canvas: Canvas, parent: RecyclerView) {
    canvas.save()
    val top: Int
    val bottom: Int
    // Horizontal lists inset the top and bottom ends by verticalInset and clip to the padding when
    // clipToPadding is set.
    if (parent.clipToPadding) {
      top = parent.paddingTop + verticalInset
      bottom = parent.height - parent.paddingBottom - verticalInset
      canvas.clipRect(parent.paddingStart, top,
        parent.width - parent.paddingEnd, bottom)
    } else {
      top = 0 + verticalInset
      bottom = parent.height - verticalInset
    }
    val dividerBounds = Rect()

    val childCount = parent.childCount
    val itemCount = parent.adapter?.itemCount
    for (i in 0 until childCount) {
      val view = parent.getChildAt(i)
      val lp = view.layoutParams as? RecyclerView.LayoutParams
      val position = lp?.viewLayoutPosition
      if ((position ?: 0) < startIndex) continue
      parent.layoutManager?.getDecoratedBoundsWithMargins(view, dividerBounds)
      //绘制首个边
      if (isIncludeFirstEdge && isFirstItem(position) && (itemCount ?: 0) > 1) {
        val left = dividerBounds.left + Math.round(view.translationX)
        val right = left + lineWidth

        val spacing = if (0 == firstSpacing) right.toFloat()
        else left.toFloat() + firstSpacing
        canvas.drawRect(left.toFloat(), top.toFloat(), spacing, bottom.toFloat(), paint)
      }

      //right
      if (isDrawLastDivider || !isLastItem(itemCount, position)) {
        val right = dividerBounds.right + Math.round(view.translationX)
        val left = right - lineWidth
        canvas.drawRect(left.toFloat(), top.toFloat(), right.toFloat(), bottom.toFloat(), paint)
      }
    }
    canvas.restore()
  }

  private fun isFirstItem(position: Int?) = position == 0

  private fun isFirstColumn(spanCount: Int, position: Int?) =
    position != null && (position % spanCount == 0)

  private fun isFirstRow(spanCount: Int, position: Int?) =
    (position ?: 0) < spanCount

  /**
   * True only when the adapter is a FooterAdapter whose dataCount is 0 and exactly one child is
   * attached; both getItemOffsets and onDraw then do nothing.
   */
  fun isEmptyList(parent: RecyclerView): Boolean {
    val adapterData = parent.adapter
    if (adapterData is FooterAdapter<*>) {
      if (parent.childCount == 1 && adapterData.dataCount() == 0) {
        return true
      }
    }
    return false
  }

  private fun isLastItem(count: Int?, position: Int?) = position == count?.let { it - 1 }

  private fun isFooter(count: Int?, position: Int?, footSize: Int?) =
    (position ?: 0) >= (count?.minus(footSize ?: 0) ?: 0)

  private fun isLastColumn(spanCount: Int, position: Int?) =
    position != null && ((position + 1) % spanCount == 0)

  private fun isLastRow(spanCount: Int, position: Int?, count: Int?) =
    position?.div(spanCount) == count?.let { (it - 1) / spanCount }


  fun setColorRes(@ColorRes colorRes: Int) {
    paint.color = Res.getColor(colorRes)
  }

  fun setColor(@ColorInt colorInt: Int) {
    paint.color = colorInt
  }

  override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
    // The base implementation clears outRect, so any early return below leaves the item with no
    // offsets.
    super.getItemOffsets(outRect, view, parent, state)
    val layoutManager = parent.layoutManager
    val lp = view.layoutParams as? RecyclerView.LayoutParams
    val position = lp?.viewLayoutPosition
    val itemCount = parent.adapter?.itemCount
    if (isEmptyList(parent)) return

    if (layoutManager is LinearLayoutManager) {


      when {
        (layoutManager is GridLayoutManager) -> {
          val spanCount = layoutManager.spanCount
          val left = if (isDrawLeft && isFirstColumn(spanCount, position)) lineWidth else 0
          val top = if (isDrawTop && isFirstRow(spanCount, position)) lineWidth else 0
          val right = if (isLastColumn(spanCount, position) && !isDrawRight) 0 else lineWidth
          val bottom = if (!isLastRow(spanCount, position, itemCount) || isDrawBottom) lineWidth else 0
          outRect.set(left, top, right, bottom)
        }
        else -> {
          // Items before startIndex get no space, matching the draw methods, which skip them too.
          if ((position ?: 0) < startIndex) {
            return
          }
          //listview
          val first = if (firstSpacing != 0) firstSpacing else lineWidth
          val firstSpacing = if (isIncludeFirstEdge && isFirstItem(position)) first else 0

          val last = if (lastSpacing != 0) lastSpacing else lineWidth
          // With lineWidth 2, lastSpacing 0 and 5 items, positions 0 to 3 get 2 after them, and
          // position 4 gets 2 only when isDrawLastDivider is set, otherwise 0.
          val lastSpacing = if (isLastItem(itemCount, position)) {
            if (isDrawLastDivider) last else 0
          } else {
            lineWidth
          }

          // The space goes on the top and bottom of vertical lists and on the left and right of
          // horizontal ones.
          when (layoutManager.orientation) {
            RecyclerView.VERTICAL -> {
              outRect.set(0, firstSpacing, 0, lastSpacing)
            }
            else -> {
              outRect.set(firstSpacing, 0, lastSpacing, 0)
            }
          }
        }
      }
    }
  }

  override fun onDraw(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
    super.onDraw(canvas, parent, state)
    val layoutManager = parent.layoutManager

    if (isEmptyList(parent)) return

    // The same branch order as getItemOffsets; layout managers that are not a LinearLayoutManager
    // get no lines.
    if (layoutManager is LinearLayoutManager) {
      when {
        (layoutManager is GridLayoutManager) -> drawGridDividers(canvas, parent)
        layoutManager.orientation == RecyclerView.VERTICAL -> {
          drawVerticalListDividers(canvas, parent)
        }
        else -> {
          drawHorizontalListDividers(canvas, parent)
        }
      }
    }


  }
}
