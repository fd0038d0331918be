/*
 * Shows one deck card in a dialog and keeps its count in step with add and remove events on the
 * app bus. newInstance packs height and card into arguments and readArguments restores them. The
 * lazy data list wraps that card, so it must first be read after the arguments are in. Deleting
 * asks for confirmation, then posts the card on the bus and closes.
 */
package com.talronex.ui.dialog.deck

import android.os.Bundle
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.talronex.R
import com.talronex.adapter.deck.DeckCardAdapter
import com.talronex.model.DeckCard
import com.talronex.ui.dialog.UseDialog
import com.talronex.viewmodel.deck.EditDeckViewModel
import com.vector.databinding.onBind.Bind
import com.vector.util.LayoutManagers
import com.vector.util.Res
import lib.app.common.bus.BusEvent
import lib.app.common.bus.BusHub
import com.talronex.databinding.EditDeckCardDialogBinding as DialogEditDeckCardBinding
import lib.app.ui.base.BaseDialog
import com.talronex.ui.dialog.BaseBindingDialog

class EditDeckCardDialog : BaseBindingDialog() {
	companion object {
		fun newInstance(height: Int, card: DeckCard): EditDeckCardDialog =
			EditDeckCardDialog().apply {
				arguments = Bundle().apply {
					putInt("height", height)
					putParcelable("card", card)
				}
			}
	}

	var height: Int = 0
	override fun getWindowColor(): Int = -1
	var card: DeckCard? = null
	override val dimAmount: Float
		get() = 0f
	val parentViewModel: EditDeckViewModel by lazy { ViewModelProvider(requireActivity()).get(EditDeckViewModel::class.java) }

	override fun setupView() {
		// Takes the count of an added card from the matching card of the current deck type
		val addBus = BusHub.with(this)
		// Events are skipped once the owner is destroyed or when the key differs.
		addBus.observe(addBus.owner, addBus.mode, Observer<BusEvent> { event ->
			if (addBus.owner.lifecycle.currentState != Lifecycle.State.DESTROYED && event.key == "edit_deck_add_card") {
				val card = event.data
				if (card is DeckCard) {
					// Searches the group whose key matches the current deck type key for a card
					// equal to the event's card; e.g. a match with count 3 sets the event card's
					// count to 3, while no match changes nothing and skips the refresh.
					parentViewModel.deck.value?.deckCards?.firstOrNull { it.key == parentViewModel.deckType.value?.key }?.cards
						?.firstOrNull { it == card }?.also {
							// This card is the event's object, which shadows the dialog's own card
							// field.
							card.count = it.count

							adapter.notifyDataSetChanged()
						}
				}
			}
		})

		val removeBus = BusHub.with(this)
		removeBus.observe(removeBus.owner, removeBus.mode, Observer<BusEvent> { event ->
			if (removeBus.owner.lifecycle.currentState != Lifecycle.State.DESTROYED && event.key == "edit_deck_remove_card") {
				(event.data as? DeckCard)?.apply {
					// Removal decrements the event's own card, then redraws the whole list.
					reduceCount()

					adapter.notifyDataSetChanged()
				}
			}
		})
	}

	val adapter: DeckCardAdapter by lazy { DeckCardAdapter(parentViewModel, true) }

	/**
	 * Holds only the argument card, or is empty when none was passed.
	 */
	val data: List<DeckCard> by lazy { card?.let { mutableListOf(it) } ?: emptyList() }

	val layoutManager by lazy { LayoutManagers.linear() }

	val onDeleteClick = Bind.createClick {
		UseDialog(requireContext()).apply {
			content.set(Res.string(R.string.deck_confirm_delete_card))
			// Runs only on confirmation; the posted card is this dialog's copy restored from the
			// arguments.
			onClickRightButton = {
				BusHub.post("edit_deck_delete_card", this@EditDeckCardDialog.card)
				this@EditDeckCardDialog.dismiss()
			}
			display()
		}
	}

	val onClickClose = Bind.createClick {
		dismiss()
	}

	override fun readArguments(arguments: Bundle?) {
		arguments?.run {
			height = getInt("height")
			// Stores a clone of the parcelled card rather than the instance read from the bundle.
			card = getParcelable<DeckCard>("card")?.clone()
		}
	}

	override fun createBinding(container: ViewGroup?): ViewDataBinding =
		DialogEditDeckCardBinding.inflate(layoutInflater).apply {
			dialog = this@EditDeckCardDialog
		}
}
