/*
 * Custom FrameLayout that inflates a data-bound layout and hands itself to it as editView, so the
 * layout's click bindings call the command fields declared here. Each button command forwards the
 * clicked view and an OnClickType to the one allViewListener, doing nothing while it is null; the
 * close command instead clears focus and hides the keyboard. Tag changes in the tagInput field
 * reach the same listener through a RemarkTagWatcher wrapping a TagChangeForwarder.
 */
package com.talronex.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.lifecycle.LifecycleOwner
import app.livedata.ObservableBoolean2
import com.talronex.R
import com.talronex.databinding.ViewRemarkEditViewBinding
import com.talronex.ui.widget.tagedittext.TagEditText
import com.talronex.ui.widget.tagedittext.model.WatchTagType
import com.vector.databinding.onBind.OnBindHelper
import com.vector.ext.bind.bindView
import com.vector.ext.view.hideKeyboard

class RemarkEditView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {
    val editText by bindView<TagEditText>(R.id.editText)
    val moreState = ObservableBoolean2(false)
    private val shortDelayMs: Long = 30L
    private val longDelayMs: Long = 300L

    /**
     * Set by the host; every command and the forwarder read it when the event fires, so it can be
     * assigned after inflation.
     */
    var allViewListener: AllViewListener? = null

    val onClickAt = OnBindHelper.clickCommand {
        allViewListener?.onClick(it, OnClickType.AT)
    }

    val onClickCard = OnBindHelper.clickCommand {
        allViewListener?.onClick(it, OnClickType.CARD)
    }

    val onClickDesire = OnBindHelper.clickCommand {
        allViewListener?.onClick(it, OnClickType.DESIRE)
    }

    val onClickDeck = OnBindHelper.clickCommand {
        allViewListener?.onClick(it, OnClickType.DECK)
    }

    val sendOnClick = OnBindHelper.clickCommand {
        allViewListener?.onClick(it, OnClickType.SEND)
    }

    val onClickClose = OnBindHelper.clickCommand {
        editText.clearFocus()
        hideKeyboard(editText)
    }

    // Runs after the click commands above are created, so the binding sees them.
    init {
        // The layout editor preview skips inflation and binding, so it shows an empty frame.
        if (!isInEditMode) {
            initViews()
        }
    }

    fun initViews() {
        val binding = ViewRemarkEditViewBinding.inflate(LayoutInflater.from(context), this, true)
        // The context is cast to LifecycleOwner, so the view must be created from a context that
        // is one; any other context throws ClassCastException here.
        binding.lifecycleOwner = context as LifecycleOwner
        binding.editView = this
        binding.tagInput.run {
            addTextChangedListener(RemarkTagWatcher(this, TagChangeForwarder(this@RemarkEditView)))
        }
    }

    enum class OnClickType {
        AT,
        CARD,
        DESIRE,
        DECK,
        SEND
    }

    /** The listener under the names the generated bindings hold it by; [AllViewListener] is both. */
    interface Listener

    interface OnBtnListener

    interface AllViewListener : Listener, OnBtnListener {
        fun onClick(view: View, type: OnClickType)
        fun onTagChanged(type: WatchTagType, enable: Boolean, value: String)
    }

    enum class AnimType {
        IN, OUT
    }
}
