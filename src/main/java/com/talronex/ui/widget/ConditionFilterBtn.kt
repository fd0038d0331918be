/*
 * A text button that opens a ConditionSideDialog for choosing rarities. It tints its trailing
 * rarity icon while any choice is active. Callers set data (the options offered), current (the
 * selection handed to the dialog) and a listener for the result. The click is wired only outside
 * edit mode.
 */
package com.talronex.ui.widget

import android.content.Context
import android.content.res.ColorStateList
import android.text.TextUtils
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.graphics.drawable.DrawableCompat
import com.talronex.R
import com.talronex.model.Rarity
import com.talronex.ui.dialog.ConditionSideDialog
import com.vector.fitter.FitterFactory
import com.vector.util.Res

open class ConditionFilterBtn @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : AppCompatTextView(context, attrs) {

    /**
     * mutate gives this view its own drawable state, so the tint applied later does not spread to
     * other users of the same icon.
     */
    var drawable = if (!isInEditMode) {
        Res.drawable(R.drawable.svg_rarity)?.mutate()
    } else null

    init {
        if (!isInEditMode) {
            setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, drawable, null)
            setCompoundDrawablePadding(FitterFactory.getOrCreate().toPx(6))
            text = Res.string(R.string.card_detail_condition_1)
            gravity = Gravity.END or Gravity.CENTER_VERTICAL
            maxEms = 6
            ellipsize = TextUtils.TruncateAt.END
            setSingleLine()
            this.setOnClickListener {
                openConditionDialog(context, it)
            }
        }
    }

    var data: List<Rarity>? = null
    var current: MutableList<Rarity> = mutableListOf()
    var listener: ((List<Rarity>?) -> Unit)? = null

    private fun openConditionDialog(context: Context, view: View) {
        // With no options to offer, the click does nothing.
        if (data == null) return
        ConditionSideDialog(context, data, current) {
            // The listener receives the result before the icon's tint is updated.
            listener?.invoke(it)
            drawable?.let { d ->
                // Tint the rarity icon while a filter is active
                if (it.isNullOrEmpty()) {
                    DrawableCompat.setTintList(d, null)
                } else {
                    DrawableCompat.setTintList(d, ColorStateList.valueOf(Res.color(R.color.common_color_1)))
                }
            }
        }.show()
    }
}
