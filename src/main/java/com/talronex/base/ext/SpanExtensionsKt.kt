/*
 * Chainable SpannableStringBuilder extensions that attach color, bold, size, clickable,
 * rounded-background and drawable spans, either to an index range or to whatever text a block
 * appends. Range helpers go through applySpan, which clamps the indices to the text. Block helpers
 * go through applySpanWithBlock, which records the length before the block runs and spans the
 * appended tail. Every helper returns the same builder so calls can be chained. All spans use
 * SPAN_INCLUSIVE_EXCLUSIVE, so text inserted at a span's start joins it.
 */
package com.talronex.base.ext

import android.graphics.Typeface
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.text.style.BackgroundColorSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes
import com.vector.App

fun SpannableStringBuilder.applyForeground(
    @ColorInt color: Int,
    start: Int,
    end: Int? = null): SpannableStringBuilder {
    // A null end spans to the end of the current text.
    return applySpan(ForegroundColorSpan(color), start, end)
}

fun SpannableStringBuilder.applyBackground(
    @ColorInt color: Int,
    start: Int,
    end: Int? = null,
): SpannableStringBuilder {
    return applySpan(BackgroundColorSpan(color), start, end)
}

fun SpannableStringBuilder.applyBold(start: Int, end: Int): SpannableStringBuilder {
    return applySpan(StyleSpan(Typeface.BOLD), start, end)
}

fun SpannableStringBuilder.applyForegroundBlock(
    @ColorInt color: Int,
    block: Function1<SpannableStringBuilder, Unit>,
): SpannableStringBuilder {
    return applySpanWithBlock(ForegroundColorSpan(color), block)
}

fun SpannableStringBuilder.applyBackgroundBlock(
    @ColorInt color: Int,
    block: Function1<SpannableStringBuilder, Unit>,
): SpannableStringBuilder {
    return applySpanWithBlock(BackgroundColorSpan(color), block)
}

fun SpannableStringBuilder.applyClickable(
    @ColorInt color: Int,
    start: Int? = null,
    end: Int? = null,
    clickAction: () -> Unit,
): SpannableStringBuilder {
    // With no range given, the whole current text becomes clickable.
    return applySpan(ClickableColorSpan(color, clickAction), start ?: 0, end ?: length)
}

fun SpannableStringBuilder.applyClickableBlock(
    @ColorInt color: Int,
    clickAction: () -> Unit,
    block: Function1<SpannableStringBuilder, Unit>,
): SpannableStringBuilder {
    return applySpanWithBlock(ClickableColorSpan(color, clickAction), block)
}

// Clamps the range to the text before setting the span
private fun SpannableStringBuilder.applySpan(span: Any, start: Int, end: Int?): SpannableStringBuilder {
    var startIndex = start
    var endIndex = end ?: length
    if (startIndex < 0) {
        startIndex = 0
    }
    if (endIndex > length) {
        endIndex = length
    }
    // A start past end collapses to an empty span at start: on 10 characters, start 8 and end 5
    // set (8, 8).
    setSpan(span, startIndex, if (startIndex > endIndex) startIndex else endIndex, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
    return this
}

// Spans whatever text the block appends
private fun SpannableStringBuilder.applySpanWithBlock(
    span: Any,
    block: Function1<SpannableStringBuilder, Unit>
): SpannableStringBuilder {
    val oldLength = length
    // The block may append anything; only the text past oldLength afterwards gets the span.
    block(this)
    // oldLength is never negative, so this only skips the span when the block made the text
    // shorter than before.
    if (oldLength in 0..length) {
        setSpan(span, oldLength, length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
    }
    return this
}

/**
 * Appends text and spans exactly the characters just appended.
 */
private fun SpannableStringBuilder.appendSpan(text: String, span: Any): SpannableStringBuilder {
    append(text)
    if (length - text.length >= 0) {
        setSpan(span, length - text.length, length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
    }
    return this
}

// Inserts a placeholder character that the span draws over
private fun SpannableStringBuilder.insertSpacer(span: Any, index: Int): SpannableStringBuilder {
    // The inserted character shifts later text by one, so indices computed before this call move
    // by one.
    insert(index, "x")
    setSpan(span, index, index + 1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
    return this
}

fun SpannableStringBuilder.insertDrawable(
    @DrawableRes draw: Int?,
    index: Int,
    blank: Int? = null,
): SpannableStringBuilder {
    // A null drawable resource leaves the builder unchanged.
    return draw?.let { res ->
        insertSpacer(ImageSpacerSpan(App.context(), res, blank), index)
    } ?: this
}

fun SpannableStringBuilder.applyRoundedSpan(
    @ColorInt bgColor: Int,
    @ColorInt textColor: Int,
    textSize: Int,
    start: Int,
    end: Int,
    radius: Int = 0,
    leftMargin: Int = 0,
    rightMargin: Int = 0,
    padding: List<Int> = listOf(0, 0, 0, 0),
): SpannableStringBuilder {
    // padding defaults to four zeros because RoundedTextSpan reads four entries.
    return applySpan(
        RoundedTextSpan(
            bgColor,
            textColor,
            textSize,
            radius,
            leftMargin,
            rightMargin,
            padding,
        ), start, end
    )
}

/**
 * The single-argument AbsoluteSizeSpan constructor takes size in pixels.
 */
fun SpannableStringBuilder.applyAbsoluteSize(size: Int, start: Int, end: Int): SpannableStringBuilder {
    return applySpan(AbsoluteSizeSpan(size), start, end)
}

fun SpannableStringBuilder.applyExpandStyle(
    @ColorInt color: Int, start: Int? = null, end: Int? = null, style: Int,
): SpannableStringBuilder {
    // Null bounds default to the whole text, as in applyClickable.
    return applySpan(
        ExpandStyleSpan(color, style), start ?: 0, end ?: this.length
    )
}
