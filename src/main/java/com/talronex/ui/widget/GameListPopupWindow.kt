/*
 * Shows a dropdown list of games, bound through GameChoosePopupBinding with this popup as adapter
 * and the host context as lifecycle owner for observable bindings. Opening with showAsDropDown
 * lowers the host window's alpha to 0.7, and any dismissal returns it to 1. Every selection path
 * calls onSelect and then dismisses. The item-click and clear paths also write the chosen index,
 * or -1, into gameSelector.
 */
package com.talronex.ui.widget

import android.app.Activity
import android.content.Context
import android.graphics.drawable.BitmapDrawable
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.PopupWindow
import androidx.lifecycle.LifecycleOwner
import app.livedata.ObservableInt2
import app.livedata.ObservableValue
import com.talronex.adapter.PopGameChooseAdapter
import com.talronex.databinding.GameChoosePopupBinding
import com.talronex.model.Game
import com.vector.databinding.onBind.OnBindHelper
import com.vector.util.LayoutManagers

class GameListPopupWindow(
    val context: Context,
    val games: ObservableValue<List<Game>>,
    val gameSelector: ObservableInt2,
    val onSelect: (Int) -> Unit,
) : PopupWindow(context) {
    lateinit var binding: GameChoosePopupBinding
    val adapter by lazy { PopGameChooseAdapter(this) }

    val layoutManager by lazy { LayoutManagers.create() }

    /**
     * Clearing uses -1 as the no-game index for both the callback and the shared selector.
     */
    val clearListener = OnBindHelper.create {
        onSelect(-1)
        gameSelector.setValue(-1)
        dismiss()
    }

    val itemClickListener = OnBindHelper.ItemClickBinder.create { v, position ->
        onSelect(position)
        gameSelector.setValue(position)
        dismiss()
    }

    init {
        initBinding()
        initView()
    }

    private fun initView() {
        contentView = binding.root
        width = LinearLayout.LayoutParams.WRAP_CONTENT
        height = LinearLayout.LayoutParams.WRAP_CONTENT

        isFocusable = true
        isOutsideTouchable = true
        setBackgroundDrawable(BitmapDrawable())
        setOnDismissListener { restoreWindowAlpha(this) }
    }

    private fun restoreWindowAlpha(popup: GameListPopupWindow) {
        val attributes = (popup.context as Activity).window.attributes

        attributes.alpha = 1f
        popup.context.window.attributes = attributes
    }

    private fun initBinding() {
        binding = GameChoosePopupBinding.inflate(LayoutInflater.from(context))
        binding.adapter = this
        // Construction throws ClassCastException if the context is not a LifecycleOwner.
        binding.lifecycleOwner = context as LifecycleOwner
    }

    /**
     * Unlike itemClickListener, this reports the index without updating gameSelector.
     */
    fun createSelectListener(index: Int) = OnBindHelper.create {
        onSelect(index)
        dismiss()
    }

    override fun showAsDropDown(anchor: View?, xoff: Int, yoff: Int) {
        val attributes = (context as Activity).window.attributes

        // This dims the host activity behind the popup, and the dismiss listener undoes it.
        attributes.alpha = 0.7f
        context.window.attributes = attributes

        super.showAsDropDown(anchor, xoff, yoff)
    }
}
