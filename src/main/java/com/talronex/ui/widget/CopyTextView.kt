/*
 * Shows a copy popup when the text view is long-pressed and highlights its text while the popup is
 * open. handleLongClick saves the current text in cacheText and swaps in a highlighted copy. The
 * popup's callback copies the characters to the clipboard helper, and dismissing the popup puts
 * the saved text back through restoreText.
 */
package com.talronex.ui.widget

import android.content.Context
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.BackgroundColorSpan
import android.util.AttributeSet
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import com.talronex.R
import com.talronex.utils.StringUtil
import com.vector.fitter.FitterFactory
import com.vector.util.Res
import kotlin.math.max

open class CopyTextView @JvmOverloads constructor(context: Context, set: AttributeSet? = null) : AppCompatTextView(context, set) {
    /**
     * Holds the text as it was before highlighting, so that dismissing the popup can restore it;
     * it stays null until the first non-empty long press.
     */
    var cacheText: CharSequence? = null

    init {
        setOnLongClickListener { handleLongClick(it) }
    }

    private fun handleLongClick(view: View): Boolean {
        // Empty text still returns true, so the long press is consumed even though no popup
        // appears.
        if (text.isNullOrEmpty()) {
            return true
        }
        cacheText = text
        // Highlight the text while the copy popup is shown
        SpannableStringBuilder(text).apply {
            // The span covers every character from 0 to the end, so the whole text takes the
            // background colour.
            setSpan(
                BackgroundColorSpan(Res.getColor(R.color.common_color)),
                0,
                text.length,
                Spanned.SPAN_INCLUSIVE_EXCLUSIVE
            )
        }.also {
            setText(it)
        }

        CallbackPopupWindow(view.context) {
            // text holds the highlighted spannable here, but toString drops the span and keeps the
            // same characters.
            StringUtil.copy(text.toString())
        }.apply {
            isOutsideTouchable = true
            setOnDismissListener { restoreText() }
            // For example, with a 300px view and dp(63) at 189px, x is (300 - 189) / 2 = 55; a
            // narrower view gets 0. The negative y lifts the popup above the view by its height
            // plus 52dp.
            showAsDropDown(
                view,
                max((measuredWidth - FitterFactory.getFitter().dp(63)) / 2, 0),
                -(measuredHeight + FitterFactory.getFitter().dp(52))
            )
        }
        return true
    }

    private fun restoreText() {
        text = cacheText
    }
}
