/*
 * String and text helpers: price formatting, a width count, literal keyword highlighting with
 * case-insensitive color spans, a wide-character check and UTF-8 Base64 encoding. The width count
 * weighs full-width characters as 1 and half-width characters as 0.5. highlightKeyword relies on
 * escapeRegex so that java.util.regex matches the keyword literally.
 */
package com.talronex.base.ext

import android.text.Spannable
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.util.Base64
import androidx.annotation.ColorRes
import com.vector.ext.isFullWidthChar
import com.vector.ext.isFullWidthSymbol
import com.vector.ext.isHalfWidthChar
import com.vector.ext.isHalfWidthSymbol
import com.vector.util.Res
import app.util.Logger
import java.text.DecimalFormat
import java.util.regex.Pattern
import kotlin.math.roundToInt

fun String.formatPrice() = try {
    if (isEmpty() || toDouble() == 0.0) {
        "0.00"
    } else {
        // "1234567.5" becomes "1,234,567.50", with grouping by three and always two decimals.
        DecimalFormat("##,###.00").format(toDouble())
    }
} catch (e: Exception) {
    this
}

// Full-width characters count as 1, half-width ones as 0.5
fun CharSequence?.measureWidth(): Float {
    var valueLength = 0f
    if (this == null) return valueLength
    (0 until length).forEach { index ->
        val charAt = subSequence(index, index + 1).toString()
        valueLength += if (charAt.isFullWidthChar() || charAt.isFullWidthSymbol()) {
            1f
        } else {
            if (charAt.isHalfWidthChar() || charAt.isHalfWidthSymbol()) {
                0.5f
            } else {
                // A character that passes neither width check adds its string length, which is 1
                // for a single char.
                charAt.length.toFloat()
            }
        }
    }
    return valueLength
}

fun CharSequence?.measureWidthInt(): Int {
    if (this == null || isEmpty()) return 0
    // roundToInt rounds halves upward, so a width of 1.5 gives 2.
    return measureWidth().roundToInt()
}

// Escapes regex metacharacters so the keyword matches literally
fun escapeRegex(keyword: String?): String? {
    var safeKeyword = keyword
    if (!safeKeyword.isNullOrEmpty()) {
        val chars = arrayOf(
            "\\",
            "$",
            "(",
            ")",
            "*",
            "+",
            ".",
            "[",
            "]",
            "?",
            "^",
            "{",
            "}",
            "|"
        )
        // Backslash comes first in the list, so backslashes added by later replacements are not
        // escaped again.
        for (ch in chars) {
            if (keyword!!.contains(ch))
                safeKeyword = safeKeyword!!.replace(ch, "\\" + ch)
        }
    }
    return safeKeyword
}

fun <T : Spannable> T.highlightKeyword(keyword: String, @ColorRes colorId: Int): T {
    val safeKeyword = escapeRegex(keyword)
    // The text is escaped the same way, so the plain contains check compares like with like before
    // any regex runs.
    val safeString = escapeRegex(toString())

    if (safeString?.contains(safeKeyword ?: "", ignoreCase = true) == true && !safeKeyword.isNullOrEmpty()) {
        try {
            val pattern = Pattern.compile(safeKeyword, Pattern.CASE_INSENSITIVE)
            val matcher = pattern.matcher(this)
            // Each match gets its own span; SPAN_EXCLUSIVE_EXCLUSIVE keeps text typed at either
            // edge out of the highlight.
            while (matcher.find()) {
                val start = matcher.start()
                val end = matcher.end()
                if (start < 0 || start > end) {
                    continue
                }
                setSpan(ForegroundColorSpan(Res.color(colorId)), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
        } catch (e: Exception) {
            // On failure the error is logged and the text is returned with whatever spans were
            // already set.
            Logger.error("highlight", "${e.message}")
        }
    }
    return this
}

fun String.highlightString(keyword: String, @ColorRes colorId: Int): SpannableString {
    return SpannableString(this).highlightKeyword(keyword, colorId)
}

fun String.containsWideChar(): Boolean {
    // Matches any character above 0xFF, that is, outside the Latin-1 range.
    return Pattern.compile("[^\\x00-\\xff]").matcher(this).find()
}

fun String.base64Encode(): String {
    // NO_WRAP returns the encoding as a single line with no line breaks.
    return Base64.encodeToString(this.toByteArray(Charsets.UTF_8), Base64.NO_WRAP)
}
