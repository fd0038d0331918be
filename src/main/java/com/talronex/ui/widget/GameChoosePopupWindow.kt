/*
 * Shows a focusable drop-down popup for picking a game from a data-bound list and reports the
 * chosen position through onSelected. The inflated layout receives the popup itself as its binding
 * variable, so it reads gamesState, the adapter, the layout manager and the click commands from
 * this object. Picking the whole set reports -1 and picking an item reports its list position.
 * Both clicks write the same value into selectionStore before dismissing. Showing through
 * showAsDropDown dims the host activity, and the dismiss listener restores full opacity.
 */
package com.talronex.ui.widget

import android.app.Activity
import android.content.Context
import android.graphics.drawable.BitmapDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.PopupWindow
import androidx.lifecycle.LifecycleOwner
import base.app.adapter.GameChooseAdapter
import com.talronex.databinding.GameChoosePopupBinding as PopupGameChooseBinding
import com.vector.databinding.onBind.BindingCommand as BindingProperty
import com.vector.databinding.onBind.ViewPositionListener as ItemBindingProperty
import base.state.IntLiveState
import app.livedata.ObservableValue as LiveState
import com.talronex.model.Game
import com.vector.databinding.onBind.Bind
import com.vector.util.LayoutManagers

class GameChoosePopupWindow(
    private val appContext: Context,
    val gamesState: LiveState<List<Game>>,
    val selectionStore: IntLiveState,
    val onSelected: (Int) -> Unit
) : PopupWindow(appContext) {

    lateinit var binding: PopupGameChooseBinding

    val context: Context get() = appContext

    val adapter by lazy { GameChooseAdapter(this) }

    val layoutManager by lazy { LayoutManagers.linear() }

    /**
     * Reports and stores -1, a value that no list position can take, so receivers can tell it
     * apart from an item pick.
     */
    val onCLickAll: BindingProperty = Bind.click { _: View ->
        onSelected(-1)
        selectionStore.updateValue(-1)
        dismiss()
    }

    val onItemClick: ItemBindingProperty =
        Bind.ItemClick.create { _: View?, position: Int ->
            onSelected(position)
            selectionStore.updateValue(position)
            dismiss()
        }

    /**
     * Runs after the property initialisers above, so the click commands already exist when the
     * popup is handed to the binding; bindLayout must run first because initView reads
     * binding.root.
     */
    init {
        bindLayout()
        initView()
    }

    private fun initView() {
        contentView = binding.root
        width = WindowManager.LayoutParams.WRAP_CONTENT
        height = WindowManager.LayoutParams.WRAP_CONTENT
        isFocusable = true
        isOutsideTouchable = true
        setBackgroundDrawable(BitmapDrawable())

        setOnDismissListener { resetWindowAlpha(this@GameChoosePopupWindow) }
    }

    private fun resetWindowAlpha(gamePopupWindow: GameChoosePopupWindow) {
        // The cast assumes the popup was built with an Activity; any other context throws
        // ClassCastException on dismiss.
        val attributes = (gamePopupWindow.context as Activity).window.attributes
        attributes.alpha = 1.0f
        (gamePopupWindow.context as Activity).window.attributes = attributes
    }

    private fun bindLayout() {
        binding = PopupGameChooseBinding.inflate(LayoutInflater.from(appContext))
        binding.setPopup(this)
        // The context must also be a LifecycleOwner, or this cast throws during construction.
        binding.setLifecycleOwner(appContext as LifecycleOwner)
    }

    /**
     * Unlike onItemClick, this command reports pos without writing it to selectionStore.
     */
    fun onChoose(pos: Int): BindingProperty =
        Bind.click {
            onSelected(pos)
            dismiss()
        }

    override fun showAsDropDown(anchor: View?, xoff: Int, yoff: Int) {
        // dim the activity while the popup is shown
        val windowManager = (appContext as Activity).window
        val layoutParams = windowManager.attributes
        layoutParams.alpha = 0.7f
        appContext.window.attributes = layoutParams
        super.showAsDropDown(anchor, xoff, yoff)
    }
}
