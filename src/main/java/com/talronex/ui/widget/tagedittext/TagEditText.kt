/*
 * Keeps a list of Range records for tag text inserted into this editor and treats each range as
 * one unit. insertTag writes the tag's text at the cursor, colors it and records its bounds, while
 * shiftRanges drops ranges caught in an edited span and moves later ones. onSelectionChanged keeps
 * the cursor and selection from splitting a tag. The two format methods sort the ranges and
 * rebuild the text with each range replaced by its draft or upload form. Input goes through a
 * TagInputConnection that is given this editor.
 */
package com.talronex.ui.widget.tagedittext

import android.content.Context
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.util.AttributeSet
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputConnection
import com.talronex.ui.widget.textview.IconFontEditText
import app.ui.tagedit.TagInfo
import app.ui.tagedit.TagInputConnection
import tagmodel.Range as RangBean
import tagmodel.Range

class TagEditText @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : IconFontEditText(context, attrs) {
    /**
     * Reported by isSelected in place of the View's own selected state. onSelectionChanged clears
     * it when the selection ends exactly at the end of a range.
     */
    private var selected = false

    override fun isSelected(): Boolean {
        return selected
    }

    /**
     * Ranges are appended in insertion order rather than text order, so the format methods sort
     * before walking them. Both lookups return the first match in list order.
     */
    var mRangeManager: MutableList<Range>? = ArrayList()

    fun findRangeAt(start: Int, end: Int): RangBean? {
        return mRangeManager?.firstOrNull { it.containsFromStart(start, end) }
    }

    // 查找单个交叉范围
    fun findRangeIntersecting(start: Int, end: Int): RangBean? {
        return mRangeManager?.firstOrNull { it.overlaps(start, end) }
    }

    fun insertTag(tagInfo: TagInfo?) {
        if (tagInfo == null) return
        val tagData = tagInfo.tagData
        val tagName = tagInfo.tagName
        val tagText = tagInfo.tagText
        val tagColor = tagInfo.tagColor
        val start = selectionStart
        val end = start + tagData.length
        // The tag goes in at selectionStart without removing any selected text, and end is
        // computed from the inserted length; for example, start 4 and data of length 6 give 4..10.
        text!!.insert(start, tagData)
        // 设置标签样式(颜色)
        text!!.setSpan(ForegroundColorSpan(tagColor), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        val range = Range(start, end)
        range.tagName = tagName
        range.tagText = tagText
        mRangeManager!!.add(range)
    }

    /**
     * Ranges for which isInside(start, end) holds are removed, ranges starting at or after end
     * move by amount, and all others stay as they are. For example, with an edit at 3..5 and
     * amount -2, a range at 10..15 becomes 8..13.
     */
    fun shiftRanges(start: Int, end: Int, amount: Int) {
        val iterator = mRangeManager!!.iterator()
        while (iterator.hasNext()) {
            val range = iterator.next()
            if (range.isInside(start, end)) {
                iterator.remove()
            } else if (range.start >= end) {
                range.shift(amount)
            }
        }
    }

    override fun onCreateInputConnection(outAttrs: EditorInfo): InputConnection? {
        return TagInputConnection(super.onCreateInputConnection(outAttrs), true, this)
    }

    override fun onSelectionChanged(selStart: Int, selEnd: Int) {
        super.onSelectionChanged(selStart, selEnd)
        // The setSelection calls below re-enter this method with the new bounds.
        if (findRangeAt(selStart, selEnd)?.end == selEnd) selected = false
        // 获取单个交叉范围
        findRangeIntersecting(selStart, selEnd)?.let {
            if (selStart == selEnd) {
                // A collapsed caret inside a tag is moved to the position mirrorAround gives, as
                // long as that stays within the text.
                val mirrorPos = it.mirrorAround(selStart)
                if (mirrorPos <= text!!.length) {
                    setSelection(mirrorPos)
                }
            } else {
                // A selection that covers part of a tag is widened: its end is pushed out to the
                // tag end, then its start is pulled back to the tag start.
                if (selEnd < it.end) {
                    setSelection(selStart, it.end)
                }
                if (selStart > it.start) {
                    setSelection(it.start, selEnd)
                }
            }
        }
    }

    fun getDraftsFormatText(): String {
        val text: String = text.toString()
        // sort() orders the shared list in place by Range's own ordering, which lets the walk
        // below go left to right.
        mRangeManager?.sort()
        var last = 0
        val sb = StringBuilder()
        // Copies the gap before each range and then the range's draft form. For example, "hi
        // @bob!" with one range 3..7 gives "hi " + draftText() + "!". Ranges must not overlap and
        // must lie inside the text, or substring throws.
        mRangeManager!!.forEach { range: Range ->
            sb.append(text.substring(last, range.start))
            sb.append(range.draftText())
            last = range.end
        }
        sb.append(text.substring(last))
        return sb.toString()
    }

    fun getUploadFormatText(): String {
        val text: String = text.toString()
        mRangeManager?.sort()
        var last = 0
        val sb = StringBuilder()
        // Same walk as the draft version, with uploadText() in place of draftText().
        mRangeManager!!.forEach { range: Range ->
            sb.append(text.substring(last, range.start))
            sb.append(range.uploadText())
            last = range.end
        }
        sb.append(text.substring(last))
        return sb.toString()
    }

    /** The text to send, in the property form Kotlin pages read. */
    @get:JvmName("uploadFormatTextValue")
    val uploadFormatText: String get() = getUploadFormatText()

    /**
     * The JvmName keeps this getter's JVM name apart from the getDraftsFormatText method, which
     * would otherwise clash with it.
     */
    @get:JvmName("draftsFormatTextValue")
    val draftsFormatText: String get() = getDraftsFormatText()

    /**
     * Alias for insertTag, with the same null check.
     */
    fun addTag(tagInfo: TagInfo?) = insertTag(tagInfo)
}
