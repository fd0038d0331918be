/*
 * Passes the clicked view to the optional listener; null ignores clicks.
 */
package com.talronex.ext

import android.view.View

internal class ViewClickListenerWrapper(private val listener: ((View) -> Unit)?) : (View) -> Unit {
    override fun invoke(v: View) {
        listener?.invoke(v)
    }
}
