/*
 * Configures the relationship list divider as a Fitter-scaled one-unit line coloured with
 * R.color.transparent.
 */
package com.talronex.ui.page.user

import com.talronex.R
import com.vector.fitter.Fitter
import app.decoration.ListDividerDecoration

object RelationshipDividerConfig : (ListDividerDecoration) -> Unit {

    override fun invoke(divider: ListDividerDecoration) {
        divider.setLineWidth(Fitter.get().px(1))
        divider.setColorRes(R.color.transparent)
    }
}
