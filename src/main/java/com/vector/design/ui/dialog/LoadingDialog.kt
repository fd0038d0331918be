package com.vector.design.ui.dialog

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import com.talronex.R
import com.vector.App
import com.vector.ext.inflate

/**
 * A spinner over the screen while something loads. With [cancelable], back or a touch outside
 * cancels it, and [setOnCancel] hears of it.
 */
class LoadingDialog @JvmOverloads constructor(
    context: Context?,
    cancelable: Boolean = true
) : Dialog(context ?: App.context()) {

    init {
        setCancelable(cancelable)
        setCanceledOnTouchOutside(cancelable)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(context.inflate(R.layout.layout_progress))
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }

    /** Shows it, unless it already shows. */
    fun showLoading() {
        if (!isShowing) show()
    }

    /** Closes it, if it shows. */
    fun hideLoading() {
        if (isShowing) dismiss()
    }

    fun showDialog() = showLoading()

    fun open() = showLoading()

    fun display() = showLoading()

    fun dismissDialog() = hideLoading()

    fun close() = hideLoading()

    fun dismissLoading() = hideLoading()

    fun setOnCancel(action: () -> Unit) {
        setOnCancelListener { action() }
    }

    fun setOnCancelAction(action: () -> Unit) = setOnCancel(action)

    fun onDismiss(action: () -> Unit) {
        setOnDismissListener { action() }
    }
}
