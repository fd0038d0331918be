package com.talronex.ui.page.search

import com.donkingliang.labels.LabelsView
import com.vector.databinding.onBind.BindingCommand

/**
 * What the search history part of a search page does: a past keyword tapped searches it again,
 * the title clears the history.
 */
interface SearchFilter {
    fun getOnLabelClick(): LabelsView.OnLabelClickListener

    fun getOnHotKeyClick(): BindingCommand
}
