/*
 * Backs the condition card operations with the view passed in: the selected condition is read from
 * the ConditionView found inside that view, and the click command opens a fixed article page in
 * the common web view.
 */
package com.talronex.ui.page.common.card

import android.view.View
import com.talronex.R
import com.talronex.ui.page.web.CommonWebViewActivityCreator
import com.talronex.ui.widget.ConditionView
import com.vector.databinding.onBind.Bind
import base.app.page.common.card.op.ConditionOp
import com.vector.databinding.onBind.BindingCommand as BindingProperty

class ConditionOpImpl(view: View) : ConditionOp {

    private var view: View? = view

    private fun findConditionView() = view?.findViewById<ConditionView>(R.id.conditionView)
    override fun clickCondition(): BindingProperty = conditionClick

    // -1 when no condition view can be found
    override fun selectedCondition(): Int {
        return findConditionView()?.selectCondition ?: -1
    }

    /**
     * Built once per instance, so every call to clickCondition returns the same command.
     */
    val conditionClick: BindingProperty = Bind.shared.createClick {
        CommonWebViewActivityCreator.create("https://api.shop.example/api/market/articles?type=condition").start(it.context)
    }

}
