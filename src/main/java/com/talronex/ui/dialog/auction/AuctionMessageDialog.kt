/*
 * Shows a message with a title, body text and two buttons, where the left button can be hidden.
 * Texts and the hide flag travel through arguments. leftCallback and rightCallback are not part of
 * the Bundle, so callers assign them on the instance after newInstance. Each button dismisses
 * first and then runs its callback, while the close listener only dismisses.
 */
package com.talronex.ui.dialog.auction

import android.os.Bundle
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import com.talronex.databinding.DialogBidingConfirmBinding
import com.talronex.ui.dialog.BaseBindingDialog
import com.vector.databinding.onBind.OnBindHelper

class AuctionMessageDialog : BaseBindingDialog() {
    /**
     * getOffset reports this value, and nothing here changes it from 0.
     */
    private var dialogOffset = 0

    var titleText: String = ""
    var contentText: String = ""
    var leftCallback: (() -> Unit)? = null
    var rightCallback: (() -> Unit)? = null
    var isHideLeft: Boolean = false

    override fun getOffset(): Int = dialogOffset

    override fun setupView() {
    }

    override fun createBinding(container: ViewGroup?): ViewDataBinding =
        DialogBidingConfirmBinding.inflate(layoutInflater).apply {
            setAuction(this@AuctionMessageDialog)
        }

    override fun readArguments(bundle: Bundle?) {
        // With no bundle the texts stay empty and the left button stays visible.
        val data = bundle ?: return
        // Bundle.getString with a default also returns "" when null was stored, so a null title
        // from newInstance becomes "".
        titleText = data.getString("title_text", "")
        contentText = data.getString("content_text", "")
        isHideLeft = data.getBoolean("hide_left", false)
    }

    val closeListener = OnBindHelper.click { dismiss() }
    val leftListener = OnBindHelper.click {
        // The dialog is dismissed before the callback runs, so the callback sees it already
        // closing.
        dismiss()
        leftCallback?.invoke()
    }
    val rightListener = OnBindHelper.click {
        dismiss()
        rightCallback?.invoke()
    }

    companion object {
        fun newInstance(
            title: String?,
            content: String?,
            hideLeft: Boolean
        ) =
            AuctionMessageDialog()
                .apply {
                    arguments = Bundle().also {
                        it.putString("title_text", title)
                        it.putString("content_text", content)
                        it.putBoolean("hide_left", hideLeft)
                    }
                }
    }
}
