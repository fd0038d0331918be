package com.talronex.base.ui.widget

import android.graphics.Color
import android.view.LayoutInflater
import android.widget.TextView
import android.widget.Toast
import com.talronex.R
import com.vector.util.Res
import com.talronex.databinding.ToastDialogBinding
import com.vector.App
import com.talronex.ext.dp

/**
 * This object is never shown itself. The lazily built toast below is what appears.
 */
object ToastDialog : Toast(App.getContext()) {
    private var toast: Toast? = null
    private var binding: ToastDialogBinding? = null
    var message: String = ""
    var backgroundColor: Int = Res.getColor(R.color.vector_toast_bg)
    var textColor: Int = Color.WHITE
    var textSize: Int = dp(12)
    /**
     * Null keeps the system position until a call supplies one. After that, showMessage cannot set
     * it back to null.
     */
    var gravity: Int? = null

    private val layoutInflater: LayoutInflater by lazy { LayoutInflater.from(App.getContext()) }

    /**
     * 显示toast
     * @param message String? 内容
     * @param backgroundColor Int? 背景色(Color.XXX)
     * @param textColor Int? 文字色(Color.XXX)
     * @param textSize Int? 文字大小
     * @param duration Int toast显示时长
     * @param gravity Int? toast 位置,如：Gravity.CENTER,会应用于下一次调用
     * @return [Unit]
     */
    fun showMessage(
        message: String?,
        backgroundColor: Int?,
        textColor: Int?,
        textSize: Int?,
        duration: Int = LENGTH_SHORT,
        gravity: Int? = null
    ) {
        // Blank messages return before any stored setting changes.
        if (message.isNullOrBlank()) return

        this.message = message
        // A null argument keeps the value from an earlier call, so settings carry over between
        // calls.
        backgroundColor?.also { this.backgroundColor = it }
        textColor?.also { this.textColor = it }
        textSize?.let { this.textSize = it }
        gravity?.also { this.gravity = it }

        prepareToast(duration)?.show()
    }

    private fun prepareToast(duration: Int = LENGTH_SHORT): Toast? {
        // The toast and its layout are built once and reused. Later calls rebind the styling and
        // update text, duration and position.
        if (toast == null) {
            toast = Toast(App.getContext())
            // 创建自定义布局
            val binding = ToastDialogBinding.inflate(layoutInflater)
            // The layout gets this object so it can use the stored colours and size.
            binding.setDialog(this)
            this.binding = binding
            toast?.view = binding.root
        }
        // Rebind so the layout picks up the current colours and size.
        binding?.setDialog(this)
        binding?.executePendingBindings()
        // 设置toast文字
        val messageView: TextView? = binding?.tvMessage
        messageView?.also { it.text = message }

        // 设置toast显示时长
        toast?.duration = duration

        // 设置toast显示位置
        gravity?.also {
            // The offset is x 0 and y 120 in Dimens units, and it is applied on every show once
            // gravity is set.
            toast?.setGravity(
                it, 0,
                dp(120)
            )
        }

        // 返回toast
        return toast
    }
}
