/*
 * Wraps a SwitchMaterial in a FrameLayout and lays two labels over it: the checked-state label on
 * the start side and the unchecked-state label on the end side. Every checked change goes through
 * onSwitchChanged. It first notifies the external OnCheckedChangeListener, then hides the outgoing
 * label at once and shows the incoming one 200 ms later. Clicks are reported separately through a
 * BindingCommand, either from a tap on the switch or from toggleAndClick.
 */
package com.talronex.ui.widget.switchs

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.CompoundButton
import android.widget.FrameLayout
import android.widget.TextView
import com.google.android.material.switchmaterial.SwitchMaterial
import com.talronex.R
import com.vector.databinding.onBind.BindingCommand
import com.vector.ext.view.hide
import com.vector.ext.view.onClick
import com.vector.ext.view.show
import com.vector.fitter.FitterFactory
import com.vector.util.Res

class TextSwitchButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {
    /**
     * Label size passed to setTextSize, which reads a plain float as sp.
     */
    private val textSize = 10f

    /**
     * These views are lazy, so each is built on first use during setup. In edit mode setup is
     * skipped, so none of the three is built or added.
     */
    private val onTextView: TextView by lazy { TextView(context) }
    private val offTextView: TextView by lazy { TextView(context) }
    private val switchView: SwitchMaterial by lazy { SwitchMaterial(context) }

    /**
     * Set by setSwitchOnClickListener and also fired by toggleAndClick. Until it is set,
     * toggleAndClick only toggles.
     */
    private var switchClickListener: BindingCommand? = null

    private var onCheckedChangeListener: CompoundButton.OnCheckedChangeListener? = null

    /**
     * Order matters because FrameLayout draws later children on top, so the switch is added first
     * and both labels sit above its track. The whole setup is skipped in the layout editor
     * preview.
     */
    init {
        if (!isInEditMode) {
            setupSwitch()
            setupOnText()
            setupOffText()
        }
    }

    private fun setupOffText() {
        val lp = LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT)
        // Pinned to the end edge and left visible at setup, since a new switch starts unchecked.
        lp.gravity = Gravity.END or Gravity.CENTER_VERTICAL
        lp.marginEnd = FitterFactory.get().toPx(6)
        addView(offTextView, lp)
        offTextView.setTextSize(textSize)
        offTextView.setTextColor(Color.parseColor("#99999b"))
        offTextView.paint.isFakeBoldText = true
        offTextView.text = Res.getString(R.string.common_private)
    }

    private fun setupOnText() {
        val lp = LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT)
        lp.gravity = Gravity.CENTER_VERTICAL
        lp.marginStart = FitterFactory.get().toPx(6)
        addView(onTextView, lp)
        onTextView.setTextSize(textSize)
        onTextView.setTextColor(Color.WHITE)
        onTextView.paint.isFakeBoldText = true
        onTextView.text = Res.getString(R.string.common_public)
        // Hidden at first to match the unchecked state a new switch starts in; onSwitchChanged
        // swaps the labels later.
        onTextView.visibility = View.GONE
    }

    private fun setupSwitch() {
        switchView.run {
            id = R.id.fl
            background = null
            switchPadding = 0
            trackDrawable = Res.getDrawable(R.drawable.switch_custom_track_selector_2)
            thumbDrawable = Res.getDrawable(R.drawable.switch_custom_thumb)
            showText = false
            switchMinWidth = FitterFactory.get().toPx(50)
            // Every checked change, whether from a tap, toggle() or setChecked, reaches
            // onSwitchChanged through this listener.
            setOnCheckedChangeListener { buttonView, isChecked ->
                onSwitchChanged(buttonView, isChecked)
            }
            // Inside run, this is the switch. Since a switch is not a ViewGroup, addView resolves
            // to this FrameLayout and adds the switch as its child.
            addView(this)
        }
    }

    /**
     * Toggles first, so the checked listener and the label swap have already run when the click
     * command is invoked.
     */
    fun toggleAndClick() {
        switchView.toggle()
        switchClickListener?.action?.invoke(this)
    }

    fun setChecked(checked: Boolean) {
        // CompoundButton calls its checked listener only when the value actually changes, so
        // setting the current value leaves the listener and labels untouched.
        switchView.isChecked = checked
    }

    /**
     * The outgoing label is hidden immediately, and the incoming one is shown after 200 ms only if
     * the switch still holds the same state. For example, if the switch is checked and then
     * unchecked within 200 ms, the pending show of onTextView finds isChecked false and does
     * nothing.
     */
    private fun onSwitchChanged(buttonView: CompoundButton, isChecked: Boolean) {
        onCheckedChangeListener?.onCheckedChanged(buttonView, isChecked)
        if (isChecked) {
            onTextView.postDelayed({
                if (switchView.isChecked) showOnText()
            }, 200)
            offTextView.hide()
        } else {
            onTextView.hide()
            offTextView.postDelayed({
                if (!switchView.isChecked) showOffText()
            }, 200)
        }
    }

    private fun showOnText() {
        onTextView.show()
    }

    private fun showOffText() {
        offTextView.show()
    }

    /**
     * Only one listener is kept, and a later call replaces it.
     */
    fun setOnCheckedChangeListener(onCheckedChangeListener: CompoundButton.OnCheckedChangeListener) {
        this.onCheckedChangeListener = onCheckedChangeListener
    }

    fun setSwitchOnClickListener(listener: BindingCommand) {
        this.switchClickListener = listener
        // The command is also stored in switchClickListener so toggleAndClick can fire it without
        // a tap.
        switchView.onClick { listener.action.invoke(this) }
    }

    /**
     * Every keyed tag, whatever its key, is also copied onto the switch under R.id.fl, so it can
     * be read back from the inner view.
     */
    override fun setTag(key: Int, tag: Any?) {
        super.setTag(key, tag)
        switchView.setTag(R.id.fl, tag)
    }
}
