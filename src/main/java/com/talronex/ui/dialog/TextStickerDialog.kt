/*
 * Shows an undimmed dialog at the bottom of the screen for editing the text and colour of a
 * TextSticker, creating a white one when none is passed in. The bound layout uses the dialog's
 * public binders. Typing and colour picks both update the sticker and then pass it to cb, so the
 * caller sees each change as it happens. onShow loads the sticker's current text into the field
 * before focusing it.
 */
package com.talronex.ui.dialog

import android.content.Context
import android.graphics.Color
import android.view.Gravity
import android.widget.EditText
import androidx.databinding.ViewDataBinding
import com.talronex.R
import com.talronex.adapter.TextColorAdapter
import com.talronex.databinding.DialogTextStickerBinding
import com.vector.databinding.onBind.OnBindHelper
import com.vector.ext.bind.bindView
import com.vector.fitter.FitterFactory
import com.vector.util.KeyboardUtils
import com.vector.util.LayoutManagers
import com.xiaopo.flying.sticker.TextSticker
import app.decoration.ListDividerDecoration

class TextStickerDialog(
    context: Context,
    var textSticker: TextSticker? = null,
    var cb: ((TextSticker?) -> Unit)? = null
) : BaseDialog(context) {
    init {
        setDimAmount(0f)
    }

    /**
     * onItemClick reads this list by the clicked position, so the adapter's items must keep this
     * same order.
     */
    val textColors: List<Int> = listOf(
        Color.WHITE,
        Color.BLACK,
        Color.parseColor("#C8574D"),
        Color.parseColor("#EF903D"),

        Color.parseColor("#F7F4E5"),
        Color.parseColor("#FBE673"),
        Color.parseColor("#FDF5A8"),
        Color.parseColor("#E2F9D3"),
        Color.parseColor("#94BE73"),

        Color.parseColor("#6BD9A1"),
        Color.parseColor("#6192E2"),
        Color.parseColor("#3042A6"),
        Color.parseColor("#4D2CC1"),
        Color.parseColor("#A9CFFB"),
        Color.parseColor("#BDBFFA"),
        Color.parseColor("#F5D7D2"),
    )

    override fun createBinding(): ViewDataBinding {
        // Only a missing sticker gets the white default; a sticker passed in keeps its own colour.
        if (textSticker == null) {
            textSticker = TextSticker(context)
            textSticker?.setTextColor(Color.WHITE)
        }

        return DialogTextStickerBinding.inflate(layoutInflater, this, false).also {
            it.dialog = this
        }
    }

    override fun configureWindow() {
        super.configureWindow()

        setGravity(Gravity.BOTTOM)
        setMoveWithKeyboard(true)
    }

    val textColorAdapter by lazy { TextColorAdapter() }
    val textColorLayoutManager by lazy { LayoutManagers.linear(orientation = LayoutManagers.Orientation.HORIZONTAL) }
    val textColorDecoration by lazy {
        ListDividerDecoration.build {
            // Twelve units, scaled by the fitter; the transparent colour makes each divider a
            // plain gap, including before the first item and after the last.
            setLineWidth(FitterFactory.fitterForMode().scale(12))
            setColorRes(R.color.transparent)
            setIncludeFirstEdge(true)
            setDrawLastDivider(true)
        }
    }

    /**
     * Each change replaces the sticker's whole text; if the sticker is null, cb still fires with
     * null.
     */
    val onTextChange = OnBindHelper.TextChangeBinder.create {
        textSticker?.setText(it.toString())
        cb?.invoke(textSticker)
    }

    val onClose = OnBindHelper.onClick {
        dismiss()
    }

    val onItemClick = OnBindHelper.ItemClickBinder.create { _, index ->
        val color = textColors[index]
        // The field is tinted too, so the typed text previews the chosen colour.
        et.setTextColor(color)
        textSticker?.setTextColor(color)
        cb?.invoke(textSticker)
    }

    private val et by bindView<EditText>(R.id.textEt)

    override fun onShow() {
        super.onShow()
        et.setText(textSticker?.text)
        // Puts the caret at the end; null text gives position 0.
        et.setSelection(textSticker?.text?.length ?: 0)
        // Make the field focusable and show the keyboard after a short delay
        et.postDelayed({
            et.isFocusable = true
            et.isFocusableInTouchMode = true
            KeyboardUtils.focusAndShowKeyboard(et)
        }, 100)
    }
}
