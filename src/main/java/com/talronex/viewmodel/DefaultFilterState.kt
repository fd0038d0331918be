/*
 * Holds a card list's filter panel as observable values that bindings read and click commands
 * change. The sort options sit in pairs, and a pick is kept twice, as an index in checked and as
 * the pair itself in pairSecond; setSelectedPosition and setSelectedPair are the two ways a pick
 * comes in, and both write both values. The rarity pick is joined into pair, the price kind sits
 * in pairSourceSecond, and each part of the panel has its own open flag that the bind and get
 * commands toggle or close. Both adapters are built lazily on first use.
 */
package com.talronex.viewmodel

import android.view.View
import android.widget.TextView
import androidx.databinding.ViewDataBinding
import app.livedata.ObservableBoolean2
import app.livedata.ObservableInt2
import app.livedata.ObservableString
import app.livedata.ObservableValue
import com.talronex.R
import com.talronex.adapter.RarityAdapter
import com.talronex.model.Constants
import com.talronex.model.Rarity
import com.vector.databinding.onBind.BindingCommand
import com.vector.databinding.onBind.OnBindHelper
import com.vector.databinding.onBind.TextViewActionListener
import com.vector.databinding.onBind.ViewPositionListener
import com.vector.design.ui.adapter.SingleTypeAdapter
import com.vector.util.LayoutManagers

/**
 * The state of a card list's filter panel: the rarities on offer and the ones picked, the sort
 * options and the one picked, the price kind, and which parts of the panel are open. The list
 * reads the picks ([getPairLiveDataSecond] the sorting, [getPairSourceSecond] the price kind,
 * [getPairLiveData] the rarities).
 */
class DefaultFilterState : FilterPanelState {

    /**
     * Starts empty; setRarities replaces the list and also clears the rarity adapter's selection.
     */
    private val rarityList = ObservableValue<List<Rarity>>(emptyList())
    /**
     * The sort options start as Constants.SORTING_CARD_RATE; checked is an index into this list,
     * and pairSecond holds the entry at that index.
     */
    private val pairs = ObservableValue<List<Pair<String, String>>>(Constants.SORTING_CARD_RATE)

    /**
     * The picked rarities as a pair whose first part is empty and whose second part holds the
     * names joined by commas, as getRarityListener writes it.
     */
    private val pair = ObservableValue<Pair<String, String>>()
    private val pairSource = ObservableValue<Pair<String, String>>()
    private val pairSecond = ObservableValue<Pair<String, String>>()
    /**
     * The price kind starts as the second entry of Constants.PRICE_TYPE.
     */
    private val pairSourceSecond = ObservableValue(Constants.PRICE_TYPE[1])
    private val pairThird = ObservableValue<Pair<String, String>>()
    private val text = ObservableValue<String>()
    private val search = ObservableString()

    /**
     * The index of the picked sort option, -1 while none is picked; isChecked is true for 0 and
     * above.
     */
    private val checked = ObservableInt2(-1)
    /**
     * The visibility of the whole panel, GONE at first; isExpanded compares it with VISIBLE, and
     * bindPanelView flips it.
     */
    private val state = ObservableInt2(View.GONE)
    private val nameFilter = ObservableBoolean2(false)
    private val searching = ObservableBoolean2(false)
    private val textFilter = ObservableBoolean2(false)
    private val gameFilter = ObservableBoolean2(false)
    private val rarityPanel = ObservableBoolean2(false)

    /**
     * Built on first use, with this state passed to the adapter.
     */
    private val rarities by lazy { RarityAdapter(this) }

    private val pairAdapter by lazy {
        object : SingleTypeAdapter<Pair<String, String>>() {
            override fun getLayoutId(): Int = R.layout.item_sort

            /**
             * Each sort row is bound to this state, its own pair and whether that pair equals
             * pairSecond, so only the picked row gets true. The rows must be rebound for that flag
             * to move, which getBindingAdapter does after each tap.
             */
            override fun onBind(data: Pair<String, String>, binding: ViewDataBinding) {
                binding.setVariable(16, this@DefaultFilterState)
                binding.setVariable(12, data)
                binding.setVariable(11, data == pairSecond.value)
            }
        }
    }

    /** Picks the sort option at [position]; -1 picks none. */
    override fun setSelectedPosition(position: Int) {
        // getOrNull turns -1 or any position outside the list into a null pick. For example,
        // position 5 on a list of three options leaves checked at 5 and pairSecond at null.
        checked.value = position
        pairSecond.value = pairs.value?.getOrNull(position)
    }

    override fun setPosition(position: Int) = setSelectedPosition(position)

    override fun setSelectedPair(pair: Pair<String, String>) {
        // A pair not in the list, or a null list, gives checked -1, but pairSecond still takes the
        // pair.
        checked.value = pairs.value?.indexOf(pair) ?: -1
        pairSecond.value = pair
    }

