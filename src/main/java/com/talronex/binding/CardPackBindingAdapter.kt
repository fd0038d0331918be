/*
 * Wires FilterTextView and FilterInfoBtn to data binding. bindFilter sets a FilterTextView's
 * listeners and then its options, bindFilterInfo does the same for a FilterInfoBtn, and
 * bindSelectListener replaces only the pick listener. The remaining methods carry no annotation
 * and forward their arguments unchanged, so behaviour changes belong in those main three.
 */
package com.talronex.binding

import androidx.databinding.BindingAdapter
import com.talronex.ui.widget.FilterInfoBtn
import com.talronex.ui.widget.FilterTextView
import com.talronex.viewmodel.FilterInfo

/** Binding adapters of the filter and sort choices of the card, pack, seller and auction lists. */
object CardPackBindingAdapter {

    /**
     * Shows the (key, label) options with selected picked; onSelect hears a pick and onToggle the
     * option list opening and closing.
     */
    @JvmStatic
    @BindingAdapter(value = ["filter_options", "filter_selected", "filter_onSelect", "filter_onToggle"], requireAll = false)
    fun bindFilter(
        view: FilterTextView,
        options: List<Pair<String, String>>?,
        selected: Int?,
        onSelect: ((Pair<String, String>) -> Unit)?,
        onToggle: ((Boolean) -> Unit)?
    ) {
        // Both listeners are replaced on every binding pass; a null clears the earlier listener
        // rather than keeping it.
        view.onSelect = onSelect
        view.onToggle = onToggle
        // The options go in after the listeners, and null options or selection are passed to the
        // view as they are.
        view.setOptions(options, selected)
    }

    /**
     * Unannotated alias of bindFilter; it and the five after it forward the same five arguments in
     * the same order.
     */
    @JvmStatic
    fun bindFilterOptions(view: FilterTextView, options: List<Pair<String, String>>?, selected: Int?,
                          onSelect: ((Pair<String, String>) -> Unit)?, onToggle: ((Boolean) -> Unit)?) =
        bindFilter(view, options, selected, onSelect, onToggle)

    @JvmStatic
    fun bindFilterTags(view: FilterTextView, options: List<Pair<String, String>>?, selected: Int?,
                       onSelect: ((Pair<String, String>) -> Unit)?, onToggle: ((Boolean) -> Unit)?) =
        bindFilter(view, options, selected, onSelect, onToggle)

    @JvmStatic
    fun bindTagList(view: FilterTextView, options: List<Pair<String, String>>?, selected: Int?,
                    onSelect: ((Pair<String, String>) -> Unit)?, onToggle: ((Boolean) -> Unit)?) =
        bindFilter(view, options, selected, onSelect, onToggle)

    @JvmStatic
    fun bindTags(view: FilterTextView, options: List<Pair<String, String>>?, selected: Int?,
                 onSelect: ((Pair<String, String>) -> Unit)?, onToggle: ((Boolean) -> Unit)?) =
        bindFilter(view, options, selected, onSelect, onToggle)

    @JvmStatic
    fun bindPairs(view: FilterTextView, options: List<Pair<String, String>>?, selected: Int?,
                  onSelect: ((Pair<String, String>) -> Unit)?, onToggle: ((Boolean) -> Unit)?) =
        bindFilter(view, options, selected, onSelect, onToggle)

    @JvmStatic
    fun setFilterTabs(view: FilterTextView, options: List<Pair<String, String>>?, selected: Int?,
                      onSelect: ((Pair<String, String>) -> Unit)?, onToggle: ((Boolean) -> Unit)?) =
        bindFilter(view, options, selected, onSelect, onToggle)

    /** Only the pick listener. */
    @JvmStatic
    @BindingAdapter("filter_onSelect")
    fun bindSelectListener(view: FilterTextView, onSelect: ((Pair<String, String>) -> Unit)?) {
        // A null here also clears the earlier listener.
        view.onSelect = onSelect
    }

    /** Shows the filters with selected picked; listener hears a pick. */
    @JvmStatic
    @BindingAdapter(value = ["filter_infos", "filter_selected", "filter_onSelect"], requireAll = false)
    fun bindFilterInfo(view: FilterInfoBtn, infos: List<FilterInfo>?, selected: Int?, listener: ((FilterInfo) -> Unit)?) {
        // As in bindFilter, the listener is set first and a null replaces the earlier one.
        view.onSelect = listener
        view.setOptions(infos, selected)
    }

    /**
     * Unannotated alias of bindFilterInfo, as are setFilterData and bindCardPacks.
     */
    @JvmStatic
    fun setFilterOptions(view: FilterInfoBtn, infos: List<FilterInfo>?, selected: Int?, listener: ((FilterInfo) -> Unit)?) =
        bindFilterInfo(view, infos, selected, listener)

    @JvmStatic
    fun setFilterData(view: FilterInfoBtn, infos: List<FilterInfo>?, selected: Int?, listener: ((FilterInfo) -> Unit)?) =
        bindFilterInfo(view, infos, selected, listener)

    @JvmStatic
    fun bindCardPacks(view: FilterInfoBtn, infos: List<FilterInfo>?, selected: Int?, listener: ((FilterInfo) -> Unit)?) =
        bindFilterInfo(view, infos, selected, listener)
}
