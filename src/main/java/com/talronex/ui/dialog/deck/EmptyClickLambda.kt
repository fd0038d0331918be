/*
 * A shared click handler that ignores the view it receives.
 */
package com.talronex.ui.dialog.deck

import android.view.View

object EmptyClickLambda : (View) -> Unit {
    override fun invoke(view: View) {
    }
}
