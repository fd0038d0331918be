/*
 * Keeps a dialog's focused text field above the soft keyboard by sliding the dialog's content view
 * upward. getKeyboardHeight gives the keyboard height above the resting bottom inset.
 * scheduleAdjust posts the move to the dialog, so that sizes and positions are read after layout,
 * and resetContentPosition slides the content back. The object keeps baseHeight across calls: the
 * bottom gap seen with the keyboard closed, which later readings subtract. Edit fields are found
 * by walking the dialog's view tree.
 */
package com.talronex.ui.dialog

import android.content.res.Resources
import android.graphics.Rect
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.animation.OvershootInterpolator
import android.widget.EditText
import com.vector.ext.view.hideSoftInput
import com.vector.ext.view.setFocused
import kotlin.math.abs

/**
 * Helper for keyboard showing issues.
 */
object DialogKeyboardHelper {
    private var pendingOffset = 0

    private var baseHeight = 0

    /**
     * Depth-first walk that adds visible EditTexts. Hidden EditTexts are skipped, but the children
     * of any group are visited whatever the group's own visibility.
     */
    private fun collectEditTexts(list: ArrayList<EditText>, viewGroup: ViewGroup) {
        val count = viewGroup.childCount
        for (i in 0 until count) {
            val child = viewGroup.getChildAt(i)

            if (child is EditText && child.visibility == View.VISIBLE) {
                list.add(child)
            } else if (child is ViewGroup) {
                collectEditTexts(list, child)
            }
        }
    }

    private fun getNavigationBarHeight(): Int {
        val res = Resources.getSystem()
        // Returns 0 when the platform defines no such dimension.
        val resourceId = res.getIdentifier("navigation_bar_height", "dimen", "android")
        return if (resourceId == 0) 0 else res.getDimensionPixelSize(resourceId)
    }

    private fun getStatusBarHeight(): Int {
        val res = Resources.getSystem()
        return res.getDimensionPixelSize(res.getIdentifier("status_bar_height", "dimen", "android"))
    }

    fun scheduleAdjust(offset: Int, dialog: BaseDialog) {
        pendingOffset = offset
        dialog.post { postAdjust(offset, dialog) }
    }

    private fun postAdjust(offset: Int, dialog: BaseDialog) {
        adjustForKeyboard(offset, dialog)
    }

    /**
     * realHeight is the smaller of the content's laid-out and measured heights; windowHeight is
     * the dialog's own height. Nothing moves when the content fills the dialog and the focused
     * field's bottom plus the offset stays inside it.
     */
    private fun adjustForKeyboard(offset: Int, dialog: BaseDialog) {
        val editList = arrayListOf<EditText>().apply {
            collectEditTexts(this, dialog)
        }

        val focusEdit = editList.firstOrNull { it.isFocused }
        val measureHeight = dialog.contentView?.height ?: 0
        val realHeight = minOf(
            measureHeight,
            dialog.contentView?.measuredHeight ?: 0
        )
        val windowHeight = dialog.measuredHeight

        var editTop = 0
        var editBottom = 0

        focusEdit?.let {
            val location = IntArray(2)
            it.getLocationInWindow(location)

            editTop = location[1]
            editBottom = editTop + it.measuredHeight
        }

        if (realHeight == windowHeight && editBottom + offset < windowHeight) return

        val translateY = when {
            dialog.gravity == Gravity.CENTER -> {
                // Centered content leaves (window - real)/2 below it, so this is how far the
                // keyboard overlaps it. E.g. real 600, window 1000, offset 400: 1600/2 + 400 -
                // 1000 = 200 px lift.
                val centerOffset = (realHeight + windowHeight) / 2 + offset - windowHeight
                if (focusEdit != null) {
                    val top = editTop - centerOffset
                    // If the lift would push the field above the top, the lift shrinks by that
                    // overshoot and by the status bar height. E.g. editTop 150 with a lift of 200
                    // gives top -50, so the lift is 150 minus the status bar, and it is then
                    // clamped at 0.
                    if (top < 0) {
                        centerOffset + top - getStatusBarHeight()
                    } else {
                        centerOffset
                    }
                } else {
                    centerOffset
                }.let { maxOf(0, it) }
            }
            // Bottom-aligned content rests on the window bottom, so it lifts by the full offset,
            // trimmed the same way when the field would leave the top.
            dialog.gravity == Gravity.BOTTOM -> {
                if (focusEdit != null) {
                    val edit = editTop - offset
                    if (edit < 0) {
                        offset + edit - getStatusBarHeight()
                    } else {
                        offset
                    }
                } else {
                    offset
                }
            }
            else -> 0
        }

        // Also returns when contentView is null, since the null translation compares unequal to
        // 0f.
        if (translateY == 0 && dialog.contentView?.translationY != 0f) return

        // Animates only when offset plus the current translation is not zero. Tension 0 makes the
        // curve ease out without overshooting.
        if (offset + (dialog.contentView?.translationY ?: 0f).toInt() != 0) {
            dialog.contentView?.animate()?.run {
                translationY(0f - translateY)
                duration = 200
                interpolator = OvershootInterpolator(0f)
                start()
            }
        }
    }

    /**
     * Clears focus and hides the soft input for each visible EditText in the dialog.
     */
    fun hideKeyboard(dialog: BaseDialog) {
        val editList = arrayListOf<EditText>().apply {
            collectEditTexts(this, dialog)
        }

        editList.forEach { editText ->
            editText.clearFocus()
            setFocused(editText, false)
            hideSoftInput(editText)
        }
    }

    /**
     * Measures how far the visible frame's bottom sits above the decor view's bottom. A gap no
     * larger than the navigation bar counts as no keyboard and is stored as baseHeight; a larger
     * gap has that stored base subtracted, e.g. a 900 gap with a base of 120 gives 780.
     */
    fun getKeyboardHeight(window: Window?): Int {
        val rootView = window?.decorView ?: return 0

        val visibleFrame = Rect()
        rootView.getWindowVisibleDisplayFrame(visibleFrame)

        val height = abs(rootView.bottom - visibleFrame.bottom)
        return when {
            height <= getNavigationBarHeight() -> {
                baseHeight = height
                0
            }
            else -> height - baseHeight
        }
    }

    fun resetContentPosition(dialog: BaseDialog) {
        dialog.contentView?.animate()?.run {
            translationY(0f)
            duration = 100
            start()
        }
    }
}
