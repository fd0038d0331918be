/*
 * Provides TextView binding adapters for selectable text with a long-press copy popup, null-safe
 * text, tinted compound drawables, a stroked bold effect, and a toast that shows ellipsized text,
 * plus static aliases. Selection state is shared across all views through lastSelectHelper, so a
 * long press in one view clears the selection left in another. Each helper and its popup work as a
 * pair: the popup's copy action resets the helper, and the helper's dismiss and reset callbacks
 * close the popup.
 */
package com.talronex.binding

import com.talronex.ext.parseRichText

import android.content.res.ColorStateList
import android.graphics.Paint
import android.graphics.drawable.Drawable
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.databinding.BindingAdapter
import com.talronex.R
import com.talronex.base.ui.widget.showObjectToast
import com.talronex.ui.widget.CallbackPopupWindow
import com.talronex.utils.StringUtil
import com.tencent.qcloud.tuikit.tuichat.ui.view.message.SelectTextHelper
import com.vector.databinding.onBind.BindingCommand
import com.vector.ext.view.onClick
import com.vector.fitter.FitterFactory
import com.vector.util.Res
import java.lang.ref.WeakReference
import kotlin.jvm.JvmStatic

object TextViewBinding {
    private const val ATTR_SELECTABLE = "android:tv_selectable"
    private const val ATTR_TEXT = "android:tv_text"
    private const val ATTR_ON_CLICK = "android:tv_onClick"
    private const val ATTR_DRAWABLE_TINT = "android:tv_drawableTint"
    private const val ATTR_DRAWABLE_END = "android:tv_drawableEnd"
    private const val ATTR_DRAWABLE_START = "android:tv_drawableStart"
    private const val ATTR_DRAWABLE_TOP = "android:tv_drawableTop"
    private const val ATTR_DRAWABLE_BOTTOM = "android:tv_drawableBottom"
    private const val ATTR_TOAST_CLICK = "android:tv_toastClick"

    /**
     * Held weakly so a helper from a destroyed view can be collected. The reference then reads
     * null, and the reset on the next long press is skipped.
     */
    private var lastSelectHelper: WeakReference<SelectTextHelper>? = null

    @BindingAdapter(
        value = [ATTR_SELECTABLE, ATTR_ON_CLICK],
        requireAll = false
    )
    @JvmStatic
    fun bindSelectable(
        textView: TextView,
        selectable: Boolean?,
        command: BindingCommand?
    ) {
        // Only an explicit true builds a helper. False or null leaves the view as it is and does
        // not undo an earlier binding.
        if (selectable == true) {
            val helper = SelectTextHelper.Builder(textView)
                .setCursorHandleColor(Res.getColor(R.color.common_color))
                .setCursorHandleSizeInDp(16f)
                .setSelectedColor(Res.getColor(R.color.color_FFE67F))
                .setSelectAll(true)
                .setIsEmoji(false)
                .setScrollShow(false)
                .setSelectedAllNoPop(true)
                .setMagnifierShow(false)
                .build()
            helper.setSelectListener(object : SelectTextHelper.OnSelectListener {

                // Last selected text, copied when the popup's action is tapped. It is empty until
                // the first selection.
                var text: String = ""
                // A new popup is created on each long press, and only the newest one is held here
                // for dismiss and reset to close.
                var popupWindow: CallbackPopupWindow? = null

                override fun onTextSelected(content: CharSequence?) {
                    text = content?.toString() ?: ""
                }

                override fun onSelectAllShowCustomPop() {

                }

                override fun onScrolling() {

                }

                override fun onDismiss() {
                    popupWindow?.dismiss()
                }

                override fun onDismissCustomPop() {

                }

                override fun onClickUrl(url: String?) {

                }

                override fun onReset() {
                    popupWindow?.dismiss()
                }

                override fun onClick(v: View?) {
                    // execute() supplies the view callback. A null view or a null command makes
                    // the click do nothing.
                    v?.also { command?.execute()?.invoke(it) }
                }

                override fun onLongClick(v: View?) {
                    // Only one text view keeps a selection at a time
                    lastSelectHelper?.get()?.reset()
                    lastSelectHelper = WeakReference(helper)
                    // Copies the last selected text, then clears the selection.
                    popupWindow = CallbackPopupWindow(textView.context, {
                        StringUtil.copyToClipboard(text)
                        helper.reset()
                    })
                    popupWindow?.also {
                        it.isOutsideTouchable = false
                        // Show the popup centred above the text view
                        val parentWidth = textView.measuredWidth
                        // Uses integer math: for a 300 px view where toPx(63) is 63, the x offset
                        // is (300-63)/2 = 118. A view narrower than toPx(63) is clamped to 0.
                        val positionX = Math.max((parentWidth - FitterFactory.getFitter().toPx(63)) / 2, 0)
                        // showAsDropDown places the popup below its anchor, so this negative
                        // offset lifts it above the text. For example, a 40 px tall view with
                        // toPx(52) = 52 gives -92.
                        val positionY = -(textView.measuredHeight + FitterFactory.getFitter().toPx(52))
                        it.showAsDropDown(v, positionX, positionY)
                    }
                }

            })
        }
    }

