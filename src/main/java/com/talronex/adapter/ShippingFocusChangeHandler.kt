/*
 * Makes a view non-focusable again when it loses focus, so only the click handler can give it
 * focus back.
 */
package com.talronex.adapter

import android.view.View

object ShippingFocusChangeHandler : (View, Boolean) -> Unit {

    override fun invoke(view: View, hasFocus: Boolean) {
        // Gaining focus changes nothing.
        if (!hasFocus) {
            view.isFocusable = false
            view.isFocusableInTouchMode = false
        }
    }
}
