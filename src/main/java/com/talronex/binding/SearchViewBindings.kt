package com.talronex.binding

import androidx.databinding.BindingAdapter
import com.talronex.ui.widget.CommonSearchView
import com.vector.databinding.onBind.BindingCommand
import com.vector.databinding.onBind.OnClick
import com.vector.databinding.onBind.SearchActionHandler

/** Binding adapters of the search field. */
object SearchViewBindings {

    /** The hint as a string resource; null or 0 leaves it as it is. */
    @JvmStatic
    @BindingAdapter("search_hint_res")
    fun setHintRes(view: CommonSearchView, hint: Int?) {
        if (hint != null && hint != 0) view.setHint(hint)
    }

    /** The search (or cancel) button's tap. */
    @JvmStatic
    @BindingAdapter("search_on_cancel")
    fun setOnCancelClick(view: CommonSearchView, click: OnClick?) {
        click ?: return
        view.setSearchListener(click as? BindingCommand ?: BindingCommand(click.execute()))
    }

    /** The tap on the clear icon, after the field is cleared. */
    @JvmStatic
    @BindingAdapter("search_on_clear")
    fun setOnClearClick(view: CommonSearchView, click: OnClick?) {
        click ?: return
        view.setOnClearListener(click as? BindingCommand ?: BindingCommand(click.execute()))
    }

    /** The keyboard's action key; the handler says whether it used it. */
    @JvmStatic
    @BindingAdapter("search_on_action")
    fun setOnSearchAction(view: CommonSearchView, handler: SearchActionHandler?) {
        if (handler != null) view.setEditorActionListener(handler)
    }
}
