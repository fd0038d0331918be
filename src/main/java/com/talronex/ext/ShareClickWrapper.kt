/*
 * Runs the optional share action on click, ignoring the clicked view.
 */
package com.talronex.ext

import android.view.View

internal class ShareClickWrapper(private val action: (() -> Unit)?) : (View) -> Unit {
    override fun invoke(v: View) {
        action?.invoke()
    }
}
