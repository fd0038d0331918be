/*
 * Connects a search page's history labels and clear-history title to two models. One is the page's
 * SearchTypeFilter; the other is the SearchViewModel held by the given activity, which is looked
 * up the first time a label is tapped. Because the same activity-scoped SearchViewModel is used,
 * the search bar and this page see the same keyword.
 */
package com.talronex.ui.page.search

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import com.donkingliang.labels.LabelsView
import com.talronex.R
import com.talronex.ui.dialog.UseDialog
import com.vector.databinding.onBind.BindingCommand
import com.vector.databinding.onBind.OnBindHelper
import com.vector.util.Res
import search.SearchTypeFilter
import search.SearchViewModel

/**
 * The history part of a search page over [filter]: a tapped keyword goes into the search bar and
 * is picked ([SearchTypeFilter.getSelectedKeyword]); the title asks, then clears the history.
 */
class SearchHelper(private val activity: FragmentActivity, private val filter: SearchTypeFilter) : SearchFilter {

    private val searchViewModel by lazy { ViewModelProvider(activity)[SearchViewModel::class.java] }

    /**
     * position indexes filter.labels; a list not yet loaded, or a position past its end, ends the
     * tap without changing anything.
     */
    private val onLabelClick = LabelsView.OnLabelClickListener { _, _, position ->
        val keyword = filter.labels.value?.getOrNull(position) ?: return@OnLabelClickListener
        searchViewModel.search.value = keyword
        filter.selectedKeyword.value = keyword
    }

    private val onHotKeyClick: BindingCommand = OnBindHelper.click {
        UseDialog(activity).apply {
            leftButtonText.value = Res.string(R.string.common_cancel)
            rightButtonText.value = Res.string(R.string.common_confirm)
            content.value = Res.string(R.string.search_delete_history)
            onClickLeftButton = { dismiss() }
            // The dialog is dismissed before clearHistory runs; the left button only dismisses, so
            // cancelling keeps the history.
            onClickRightButton = {
                dismiss()
                filter.clearHistory()
            }
        }.show()
    }

    override fun getOnLabelClick(): LabelsView.OnLabelClickListener = onLabelClick

    override fun getOnHotKeyClick(): BindingCommand = onHotKeyClick
}
