/*
 * Shows one deck card in a full-width dialog, listed through a DeckCardAdapter that is backed by
 * the activity-scoped EditDeckViewModel. The card comes in as a parcelable argument and is cloned,
 * with its effect text parsed into a span, before the list reads it. Two AppBus subscriptions
 * refresh the card's count on add and remove events. The delete button asks for confirmation, then
 * posts a delete event with the card and closes.
 */
package com.talronex.ui.dialog.deck

import android.os.Bundle
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import com.talronex.R
import com.talronex.adapter.deck.DeckCardAdapter
import com.talronex.base.bus.AppBus
import com.talronex.databinding.EditDeckCardDialogBinding
import com.talronex.ext.parseRichText
import com.talronex.model.DeckCard
import com.talronex.ui.dialog.BaseBindingDialog
import com.talronex.ui.dialog.UseDialog
import com.talronex.viewmodel.deck.EditDeckViewModel
import com.vector.databinding.onBind.OnBindFactory
import com.vector.util.LayoutManagers
import com.vector.util.Res

class DeckCardDialog : BaseBindingDialog() {

    companion object {
        fun newInstance(card: DeckCard) =
            DeckCardDialog().apply {
                val args = Bundle()
                args.putParcelable("card", card)
                arguments = args
            }
    }

    override fun animStyle(): Int = R.style.animate_dialog_alpha
    override fun getDialogWidth(): Int = ViewGroup.LayoutParams.MATCH_PARENT

    var card: DeckCard? = null

    /**
     * Scoped to the activity, so this dialog shares its deck state with the screen that opened it.
     */
    val viewModel by lazy { ViewModelProvider(requireActivity()).get(EditDeckViewModel::class.java) }

    val adapter by lazy { DeckCardAdapter(viewModel, editable = true) }
    /**
     * Built once on first access, so if card is still null at that moment the list stays empty for
     * the dialog's life.
     */
    val cards by lazy { card?.let { listOf(it) } ?: emptyList() }
    val layoutManagers by lazy { LayoutManagers.linear() }

    override fun readArguments(bundle: Bundle?) {
        if (bundle == null) return
        // Works on a clone of the parcelled card, not on the object held in the bundle.
        card = bundle.getParcelable<DeckCard>("card")?.clone()
        card?.effectSpan = card?.effect?.parseRichText()
    }

    override fun createBinding(parent: ViewGroup?): ViewDataBinding =
        EditDeckCardDialogBinding.inflate(layoutInflater).also {
            it.dialog = this
        }

    override fun setupView() {
        AppBus.bind(this).run {
            subscribe(owner, liveData) { event ->
                if (lifecycle.currentState == Lifecycle.State.DESTROYED) return@subscribe
                when (event.flagText) {
                    "edit_deck_add_card" -> {
                        val addedCard = event.anyValue
                        // The incoming card's count is replaced by that of the equal card in the
                        // section whose key matches deckTypeLive. If no match is found, nothing
                        // changes.
                        if (addedCard is DeckCard) {
                            // Take the count of the same card in the currently selected deck section
                            val deckCard = viewModel.deck.value?.deckCards
                                ?.find { it.key == viewModel.deckTypeLive.value?.key }
                                ?.cards
                                ?.find { it == addedCard }
                            deckCard?.let {
                                addedCard.count = it.count
                                adapter.notifyDataSetChanged()
                            }
                        }
                    }
                }
            }
        }

        AppBus.bind(this).run {
            subscribe(owner, liveData) { event ->
                if (lifecycle.currentState == Lifecycle.State.DESTROYED) return@subscribe
                when (event.flagText) {
                    "edit_deck_remove_card" -> {
                        (event.anyValue as? DeckCard)?.let {
                            // The count is lowered on the event's own card object before the list
                            // is redrawn.
                            it.reduceCount()
                            adapter.notifyDataSetChanged()
                        }
                    }
                }
            }
        }
    }

    val deleteClick = OnBindFactory.create {
        val dialog = UseDialog(requireContext())
        dialog.setContent(Res.string(R.string.deck_confirm_delete_card))
        dialog.setOnClickRightButton {
            // Posts this dialog's card, which may be null, before dismissing.
            AppBus.post("edit_deck_delete_card", card)
            this.dismiss()
        }
        dialog.showDialog()
    }

    val dismissClick = OnBindFactory.create { dismiss() }
}
