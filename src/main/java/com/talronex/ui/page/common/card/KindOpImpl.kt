/*
 * Tracks the selected kind in an observable that starts at 0, and each command built by onClick
 * writes its own position into it.
 */
package com.talronex.ui.page.common.card

import com.vector.databinding.onBind.Bind
import base.app.page.common.card.op.KindOp
import app.livedata.ObservableValue

class KindOpImpl : KindOp {

    private val selectionState = ObservableValue(0)
    override fun `selection`() = selectionState
    override fun `onClick`(pos: Int) = Bind.shared.createClick {
        selectionState.set(pos)
    }
}
