/*
 * Shows text through one reused Toast with a custom inflated view. showToast copies the text and
 * any non-null style arguments into the object's shared fields, then prepareToast builds the Toast
 * and its binding on first use and refreshes the message, duration and gravity on every call.
 * Style values and gravity persist between calls, because a null argument leaves the previous
 * value in place.
 */
package com.talronex.base.ui.widget

import android.graphics.Color
import android.view.LayoutInflater
import android.widget.Toast
import com.talronex.R
import com.vector.App
import com.vector.fitter.FitterFactory
import com.vector.util.Res
import com.vector.util.Screen
import com.talronex.databinding.ToastViewBinding

object CustomToast : Toast(App.getContext()) {
    private val inflater by lazy { LayoutInflater.from(App.getContext()) }
    private var toast: Toast? = null
    private var binding: ToastViewBinding? = null
    var bgColor: Int = Res.getColor(R.color.jhs_a85_black)
    var textColor: Int = Color.WHITE
    var textSize = FitterFactory.fitterForMode().toPx(12)
    var message = ""
    var toastGravity: Int? = null

    private fun prepareToast(duration: Int = Toast.LENGTH_SHORT): Toast? {
        if (toast == null) {
            toast = Toast(App.getContext())
            // The view is inflated and attached only once, with this object handed to the binding,
            // so later calls only update the text and settings.
            binding = ToastViewBinding.inflate(inflater).also { viewBinding ->
                viewBinding.setToast(this)
                viewBinding.root.setMinimumWidth(Screen.screenWidth())
                toast?.view = viewBinding.root
            }
        }
        binding?.tvMessage?.text = message
        toast?.duration = duration
        toastGravity?.let {
            val fitter = FitterFactory.fitterFor(App.getContext())
            // The vertical offset is 120 units, converted to pixels by the fitter.
            toast?.setGravity(
                it,
                0,
                fitter.toPx(120)
            )
        }
        return toast
    }

    /**
     * @param duration LENGTH_SHORT(0) LENGTH_LONG(1)
     */
    fun showToast(
        text: String?,
        bgColor: Int?,
        textColor: Int?,
        textSize: Int?,
        duration: Int = Toast.LENGTH_SHORT,
        gravity: Int? = null
    ) {
        if (text.isNullOrBlank()) {
            return
        }
        message = text
        bgColor?.let { this.bgColor = it }
        textColor?.let { this.textColor = it }
        if (textSize != null) {
            this.textSize = textSize
        }
        gravity?.let { this.toastGravity = it }
        prepareToast(duration)?.show()
    }
}
