/*
 * Supplies the search-history panel with two handlers: a clear action that asks for confirmation
 * in a dialog before wiping history through the view model, and a label listener that makes a
 * tapped history entry the current keyword and searches for it.
 */
package com.talronex.ui.page.search

import android.app.Activity
import com.donkingliang.labels.LabelsView
import com.talronex.R
import com.talronex.ui.dialog.UseDialog
import com.vector.databinding.onBind.Bind
import com.vector.util.Res
import common.app.ui.page.search.SearchHistoryView
import common.app.viewmodel.search.SearchHistoryViewModel
import com.vector.databinding.onBind.BindingCommand as BindingProperty

class DefaultSearchHistoryViewImpl(
    private val activity: Activity,
    private val viewModel: SearchHistoryViewModel
) : SearchHistoryView {
    val onClickClear = Bind.createClick { _ ->
        UseDialog(activity).apply {
            leftButtonText.value = Res.string(R.string.common_cancel)
            rightButtonText.value = Res.string(R.string.common_confirm)
            content.value = Res.string(R.string.search_delete_history)
            onClickLeftButton = {
                dismiss()
            }
            // Only the confirm button clears history; it closes the dialog first, and cancel just
            // closes it.
            onClickRightButton = {
                dismiss()
                viewModel.clearHistory()
            }
        }.show()
    }

    val onLabelClick = LabelsView.OnLabelClickListener { _, _, position ->
        val keyword = viewModel.history.value?.getOrNull(position) ?: return@OnLabelClickListener
        viewModel.setKeyword(keyword)
        viewModel.search(keyword)
    }

    override val binding: BindingProperty
        get() = onClickClear

    override val itemClickListener: LabelsView.OnLabelClickListener
        get() = onLabelClick
}
