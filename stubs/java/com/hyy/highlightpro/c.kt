// A stand-in for HighlightPro's highlight state (com.hyy.highlightpro, not served by Maven
// Central), under the short names its callers use: what to highlight and how the guide behaves.
package com.hyy.highlightpro

import android.view.View

class c {
    /** Whether a tap moves on to the next highlight instead of only closing the guide. */
    var autoNext: Boolean = true
    var maskColor: Int = 0x99000000.toInt()
    var dismissOnTouch: Boolean = false
    var parameters: () -> Any? = { null }
    var onShown: (() -> Unit)? = null
    var onDismiss: (() -> Unit)? = null
    var overlay: View? = null
}
