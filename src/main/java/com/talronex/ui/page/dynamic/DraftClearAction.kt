/*
 * Writes the given draft list to MmkvStore draft storage when invoked; PublishSuccessHandler runs
 * it on a background thread.
 */
package com.talronex.ui.page.dynamic

import com.talronex.mmkv.MmkvStore
import com.talronex.model.drafts.DraftEditor

internal class DraftClearAction(
    private val drafts: List<DraftEditor>
) : () -> Unit {
    override fun invoke() {
        MmkvStore.drafts.saveDrafts(drafts)
    }
}
