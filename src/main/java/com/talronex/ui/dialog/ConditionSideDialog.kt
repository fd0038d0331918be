package com.talronex.ui.dialog

import android.content.Context
import com.talronex.R
import com.talronex.model.Rarity

/**
 * Picks rarities to filter by. [current] holds the picks and is updated on confirm; onResult
 * gets them (null when none is picked).
 */
class ConditionSideDialog(
    context: Context,
    private val data: List<Rarity>?,
    private val current: MutableList<Rarity>,
    private val onResult: (List<Rarity>?) -> Unit
) : BaseSideDialog(context) {

    override val titleText: String get() = context.getString(R.string.fw_rarity_filter_title)

    override val localData: List<String> get() = data.orEmpty().map { it.rarity }

    override val initIndexs: List<Int> get() = current.mapNotNull { picked -> data?.indexOf(picked)?.takeIf { it >= 0 } }

    override fun onConfirm(selected: List<Int>) {
        val picked = selected.sorted().mapNotNull { data?.getOrNull(it) }
        current.clear()
        current.addAll(picked)
        onResult(picked.ifEmpty { null })
    }
}
