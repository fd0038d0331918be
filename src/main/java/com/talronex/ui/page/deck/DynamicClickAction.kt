/*
 * Opens the global details screen for a clicked item, passing the detail page's pack, card-detail
 * and card-base state as read at click time.
 */
package com.talronex.ui.page.deck

import com.talronex.ext.startGlobalDetails
import com.talronex.model.DynamicClickInfo

internal class DynamicClickAction(
    private val activity: DeckDetailActivity,
    private val info: DynamicClickInfo
) : (Any?) -> Unit {

    override fun invoke(result: Any?) {
        activity.startGlobalDetails(
            info,
            activity.viewModel.packDetailState.value,
            activity.viewModel.cardDetailState.value,
            activity.viewModel.cardBaseState.value
        )
    }
}
