/*
 * Keeps the rarity filter state: a listener turns the chosen rarities into a comma-joined string,
 * stores it for selectedRarityNames and pushes it to an observed label unless skipNextNotify was
 * called just before. applyFilter and setRarities only write observable values.
 */
package com.talronex.viewmodel

import androidx.lifecycle.LifecycleOwner
import com.talronex.model.Rarity
import f.n.r.FilterRarity
import app.livedata.ObservableValue as LiveState
import app.livedata.ObservableString as LiveString
import app.livedata.ObservableBoolean2 as ObservableBoolean

/**
 * Holds the rarity filter selection and the observable state around it.
 */
class FilterRarityImpl : FilterRarity {
    private val _rarities = LiveState<List<Rarity>>()
    private val _rarityLabel = LiveString()
    private val _filterApplied = ObservableBoolean()

    private var selectedRarities: String? = null
    private var suppressNotify = false

    override val rarities: LiveState<List<Rarity>>
        get() = _rarities

    override val filterApplied: ObservableBoolean
        get() = _filterApplied

    override val rarityFilterListener = fun(data: List<Rarity>?) {
        // Example: rarities "A" and "B" give "A,B"; a null list stores null, which reaches the
        // label as an empty string.
        selectedRarities = data?.joinToString(",") { it.rarity }
        // The skip flag covers exactly one call: the selection is still stored, only the label
        // update is dropped, and the flag is cleared.
        if (suppressNotify) {
            suppressNotify = false
        } else {
            _rarityLabel.update(selectedRarities.orEmpty())
        }
    }

    override fun observeRarity(lifecycleOwner: LifecycleOwner?, block: (String?) -> Unit) {
        _rarityLabel.observeValue(lifecycleOwner) { block(it) }
    }

    override fun selectedRarityNames(): String? = selectedRarities

    override fun applyFilter() {
        _filterApplied.update(true)
    }

    override fun skipNextNotify() {
        suppressNotify = true
    }

    override fun setRarities(value: List<Rarity>?) {
        _rarities.update(value.orEmpty())
    }
}
