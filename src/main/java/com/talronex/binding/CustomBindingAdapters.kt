/*
 * Passes the code_listener attribute straight to VerifyView.setOnCodeFinishListener; a null
 * listener is handed on unchanged.
 */
package com.talronex.binding

import androidx.databinding.BindingAdapter
import com.jyn.vcview.VerificationCodeView
import com.talronex.ui.widget.VerifyView

/** Binding adapters of the login page's code boxes. */
object CustomBindingAdapters {

    @JvmStatic
    @BindingAdapter("code_listener")
    fun setCodeListener(view: VerifyView, listener: VerificationCodeView.OnCodeFinishListener?) {
        view.setOnCodeFinishListener(listener)
    }
}
