/*
 * Holds the rarity filter state for a screen: the rarity list to show, the comma-joined names of
 * the current selection, a message stream and a refresh flag. Selection changes arrive through the
 * callback from getRaritySelectionListener. It records the names and pushes an empty message to
 * observers registered with observeRarity, unless clearRarityFilter armed the submitted flag,
 * which exactly one selection change then consumes.
 */
package com.talronex.viewmodel

import androidx.lifecycle.LifecycleOwner
import app.livedata.ObservableBoolean2 as ObservableBoolean
import app.livedata.ObservableString
import app.livedata.ObservableValue
import com.talronex.model.Rarity

class RarityFilterViewModel : RarityObservable {
    private var selectedNames: String? = null

    // When set, the next selection change does not emit a message.
    private var submitted: Boolean = false

    private val rarities = ObservableValue<List<Rarity>>()
    private val messageData = ObservableString()
    private val refreshedFlag = ObservableBoolean()

    private val rarityCallback = RarityListCallback(this)


    private class RarityListCallback(
        private val viewModel: RarityFilterViewModel
    ) : (List<Rarity>?) -> Unit {
        override fun invoke(list: List<Rarity>?) {
            // Selecting rarities A and B stores "A,B". A null list leaves selectedNames null.
            viewModel.selectedNames = list?.joinToString(",") { it.rarity }
            if (viewModel.submitted) {
                viewModel.submitted = false
            } else {
                viewModel.messageData.update("")
            }
        }
    }

    override fun getRaritySelectionListener(): (List<Rarity>?) -> Unit = rarityCallback

    override fun getRarityLiveData(): ObservableValue<List<Rarity>> = rarities

    override fun getRaritySearchText(): String? = selectedNames

    override fun setRarityFilter(list: List<Rarity>?) {
        // A null list is stored as an empty list, so this method never publishes null.
        rarities.update(list ?: emptyList())
    }

    override fun clearRarityFilter() {
        submitted = true
    }

    override fun observeRarity(owner: LifecycleOwner?, callback: (String?) -> Unit) {
        messageData.observeChanges(owner) { callback(it) }
    }

    override fun getRarityFilterSource(): ObservableBoolean = refreshedFlag

    override fun resetRarity() {
        refreshedFlag.update(true)
    }
}