    override fun setRarities(rarities: List<Rarity>) {
        rarityList.value = rarities
        this.rarities.clearSelection()
    }

    override fun getRarityListLiveData(): ObservableValue<List<Rarity>> = rarityList

    override fun getRarityList(): ObservableValue<List<Rarity>> = rarityList

    override fun getRarityLiveData(): ObservableValue<List<Rarity>> = rarityList

    override fun getFilterOptions(): ObservableValue<List<Pair<String, String>>> = pairs

    override fun getFilterVisible(): ObservableBoolean2 = textFilter

    override fun getFilterClick(): BindingCommand = OnBindHelper.click { textFilter.toggle() }

    /**
     * A rarity with no name adds an empty entry, so names "A" and null give "A,"; a null or empty
     * pick gives an empty second part.
     */
    override fun getRarityListener(): (List<Rarity>?) -> Unit = { picked ->
        val names = picked?.joinToString(",") { it.rarity.orEmpty() }.orEmpty()
        pair.value = Pair("", names)
    }

    override fun getLayoutManager(): LayoutManagers.LayoutManagerType = LayoutManagers.grid(4)

    override fun getCheckedSource(): ObservableInt2 = checked

    override fun getPositionListener(): (Int) -> Unit = { setSelectedPosition(it) }

    override fun getNameFilterSource(): ObservableBoolean2 = nameFilter

    override fun getSearchSource(): ObservableBoolean2 = searching

    override fun getTextFilterSource(): ObservableBoolean2 = textFilter

    override fun getGameFilterSource(): ObservableBoolean2 = gameFilter

    override fun getRarityPanelSource(): ObservableBoolean2 = rarityPanel

    override fun getStateSource(): ObservableInt2 = state

    override fun isSearching(): Boolean = searching.get()

    override fun isSelectable(): Boolean = rarities.isSelectable

    override fun isExpanded(): Boolean = state.value == View.VISIBLE

    override fun isChecked(): Boolean = (checked.value ?: -1) >= 0

    override fun setVisibility(visibility: Int) {
        state.value = visibility
    }

    /** Opens or closes the whole panel. */
    override fun bindPanelView(view: View): BindingCommand = OnBindHelper.click {
        // Any state other than VISIBLE, INVISIBLE included, counts as closed, so a tap opens the
        // panel to VISIBLE.
        setVisibility(if (isExpanded()) View.GONE else View.VISIBLE)
    }

    override fun bindFilterView(view: View): BindingCommand = OnBindHelper.click { textFilter.toggle() }

    override fun bindView(view: View): BindingCommand = OnBindHelper.click { nameFilter.toggle() }

    override fun bindRarityView(view: View): BindingCommand = OnBindHelper.click { rarityPanel.toggle() }

    override fun bindGameView(view: View): BindingCommand = OnBindHelper.click { gameFilter.toggle() }

    /**
     * Picks the tapped option, then redraws every row so the picked flag from onBind moves to the
     * new pick.
     */
    override fun getBindingAdapter(): ViewPositionListener = OnBindHelper.Recycler.itemClick { _, position ->
        setSelectedPosition(position)
        pairAdapter.notifyDataSetChanged()
    }

    override fun getSearchAdapter(): ObservableString = search

    override fun bindTextView(textView: TextView) {
        // Writes the first part of the picked pair once, or an empty text when none is picked;
        // later picks don't update this view.
        textView.text = pairSecond.value?.first.orEmpty()
    }

    override fun getPairLiveData(): ObservableValue<Pair<String, String>> = pair

    override fun getPairSource(): ObservableValue<Pair<String, String>> = pairSource

    override fun getPairLiveDataSecond(): ObservableValue<Pair<String, String>> = pairSecond

    override fun getPairSourceSecond(): ObservableValue<Pair<String, String>> = pairSourceSecond

    override fun getPairLiveDataThird(): ObservableValue<Pair<String, String>> = pairThird

    override fun getPairListLiveData(): ObservableValue<List<Pair<String, String>>> = pairs

    override fun getRarityAdapter(): SingleTypeAdapter<Rarity> = rarities

    override fun getStringLiveData(): ObservableValue<String> = text

    override fun getPairAdapter(): SingleTypeAdapter<Pair<String, String>> = pairAdapter

    /**
     * A tap on a rarity item closes the rarity panel; getGameItemBinding does the same for the
     * game panel.
     */
    override fun getItemBinding(gridSpan: Int): BindingCommand = OnBindHelper.click { rarityPanel.value = false }

    override fun getGameItemBinding(): BindingCommand = OnBindHelper.click { gameFilter.value = false }

    /**
     * On an editor action, the field's text goes into search, and the listener returns true.
     */
    override fun getRarityItemBinding(): TextViewActionListener = TextViewActionListener { view, _ ->
        search.value = view.text?.toString()
        true
    }
}
