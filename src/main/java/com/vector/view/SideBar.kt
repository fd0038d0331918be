/*
 * A vertical index bar that draws one label per row and tracks which row a finger is over. Touch
 * maps the finger's y to a row, which becomes focusIndex. A move onto a new row redraws the bar
 * and calls the listener with immediately true. Each redraw then shows or moves a popup beside the
 * bar for the focused row. On release or cancel, the bar drops the focus unless keepFocus is set,
 * dismisses the popup and reports the final row, kept within range, with immediately false.
 */
package com.vector.view

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import androidx.annotation.ColorInt
import androidx.databinding.ObservableField
import app.binding.SideBarPopBinding
import com.vector.fitter.FitterFactory
import com.vector.util.TextDrawer

/**
 * 侧边栏
 */
@Suppress("MemberVisibilityCanBePrivate")
class SideBar(context: Context, attrs: AttributeSet) : View(context, attrs) {

    companion object{
        private const val TAG = "SideBar"

        private const val DEFAULT_TEXT_SIZE = 11
        private const val DEFAULT_TEXT_GAP = 5
        private const val DEFAULT_POP_HEIGHT = 58
        private val DEFAULT_COLOR = Color.parseColor("#3A3F5C")
        private val DEFAULT_COLOR_FOCUS = Color.parseColor("#0091FF")

        private val DEFAULT_SELECTIONS = arrayOf(
            "A","B","C","D","E","F","G","H","I","J","K","L","M","N","O","P","Q","R","S","T","U","V","W","X","Y","Z","*"
        )

    }

    /**
     * The listener gets the row index, its label, and whether the call came during the drag (true)
     * or on release (false).
     */
    private var touchListener: ((position:Int,selection:String,immediately:Boolean)->Unit)? = null

    /**
     * Row height and bar height are computed in measureHeight, so they stay 0 until the first
     * measure.
     */
    private var itemHeight = 0
    private var totalHeight = 0
    /**
     * While true, the focused row stays highlighted after the finger lifts.
     */
    private var keepFocus = false

    /**
     * Screen position of the bar, read once by getLocation and then reused to place the popup.
     */
    private var windowX = 0
    private var windowY = 0

    private var locationLoaded = false
    @ColorInt
    var color: Int = DEFAULT_COLOR
    @ColorInt
    var colorFocus: Int = DEFAULT_COLOR_FOCUS

    private val paint = Paint()

    private var focusIndex = -1

    /**
     * 对齐方式
     */
    enum class Align {
        TOP,
        CENTER,
        BOTTOM
    }

    var align: Align = Align.TOP

    // 一行一行的选项
    var selections: Array<String> = DEFAULT_SELECTIONS
        set(value) {
            field = value
            requestLayout()
        }

    /**
     * For example, a scaled textSize of 30 and textGap of 14 give itemHeight 44. With the 27
     * default labels, the height is 1188.
     */
    private fun measureHeight(): Int {
        itemHeight = textSize + textGap
        totalHeight = itemHeight * selections.size
        return totalHeight
    }

    var showWord: ObservableField<String> =ObservableField("")

    /**
     * The binding gets a reference to this bar, so the popup layout can bind to its fields such as
     * showWord.
     */
    private val popupViewBinding: SideBarPopBinding by lazy {
        SideBarPopBinding.inflate(LayoutInflater.from(context))
            .apply {
                innerSideBar = this@SideBar
            }
    }

