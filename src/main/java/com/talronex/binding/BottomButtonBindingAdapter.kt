package com.talronex.binding

import androidx.databinding.BindingAdapter
import com.talronex.ui.widget.BottomButton
import com.vector.databinding.onBind.BindingCommand

/**
 * Binding adapters of the bottom bar: a main (right) button and, on its left, a side area with a
 * top and a bottom line of text that takes its own tap.
 */
object BottomButtonBindingAdapter {

    /**
     * A shop's bar: the main tap (buying) on the side area, which shows the price (or Buy), and the
     * other tap on the right; a null leaves that part doing nothing.
     */
    @JvmStatic
    @BindingAdapter(value = ["bb_main_click", "bb_side_click"], requireAll = false)
    fun setClicks(view: BottomButton, main: BindingCommand?, side: BindingCommand?) = setCommands(view, main, side)

    /** The main (right) and side (left) taps; a null leaves that part doing nothing. */
    @JvmStatic
    fun bindClick(view: BottomButton, main: BindingCommand?, side: BindingCommand?) = setCommands(view, side, main)

    @JvmStatic
    fun setClickCommand(view: BottomButton, main: BindingCommand?, side: BindingCommand?) = bindClick(view, main, side)

    @JvmStatic
    fun setOnClick(view: BottomButton, main: BindingCommand?, side: BindingCommand?) = bindClick(view, main, side)

    /** The left and right taps, in that order. */
    @JvmStatic
    @BindingAdapter(value = ["bb_left_click", "bb_right_click"], requireAll = false)
    fun setCommands(view: BottomButton, left: BindingCommand?, right: BindingCommand?) {
        view.setLeftOnClickListener(left)
        view.setRightOnClickListener(right)
    }

    /** The side area's top line (such as a title or a price); empty hides it. */
    @JvmStatic
    @BindingAdapter("bb_title")
    fun bindTitle(view: BottomButton, text: String?) = view.setLeftTopText(text)

    /** The side area's bottom line (such as a subtitle or the shipping); empty hides it. */
    @JvmStatic
    @BindingAdapter("bb_subtitle")
    fun bindSubtitle(view: BottomButton, text: String?) = view.setLeftBottomText(text)

    @JvmStatic
    fun setPrice(view: BottomButton, text: String?) = bindTitle(view, text)

    @JvmStatic
    fun setMaxBid(view: BottomButton, text: String?) = bindTitle(view, text)

    @JvmStatic
    fun setShipping(view: BottomButton, text: String?) = bindSubtitle(view, text)

    @JvmStatic
    fun setInterval(view: BottomButton, text: String?) = bindSubtitle(view, text)
}
