/*
 * A dialog that simulates drawing cards from a deck. create puts the deck id and theme colour into
 * the arguments; readArguments reads them back, and setupView starts loadDecks. loadDecks fetches
 * the simulations, keeps the "deck" entry as the draw pile and the "hand" entry as the hand, and
 * publishes the remaining entries in deckList; a failed request closes the dialog. onDrawCard
 * moves cards from the pile into the hand's adapter. The button backgrounds are built lazily, so
 * mainColor has to be set before they are first read.
 */
package com.talronex.ui.dialog

import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.StateListDrawable
import android.os.Bundle
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.lifecycleScope
import app.core.base.fragment.ext.showToast
import com.talronex.databinding.DialogFirstStepBinding
import app.core.ext.dpToPx
import com.talronex.net.ApiClient as ApiFactory
import api.DeckApi
import app.core.ui.theme.ThemeConfig
import app.request.ext.failure
import app.request.ext.launch
import app.request.ext.success
import app.livedata.ObservableValue as LiveState
import com.braritor.ext.flowOnIo
import com.talronex.R
import com.talronex.adapter.deck.DeckFirstStepAdapter
import com.talronex.base.ext.bindLifecycle
import com.talronex.base.ext.subscribe
import com.talronex.model.Constants
import com.talronex.model.DeckCard
import com.talronex.model.DeckSimulate
import com.vector.databinding.onBind.Bind
import com.vector.ext.bind.bindView
import com.vector.util.LayoutManagers
import com.vector.util.Res
import com.vector.view.scrollable.ListView

class FirstStepDialog : BaseBindingDialog() {
    val listView: ListView by bindView(R.id.listView)
    /**
     * Empty until readArguments runs; it is sent as is in the request.
     */
    var deckUuid: String = ""
    /** The theme's main colour, read from the arguments, so a dialog the system makes again has it too. */
    var mainColor: Int = 0
    val deckList = LiveState<List<DeckSimulate>?>()
    val selectedDeck = LiveState<DeckSimulate?>()
    val selectedHand = LiveState<DeckSimulate?>()
    var onCloseClick = Bind.shared.createClick {
        dismiss()
    }

    /**
     * Runs the whole load again, replacing the deck, the hand and the list.
     */
    val onRetryClick = Bind.shared.createClick {
        loadDecks()
    }

    // Moves the top card of the deck into the hand
    val onDrawCard = Bind.shared.createClick {
        // isNullOrEmpty covers both a missing pile and one with no cards left, and shows the same
        // toast in each case.
        if (selectedDeck.value?.cards.isNullOrEmpty()) {
            showToast("全部卡牌已抽完")
            return@createClick
        }

        // Index 0 is the top card; it is removed from the pile by reference.
        val card = selectedDeck.value?.cards?.getOrNull(0) ?: return@createClick
        (selectedDeck.value!!.cards as MutableList<DeckCard>).remove(card)
        // With no hand entry, or no adapter on it, the card is only taken off the pile.
        selectedHand.value?.let { item ->
            item.adapter?.let {
                (it.items as MutableList<DeckCard>).add(card)
                // Signals only the appended row, so the items already shown are not rebound.
                it.notifyItemInserted(it.lastItemPosition())
            }
        }

        // The 100 ms delay leaves time for the new row to lay out. The scroll then moves ten view
        // heights, e.g. 8000 px for an 800 px list, to bring the end into view.
        listView.postDelayed({
            listView.scrollable.scrollBy(0, listView.measuredHeight * 10)
        }, 100L)
    }

    val layoutManager by lazy {
        LayoutManagers.linear()
    }

    val adapter by lazy {
        DeckFirstStepAdapter()
    }