    private val popupWindow: PopupWindow by lazy {
        PopupWindow(popupViewBinding.root, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    var textGap: Int = 0

    var textSize: Int = 0

    var popHeight = 0

    init {
        textSize = FitterFactory.createDefault(context).scale(DEFAULT_TEXT_SIZE)
        textGap = FitterFactory.createDefault(context).scale(DEFAULT_TEXT_GAP)
        // Holds half the scaled popup height, which showPopup uses as its vertical offset.
        popHeight = FitterFactory.createDefault(context).scale(DEFAULT_POP_HEIGHT) / 2
    }

    private fun showPopup(word: String,x:Float,y:Float){
        try {
            // The screen position is read only on the first call; later popups reuse the cached
            // windowX and windowY.
            getLocation()
            showWord.set(word)
            when {
                popupWindow.isShowing -> {
                    // The popup sits four bar-widths to the left. For example, with windowY 200, a
                    // row top of 88, popHeight 58 and itemHeight 44, its y is 200 - (58 - 88 + 11)
                    // = 219. Passing -1, -1 keeps the popup's current size.
                    popupWindow.update(windowX- measuredWidth*4,windowY- (popHeight - y.toInt() + itemHeight / 4),-1,-1)
                }
                else -> {
                    popupWindow.showAtLocation(this,Gravity.NO_GRAVITY,windowX - measuredWidth*4,windowY - (popHeight - y.toInt() + itemHeight / 4))
                }
            }
        }catch (e:Exception){
            // A popup that cannot be shown or moved is only logged, so drawing goes on.
            Log.w(TAG, e)
        }
    }

    private fun getLocation(){
        if (locationLoaded){
            return
        }
        locationLoaded = true
        val location =  IntArray(2)
        getLocationOnScreen(location)
        windowX = location[0]
        windowY = location[1]
    }

    override fun onDraw(canvas: Canvas) {
        val centerX = width / 2.0f
        selections.forEachIndexed { index, selection ->
            paint.reset()
            paint.textSize = textSize.toFloat()
            paint.isAntiAlias = true
            if (index == focusIndex){
                paint.color = colorFocus
                paint.isFakeBoldText = true
            }else{
                paint.color = color
            }

            // Each label is placed at the top of its row, itemHeight pixels apart.
            val y = (itemHeight * index).toFloat()
            TextDrawer.drawText(
                canvas = canvas,
                string = selection,
                textX = centerX,
                textY = y,
                paint = paint,
                textAlign = Paint.Align.CENTER
            )

            if (index == focusIndex){
                // The popup is shown or moved from inside onDraw, so it follows each redraw after
                // focusIndex changes.
                showPopup(selection,centerX,y)
            }
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // Width follows the parent's measure spec, but height is always the content height from
        // measureHeight, whatever the spec allows.
        val x = getDefaultSize(suggestedMinimumWidth, widthMeasureSpec)
        val y = measureHeight()
        setMeasuredDimension(x, y)
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        // Integer division gives the row. For example, y 100 with itemHeight 44 gives row 2. A
        // finger above the bar gives 0 or a negative row, and one below it gives a row of at least
        // selections.size.
        val y: Int = (event.y / itemHeight).toInt()
        val oldFocus = focusIndex
        when (event.action and MotionEvent.ACTION_MASK) {
            MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE -> {
                // Rows outside the array are ignored during a drag, so the focus stays on the last
                // valid row.
                if (oldFocus != y) {
                    if (y >= 0 && y < selections.size) {
                        focusIndex = y
                        invalidate()
                        touchListener?.invoke(y, selections[y], true)
                    }
                }
                // Down and move events are consumed, so this view keeps receiving the rest of the
                // gesture.
                return true
            }

            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                if (!keepFocus){
                    focusIndex = -1
                }
                invalidate()

                try {
                    popupWindow.dismiss()
                }catch (e:Exception){
                    Log.w(TAG, e)
                }

                when {
                    // Rows above the top are reported as row 0, and rows below the bottom as the
                    // last row.
                    y <= 0 -> touchListener?.invoke(0,selections[0],false)
                    y in selections.indices -> touchListener?.invoke(y,selections[y],false)
                    y >= selections.size  -> {
                        touchListener?.invoke(selections.size-1,selections[selections.size-1],false)
                    }
                }

            }
        }
        return true
    }

    /**
     * 设置监听
     */
    fun setOnTouchLetterChangeListener(listener: (position:Int,selection:String,immediately:Boolean)->Unit) {
        touchListener = listener
    }


}
