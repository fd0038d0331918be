package com.talronex.viewmodel

import app.livedata.ObservableValue
import com.talronex.model.Rarity
import common.app.filter.FilterBar

/**
 * The filter bar's state: the options picked (none until the user picks) and the rarities on
 * offer. A list that shows more parts of the bar overrides the flags.
 */
class FilterBarImpl : FilterBar {
    private val primary = ObservableValue<Pair<String, String>>()
    private val secondary = ObservableValue<Pair<String, String>>()
    private val status = ObservableValue<Pair<String, String>>()

    override val isShowSpecialFilterBar: Boolean get() = false
    override val isShowWantCount: Boolean get() = false
    override val isShowPriceFilter: Boolean get() = true

    override fun primaryOption() = primary
    override fun secondaryOption() = secondary
    override fun statusOption() = status

    override val rarities = ObservableValue<List<Rarity>>()

    override fun updateRarities(rarities: List<Rarity>) {
        this.rarities.value = rarities
    }
}
