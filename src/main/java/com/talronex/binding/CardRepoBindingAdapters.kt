/*
 * Binds a ConditionFilterBtn's rarity list and pick listener. bindRarities is the annotated method
 * for both attributes, four unannotated aliases forward to it unchanged, and bindRarityClick sets
 * the listener alone.
 */
package com.talronex.binding

import androidx.databinding.BindingAdapter
import com.talronex.model.Rarity
import com.talronex.ui.widget.ConditionFilterBtn

/** Binding adapters of the rarity filter buttons. */
object CardRepoBindingAdapters {

    /** The rarities to pick from (null keeps them) and the listener of the picks (null when none). */
    @JvmStatic
    @BindingAdapter(value = ["rarity_listener", "rarity_data"], requireAll = false)
    fun bindRarities(view: ConditionFilterBtn, listener: ((List<Rarity>?) -> Unit)?, rarities: List<Rarity>?) {
        // The listener is replaced even when null, but a null rarity list keeps the earlier data.
        view.listener = listener
        rarities?.let { view.data = it }
    }

    /**
     * Alias of bindRarities, like the three methods after it.
     */
    @JvmStatic
    fun bindRarityFilter(view: ConditionFilterBtn, listener: ((List<Rarity>?) -> Unit)?, rarities: List<Rarity>?) =
        bindRarities(view, listener, rarities)

    @JvmStatic
    fun bindRepo(view: ConditionFilterBtn, listener: ((List<Rarity>?) -> Unit)?, rarities: List<Rarity>?) =
        bindRarities(view, listener, rarities)

    @JvmStatic
    fun setListener1(view: ConditionFilterBtn, listener: ((List<Rarity>?) -> Unit)?, rarities: List<Rarity>?) =
        bindRarities(view, listener, rarities)

    @JvmStatic
    fun setRarityFilter(view: ConditionFilterBtn, listener: ((List<Rarity>?) -> Unit)?, rarities: List<Rarity>?) =
        bindRarities(view, listener, rarities)

    @JvmStatic
    @BindingAdapter("rarity_listener")
    fun bindRarityClick(view: ConditionFilterBtn, listener: ((List<Rarity>?) -> Unit)?) {
        // A null listener clears the earlier one.
        view.listener = listener
    }
}
