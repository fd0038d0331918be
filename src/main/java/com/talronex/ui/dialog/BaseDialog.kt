package com.talronex.ui.dialog

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.graphics.Color
import android.view.Gravity
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.FrameLayout
import androidx.core.graphics.ColorUtils
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LifecycleOwner
import holder.DialogViewHolder

/**
 * A dialog drawn over the page it belongs to: a dimmed layer on the activity's content with the
 * binding's root placed by [setGravity]. The back key and a tap on the dimmed layer close it,
 * unless it is not cancelable.
 *
 * Subclasses inflate their binding in [createBinding] (with this view as the parent), set the
 * window up in [configureWindow], and may pick the entrance in [createViewHolder].
 */
abstract class BaseDialog(context: Context) : FrameLayout(context) {

    val layoutInflater: LayoutInflater = LayoutInflater.from(context)

    private var contentBinding: ViewDataBinding? = null

    var isShowing = false
        private set

    private var holder: DialogViewHolder? = null
    private var dialogGravity = Gravity.CENTER

    /** Where the content sits: Gravity.CENTER by default. */
    val gravity: Int get() = dialogGravity

    /** The binding's root, once the dialog has been shown. */
    val contentView: View? get() = contentBinding?.root
    private var cancelable = true
    private var dismissOnTouchOutside = true
    private var dimAmount = 0.5f
    private var moveWithKeyboard = false
    private var created = false
    private val dismissListeners = mutableListOf<() -> Unit>()
    private var keyboardListener: ViewTreeObserver.OnGlobalLayoutListener? = null

    abstract fun createBinding(): ViewDataBinding

    open fun createViewHolder(view: View): DialogViewHolder = DialogViewHolder(view)

    /** Sets gravity, cancelability and the like; runs once, before the first show. */
    open fun configureWindow() {}

    /** Runs each time the dialog has been shown. */
    open fun onShow() {}

    /** Runs each time the dialog has gone. */
    open fun onDismiss() {}

    fun setGravity(gravity: Int) {
        dialogGravity = gravity
        contentBinding?.root?.let { (it.layoutParams as? LayoutParams)?.gravity = gravity; it.requestLayout() }
    }

    fun setCancelable(cancelable: Boolean) {
        this.cancelable = cancelable
    }

    fun setDismissOnTouchOutside(dismiss: Boolean) {
        dismissOnTouchOutside = dismiss
    }

    fun setDimAmount(amount: Float) {
        dimAmount = amount
        setBackgroundColor(ColorUtils.setAlphaComponent(Color.BLACK, (amount.coerceIn(0f, 1f) * 255).toInt()))
    }

    /** Lifts the content above the soft keyboard while it is shown. */
    fun setMoveWithKeyboard(move: Boolean) {
        moveWithKeyboard = move
    }

    fun addOnDismissListener(listener: () -> Unit) {
        dismissListeners.add(listener)
    }

    private fun activity(): Activity? {
        var c: Context? = context
        while (c is ContextWrapper) {
            if (c is Activity) return c
            c = c.baseContext
        }
        return null
    }

    open fun show() {
        if (isShowing) return
        val activity = activity() ?: return
        if (activity.isFinishing) return
        val host = activity.window.decorView.findViewById<ViewGroup>(android.R.id.content) ?: return
        if (!created) {
            created = true
            setDimAmount(dimAmount)
            isClickable = true
            isFocusableInTouchMode = true
            configureWindow()
            val binding = createBinding()
            if (activity is LifecycleOwner) binding.lifecycleOwner = activity
            contentBinding = binding
            val params = binding.root.layoutParams?.let { LayoutParams(it) }
                ?: LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT)
            params.gravity = dialogGravity
            addView(binding.root, params)
            holder = createViewHolder(binding.root)
        }
        host.addView(this, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        isShowing = true
        requestFocus()
        if (moveWithKeyboard) watchKeyboard(activity)
        holder?.animateShow()
        onShow()
    }

    open fun dismiss() {
        if (!isShowing) return
        isShowing = false
        if (moveWithKeyboard) DialogKeyboardHelper.hideKeyboard(this)
        val done = {
            keyboardListener?.let { viewTreeObserver.removeOnGlobalLayoutListener(it) }
            keyboardListener = null
            (parent as? ViewGroup)?.removeView(this)
            onDismiss()
            dismissListeners.toList().forEach { it() }
        }
        holder?.animateDismiss(done) ?: done()
    }

    /** Keeps the focused field above the soft keyboard while the dialog shows. */
    private fun watchKeyboard(activity: Activity) {
        val listener = ViewTreeObserver.OnGlobalLayoutListener {
            val keyboard = DialogKeyboardHelper.getKeyboardHeight(activity.window)
            if (keyboard > 0) DialogKeyboardHelper.scheduleAdjust(keyboard, this)
            else DialogKeyboardHelper.resetContentPosition(this)
        }
        keyboardListener = listener
        viewTreeObserver.addOnGlobalLayoutListener(listener)
    }

    override fun dispatchKeyEvent(event: KeyEvent): Boolean {
        if (event.keyCode == KeyEvent.KEYCODE_BACK && isShowing) {
            if (event.action == KeyEvent.ACTION_UP && cancelable) dismiss()
            return true
        }
        return super.dispatchKeyEvent(event)
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (event.action == MotionEvent.ACTION_UP && cancelable && dismissOnTouchOutside) {
            val content = contentBinding?.root
            val inside = content != null && event.x >= content.left && event.x <= content.right &&
                event.y >= content.top && event.y <= content.bottom
            if (!inside) dismiss()
        }
        return true
    }
}
