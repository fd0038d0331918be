/*
 * Closes the dialog on back presses and outside touches according to two exclusive modes:
 * cancelMode calls cancel, and hideMode calls hide and then hideCallback. Turning either mode on
 * makes the dialog cancelable. cancelableFlag mirrors every setCancelable call so the subclass can
 * read it, and outside touches only act while it is true and the dialog is showing.
 */
package com.vector.design.ui.dialog

import android.app.Dialog
import android.content.Context
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration

class TouchDismissDialog(
    context: Context,
    themeResId: Int
) : Dialog(context, themeResId) {

    private var cancelableFlag: Boolean = true

    private fun isOutsideTouch(context: Context, event: MotionEvent): Boolean {
        val x = event.x.toInt()
        val y = event.y.toInt()
        val decorView: View = window?.decorView ?: return false
        val slop = ViewConfiguration.get(context).scaledWindowTouchSlop
        // Example: with a decor 400 px wide and a slop of 16, x = -17 or 417 is outside, while x =
        // 410 is still inside.
        return (x < -slop) || (y < -slop) || x > decorView.width + slop || y > decorView.height + slop
    }

    var cancelMode: Boolean = false
        set(value) {
            // Turning a mode on forces the dialog to be cancelable.
            if (value && !cancelableFlag) {
                setCancelable(true)
            }
            field = value
            // Turning one mode on clears the other; the nested setter receives false, so the two
            // setters do not call each other in a loop.
            if (value) {
                hideMode = false
            }
        }
    var hideMode: Boolean = false
        set(value) {
            if (value && !cancelableFlag) {
                setCancelable(true)
            }
            field = value
            if (value) {
                cancelMode = false
            }
        }
    var hideCallback: (() -> Unit)? = null

    override fun hide() {
        super.hide()
        hideCallback?.invoke()
    }

    override fun onBackPressed() {
        when {
            cancelMode -> cancel()
            hideMode -> hide()
            // With neither mode set, back only cancels while the dialog is cancelable.
            cancelableFlag -> cancel()
        }
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        // && binds tighter than ||, so this is either a DOWN beyond the slop or any ACTION_OUTSIDE
        // event.
        val touchOutside = event.action == MotionEvent.ACTION_DOWN && isOutsideTouch(context, event)
                || event.action == MotionEvent.ACTION_OUTSIDE

        if (cancelableFlag && isShowing && touchOutside) {
            when {
                cancelMode -> cancel()
                hideMode -> hide()
            }
            return true
        }
        return false
    }

    override fun setCancelable(flag: Boolean) {
        super.setCancelable(flag)
        // Recorded after super so that the mirror always follows the value that was last applied.
        this.cancelableFlag = flag
    }
}
