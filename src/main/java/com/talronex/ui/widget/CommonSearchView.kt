/*
 * Wraps a search box made of an edit field, a delete icon shown only while the field holds text,
 * and a search button. The layout is inflated in the constructor outside edit mode. The child
 * views resolve lazily through bindView, so they are first touched after inflation. Callers attach
 * handlers for editor actions, clearing and searching through the setters.
 */
package com.talronex.ui.widget

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.talronex.R
import com.vector.databinding.adapter.TextColorBindingAdapter
import com.vector.databinding.onBind.BindingCommand
import com.vector.databinding.onBind.SearchActionHandler
import com.vector.ext.bind.bindView
import com.vector.ext.view.onClick

class CommonSearchView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : ConstraintLayout(context, attrs) {

    private val et by bindView<EditText>(R.id.edit)
    private val deleteIv by bindView<View>(R.id.iv_del)
    private val searchBtn by bindView<TextView>(R.id.tv_search)

    private var clearListener: BindingCommand? = null

    init {
        if (!isInEditMode) {
            LayoutInflater.from(context).inflate(R.layout.view_common_search, this, true)
            et.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    // This runs on every change, including the clear done by the delete icon, so
                    // emptying the field also hides the icon.
                    deleteIv.visibility =
                        if (s.toString().isNotEmpty()) View.VISIBLE else View.GONE
                }

                override fun afterTextChanged(s: Editable?) {
                }
            })
            // Clears the text first, then notifies the clear listener if one was set.
            deleteIv.onClick {
                et.setText("")
                clearListener?.block?.invoke(it)
            }
        }
    }

    /** The field's hint, as a string resource. */
    fun setHint(@androidx.annotation.StringRes hint: Int) {
        et.setHint(hint)
    }

    fun setEditorActionListener(listener: SearchActionHandler) {
        // The handler's return value becomes the consumed flag for the editor action.
        et.setOnEditorActionListener { v, actionId, _ ->
            listener.block.invoke(v, actionId)
        }
    }

    fun getText() = et.text.toString()

    fun setEtCursor(color: Int) {
        TextColorBindingAdapter.setCursor(et, color)
    }

    /**
     * The listener is stored, not attached to a view. It fires only from the delete icon's click.
     */
    fun setOnClearListener(listener: BindingCommand) {
        clearListener = listener
    }

    fun setSearchListener(listener: BindingCommand) {
        searchBtn.onClick {
            listener.block.invoke(it)
        }
    }
}
