/*
 * Bundles the title, previous text, hint and limit for a text input.
 */
package com.talronex.ui.page.user.edit

data class InputParam(
    val title: String,
    val oldContent: String?,
    val hint: String?,
    val limit: Int
)
