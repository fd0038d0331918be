/*
 * Returns the three tab titles in display order, loading each string resource again on every call.
 */
package com.talronex.ui.page.deck

import com.talronex.R
import com.vector.util.Res

internal object TabTitles : () -> List<String> {

    override fun invoke(): List<String> {
        return listOf(
            Res.getString(R.string.common_card_photo),
            Res.getString(R.string.edit_photo_font),
            Res.getString(R.string.deck_list)
        )
    }
}
