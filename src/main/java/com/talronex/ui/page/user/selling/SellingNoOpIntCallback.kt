/*
 * Supplies a shared Int callback that accepts any value and ignores it.
 */
package com.talronex.ui.page.user.selling

internal object SellingNoOpIntCallback : (Int) -> Unit {
    override fun invoke(value: Int) {}
}