    @BindingAdapter(value = [ATTR_TEXT])
    @JvmStatic
    fun bindText(view: TextView, text: String?) {
        // Null becomes an empty string, so text from an earlier binding is cleared instead of
        // kept.
        view.text = text ?: ""
    }

    @BindingAdapter(
        value = [
            ATTR_DRAWABLE_TINT,
            ATTR_DRAWABLE_START,
            ATTR_DRAWABLE_TOP,
            ATTR_DRAWABLE_END,
            ATTR_DRAWABLE_BOTTOM
        ],
        requireAll = false
    )
    @JvmStatic
    fun bindDrawableTint(
        view: TextView,
        @ColorRes color: Int?,
        drawableStart: Drawable?,
        drawableTop: Drawable?,
        drawableEnd: Drawable?,
        drawableBottom: Drawable?
    ) {
        // Drawables loaded from the same resource share state. Mutating before tinting keeps the
        // tint off other users of that drawable, and this is done only when a color is given.
        val drawableStart = if (color != null) drawableStart?.mutate() else drawableStart
        val drawableTop = if (color != null) drawableTop?.mutate() else drawableTop
        val drawableEnd = if (color != null) drawableEnd?.mutate() else drawableEnd
        val drawableBottom = if (color != null) drawableBottom?.mutate() else drawableBottom
        color?.also { colorRes ->
            drawableStart?.setTintList(ColorStateList.valueOf(Res.getColor(colorRes)))
            drawableTop?.setTintList(ColorStateList.valueOf(Res.getColor(colorRes)))
            drawableEnd?.setTintList(ColorStateList.valueOf(Res.getColor(colorRes)))
            drawableBottom?.setTintList(ColorStateList.valueOf(Res.getColor(colorRes)))
        }
        // All four sides are set on every call, so a side left unbound is removed. Start and end
        // follow the layout direction, and intrinsic sizes are used as bounds.
        view.setCompoundDrawablesRelativeWithIntrinsicBounds(
            drawableStart,
            drawableTop,
            drawableEnd,
            drawableBottom
        )
    }

    /**
     * Stroking each glyph's outline as well as filling it thickens the text by strokeWidth. The
     * change stays on the view's paint for later draws.
     */
    @BindingAdapter(value = ["addBoldNum"])
    @JvmStatic
    fun bindBoldStrokeWidth(
        view: TextView,
        strokeWidth: Float
    ) {
        view.paint.apply {
            style = Paint.Style.FILL_AND_STROKE
            this.strokeWidth = strokeWidth
        }
        // Changing the paint does not redraw the view by itself, so the view is invalidated.
        view.invalidate()
    }


    @BindingAdapter(value = [ATTR_TOAST_CLICK])
    @JvmStatic
    fun bindToastClick(
        textView: TextView,
        toastClick: Boolean?
    ) {
        // Only an explicit true installs the handler. False or null leaves the existing click
        // behaviour untouched.
        if (toastClick != true) return
        // Ellipsized text is shown in full as a toast, otherwise the click goes to the parent
        textView.onClick { v ->
            val ellipsisCount = textView.layout.getEllipsisCount(0)
            // getEllipsisCount(0) inspects only the first line, so truncation on a later line of a
            // multi-line view goes to the parent instead.
            if (ellipsisCount > 0) {
                val text = textView.text?.toString() ?: return@onClick
                showObjectToast(text)
            } else {
                (v.parent as? ViewGroup)?.performClick()
            }
        }
    }

    /** [bindDrawableTint] under the name the generated bindings call. */
    @JvmStatic
    fun setCompoundDrawables(
        view: TextView,
        @ColorRes color: Int?,
        drawableStart: Drawable?,
        drawableTop: Drawable?,
        drawableEnd: Drawable?,
        drawableBottom: Drawable?
    ) = bindDrawableTint(view, color, drawableStart, drawableTop, drawableEnd, drawableBottom)

    @JvmStatic
    fun setDrawables(
        view: TextView,
        @ColorRes color: Int?,
        drawableStart: Drawable?,
        drawableTop: Drawable?,
        drawableEnd: Drawable?,
        drawableBottom: Drawable?
    ) = bindDrawableTint(view, color, drawableStart, drawableTop, drawableEnd, drawableBottom)

    /** The text, or nothing so the view's hint shows, when there is no text. */
    @JvmStatic
    fun setTextOrHint(view: TextView, text: String?) {
        view.text = text.orEmpty()
    }

    /** The text with its tags shown as rich text when rich is set, as plain text otherwise; no text leaves the view as it is. */
    @JvmStatic
    fun bindRichText(view: TextView, rich: Boolean, text: String?) {
        text ?: return
        view.text = if (rich) text.parseRichText() else text
    }

    /** The line height as a multiple of the font's, keeping the view's extra spacing. */
    @JvmStatic
    fun setLineSpacingMultiplier(view: TextView, multiplier: Float) {
        // setLineSpacing sets the extra spacing and the multiplier together, so the current
        // lineSpacingExtra is passed back in to keep it.
        view.setLineSpacing(view.lineSpacingExtra, multiplier)
    }
}
