package com.talronex.ui.dialog

import android.app.Activity
import android.text.Editable
import android.text.TextWatcher
import android.view.Gravity
import androidx.databinding.ViewDataBinding
import com.talronex.R
import com.talronex.base.ui.widget.showContextToast
import com.talronex.databinding.DialogCardCommentsBinding
import com.talronex.mmkv.UserSession
import com.talronex.model.CommentBean
import com.talronex.model.User
import com.talronex.ui.page.detail.AtUserActivityCreator
import com.vector.databinding.onBind.BindingCommand
import com.vector.databinding.onBind.OnBindHelper

/**
 * The rating of a card or a pack: stars and a few words. Typing "@" picks a user to mention (the
 * host answers request 10001 with [appendAtUser] or [cancelAtUser]).
 */
class CardCommentsDialog(
    private val activity: Activity,
    private val card: Boolean,
    private val onSubmit: (CommentBean) -> Unit
) : BaseDialog(activity) {

    private var binding: DialogCardCommentsBinding? = null

    fun isCard(): Boolean = card

    val onClickClose: BindingCommand = OnBindHelper.click { dismiss() }

    val onClickSubmit: BindingCommand = OnBindHelper.click {
        val rating = binding?.ratingBar?.rating ?: 0f
        if (rating <= 0f) {
            activity.showContextToast(activity.getString(R.string.card_comments_no_score))
            return@click
        }
        // Scores are out of 10: each star is 2.
        onSubmit(CommentBean((rating * 2).toInt().toString(), binding?.editText?.text?.toString().orEmpty()))
        dismiss()
    }

    override fun configureWindow() {
        setGravity(Gravity.BOTTOM)
        setMoveWithKeyboard(true)
    }

    override fun createBinding(): ViewDataBinding =
        DialogCardCommentsBinding.inflate(layoutInflater, this, false).also {
            binding = it
            it.setDialog(this)
            it.ratingBar.isIndicator = false
            it.editText.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    // A typed "@" opens the user picker.
                    if (count == 1 && s?.getOrNull(start) == '@') {
                        AtUserActivityCreator.create(UserSession.userId).start(activity, REQUEST_AT_USER)
                    }
                }

                override fun afterTextChanged(s: Editable?) {}
            })
        }

    fun showDialog() = show()

    /** Puts the picked user's name after the "@" just typed. */
    fun appendAtUser(user: User) {
        val edit = binding?.editText ?: return
        val at = edit.selectionStart.coerceAtLeast(0)
        edit.text.insert(at, "${user.name} ")
    }

    /** No user picked: the "@" stays as typed. */
    fun cancelAtUser() {}

    companion object {
        const val REQUEST_AT_USER = 10001
    }
}