    /**
     * Converted from 21 dp to pixels once, when the dialog is constructed.
     */
    val cardCornerRadius = dpToPx(21)
    val reshuffleBg by lazy {
        val rect = GradientDrawable()
        rect.setColor(Res.color(R.color.black))
        // The radii come in x,y pairs for the top-left, top-right, bottom-right and bottom-left
        // corners, so only the left corners are rounded here.
        rect.cornerRadii = floatArrayOf(cardCornerRadius, cardCornerRadius, 0.0f, 0.0f, 0.0f, 0.0f, cardCornerRadius, cardCornerRadius)
        val rectPressed = GradientDrawable()
        rectPressed.setColor(Res.color(R.color.black))
        // An alpha of 200 out of 255 dims the pressed copy.
        rectPressed.alpha = 200
        rectPressed.cornerRadii = floatArrayOf(cardCornerRadius, cardCornerRadius, 0.0f, 0.0f, 0.0f, 0.0f, cardCornerRadius, cardCornerRadius)

        makeStateDrawable(rect, rectPressed)
    }

    /**
     * States are matched in order. The second argument shows while pressed and the first at other
     * times; callers pass (normal, pressed).
     */
    private fun makeStateDrawable(selected: Drawable, unselected: Drawable): Drawable {
        val states = StateListDrawable()
        states.addState(intArrayOf(android.R.attr.state_pressed), unselected)
        states.addState(intArrayOf(-android.R.attr.state_pressed), selected)
        return states
    }

    val drawCardBg by lazy {
        val rect = GradientDrawable()
        rect.setColor(Res.color(mainColor))
        // Rounds only the right corners, mirroring reshuffleBg.
        rect.cornerRadii = floatArrayOf(0.0f, 0.0f, cardCornerRadius, cardCornerRadius, cardCornerRadius, cardCornerRadius, 0.0f, 0.0f)
        val rectPressed = GradientDrawable()
        rectPressed.setColor(Res.color(mainColor))
        rectPressed.alpha = 200
        rectPressed.cornerRadii = floatArrayOf(0.0f, 0.0f, cardCornerRadius, cardCornerRadius, cardCornerRadius, cardCornerRadius, 0.0f, 0.0f)
        makeStateDrawable(rect, rectPressed)
    }

    // Splits the loaded list into the draw pile ("deck") and the starting hand ("hand")
    private fun loadDecks() {
        ApiFactory
            .create(DeckApi::class.java, true, false, false, true, 60L, true)
            .getDeckSimulates(deckUuid)
            .flowOnIo()
            .success {
                // find takes the first entry of each type. If there is none, null is published for
                // that side.
                val simulate = it?.find { item -> item.type == "deck" }
                val hand = it?.find { item -> item.type == "hand" }
                selectedDeck.update(simulate)
                selectedHand.update(hand)
                (it as MutableList<DeckSimulate>?)?.remove(simulate)
                deckList.update(it)
            }
            .failure {
                dismiss()
            }
            .launch(lifecycleScope)
            .bindLifecycle(this)
            .subscribe()
    }

    override fun setupView() {
        loadDecks()
    }

    override fun readArguments(bundle: Bundle?) {
        // With no bundle, deckUuid stays "" and mainColor stays 0.
        bundle ?: return
        deckUuid = bundle.getString(Constants.DIALOG_DECK_UUID, "")
        mainColor = bundle.getInt(MAIN_COLOR)
    }

    override fun createBinding(group: ViewGroup?): ViewDataBinding {
        val binding = DialogFirstStepBinding.inflate(layoutInflater)
        binding.setDialog(this)
        return binding
    }

    companion object {
        private const val MAIN_COLOR = "main_color"

        fun create(deckUuid: String, theme: ThemeConfig): FirstStepDialog {
            val dialog = FirstStepDialog()
            val bundle = Bundle()
            bundle.putString(Constants.DIALOG_DECK_UUID, deckUuid)
            // The colour is copied when the dialog is created, so later theme changes do not reach
            // it.
            bundle.putInt(MAIN_COLOR, theme.mainColor.value)
            dialog.arguments = bundle
            return dialog
        }
    }

    override fun getThemeRes(): Int = R.style.animate_dialog_empty
}
