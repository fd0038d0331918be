package common.app.filter

import app.livedata.ObservableValue
import com.talronex.model.Rarity

/**
 * The filter bar over a card list: two sort/filter options and a status option, each a pair of
 * the label shown and the value sent, and the rarities the list offers. Which parts show is up to
 * the list.
 */
interface FilterBar {
    val isShowSpecialFilterBar: Boolean
    val isShowWantCount: Boolean
    val isShowPriceFilter: Boolean

    fun primaryOption(): ObservableValue<Pair<String, String>>
    fun secondaryOption(): ObservableValue<Pair<String, String>>
    fun statusOption(): ObservableValue<Pair<String, String>>

    /** The rarities the list offers (with their counts). */
    val rarities: ObservableValue<List<Rarity>>

    fun updateRarities(rarities: List<Rarity>)
}
